/*
 * Runs each screen of the app under Robolectric, acts on it as a user would, then checks which
 * screen it asked to start, whether it finished itself, and what its containers hold. Ad answers
 * and delayed starts are tasks posted to the paused main looper, so a test lets time pass to run
 * them. Two static fields, the load-failure switch and the splash's interstitial, are shared by
 * every test and are cleared before each one. The tests expect ads posted during setup to have
 * answered once the activity is returned.
 */
package com.ralrevel.c4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** One test a job of the app, started where the job starts, plus the error paths they rest on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Must equal the message that AdSettings.answer puts in every AdError, because the toast
     * checks append it verbatim.
     */
    private static final String AD_ERROR = "No fill (stand-in ad network)";

    /**
     * Both fields are static and outlive a test, so a failing-load switch or an interstitial left
     * by one test would leak into the next.
     */
    @Before
    public void reset() {
        AdSettings.failLoads = false;
        SplashActivity.interstitialAd1 = null;
    }

    /**
     * Advances the main looper's clock and runs every task due within that time, such as ad
     * answers and the splash's 2000 ms delayed start.
     */
    private static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Takes the activity through create, start and resume before handing it back.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Asserts that the app started the given screen, and returns the intent that it sent. */
    private static Intent assertStarted(Class<? extends Activity> type) {
        // Each call consumes the oldest started intent; if nothing was started, next is null and
        // the check throws instead of failing with a message.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The ad tests read 1 as an ad shown in that container and 0 as none.
     */
    private static int children(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    /** Taps grid cell n and opens the detail screen with the intent that the grid sent. */
    private static GridInfoActivity openTopic(int n) {
        // The click passes n as both position and id, matching MyGridAdapter, whose ids are
        // positions.
        GridActivity grid = start(GridActivity.class);
        ((GridView) grid.findViewById(R.id.gridView)).performItemClick(null, n, n);
        assertTrue(grid.isFinishing());
        // The detail screen is built from the very intent the grid sent, so it reads the extra the
        // grid put there.
        return Robolectric.buildActivity(GridInfoActivity.class, assertStarted(GridInfoActivity.class)).setup().get();
    }

    /** The detail screen opened straight, with no grid screen started before it. */
    private static GridInfoActivity detail() {
        // Supplies the "GridInfo" extra by hand, as a Parcelable GridList.
        Intent intent = new Intent().putExtra("GridInfo", new GridList("Title", "Text"));
        return Robolectric.buildActivity(GridInfoActivity.class, intent).setup().get();
    }

    @Test
    public void splashLoadsInterstitialThenOpensHome() {
        SplashActivity splash = start(SplashActivity.class);
        // Read right after start, because the splash assigns the static in onCreate.
        InterstitialAd ad = SplashActivity.interstitialAd1;
        // Five seconds covers both the 2000 ms delayed start and the posted answer that marks the
        // interstitial loaded.
        pass(Duration.ofSeconds(5));
        assertTrue(ad.isAdLoaded());
        assertStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonOpensGrid() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.loansButton).performClick();
        assertStarted(GridActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void gridShowsSixTopicsInOrder() {
        GridView grid = start(GridActivity.class).findViewById(R.id.gridView);
        // Expected in grid order; index 5, "Bike LOAN", is the cell tappingCellShowsItsTopic
        // opens.
        String[] titles = {"Aadhar Loan", "Pan Loan", "Mobile Loan", "A.C. Loan", "Car Loan", "Bike LOAN"};
        assertEquals(titles.length, grid.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            // A null convertView forces a freshly inflated cell for each position.
            assertEquals(titles[i], ((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
    }

    @Test
    public void tappingCellShowsItsTopic() {
        GridInfoActivity info = openTopic(5);
        assertEquals("Bike LOAN", ((TextView) info.findViewById(R.id.gridTitle)).getText().toString());
        String text = ((TextView) info.findViewById(R.id.gridInfo)).getText().toString();
        // Only the two ends are checked, so the wording between them may change.
        assertTrue(text.startsWith("Age \t18/21 years") && text.endsWith("3. PAN Card "));
    }

    @Test
    public void backGoesFromDetailToGridAndFromGridToHome() {
        GridInfoActivity info = openTopic(0);
        info.findViewById(R.id.gridBack).performClick();
        assertStarted(GridActivity.class);
        assertTrue(info.isFinishing());
        // A new grid is built because the back tap only queued an intent; nothing launches it
        // here.
        GridActivity grid = start(GridActivity.class);
        grid.onBackPressed();
        assertStarted(MainActivity.class);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void homeIconOpensHome() {
        GridInfoActivity info = openTopic(0);
        info.findViewById(R.id.gridHome).performClick();
        assertStarted(MainActivity.class);
        assertTrue(info.isFinishing());
    }

    @Test
    public void gridShowsLoadedInterstitialElseLoadsIt() {
        // With the static null, the grid must leave the interstitial alone and not fail.
        start(GridActivity.class); // no interstitial: nothing happens
        // Starts unloaded; its loadAd posts an answer that sets it loaded, and show clears that
        // flag.
        SplashActivity.interstitialAd1 = new InterstitialAd(RuntimeEnvironment.getApplication(), "id");
        start(GridActivity.class);
        // The grid asked for a load, and the answer ran during setup.
        assertTrue("not loaded yet: a load is asked for", SplashActivity.interstitialAd1.isAdLoaded());
        start(GridActivity.class);
        // Found loaded this time, the grid shows it, and showing marks it unloaded.
        assertFalse("loaded: it is shown", SplashActivity.interstitialAd1.isAdLoaded());
    }

    @Test
    public void gridShowsNativeBannerRowAndBanner() {
        GridActivity grid = start(GridActivity.class);
        assertEquals(1, children(grid, R.id.Native_banner_ad_container_grid));
        ViewGroup banner = grid.findViewById(R.id.banner_container_grid);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Ad errors surface as toasts, so no toast means every load on this screen answered
        // onAdLoaded.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void detailShowsNativeAdAndBannerRow() {
        GridInfoActivity info = detail();
        assertEquals(1, children(info, R.id.native_ad_container_main));
        assertEquals(1, children(info, R.id.Native_banner_ad_container_info));
    }

    @Test
    public void failedAdLoadsShowToasts() {
        // Set before start so that each answer posted during setup calls onError with AD_ERROR.
        AdSettings.failLoads = true;
        GridActivity grid = start(GridActivity.class);
        // Each toast is a fixed prefix joined to the error message with no separator.
        assertTrue(ShadowToast.showedToast("Error: No Internet Connection" + AD_ERROR));
        assertTrue(ShadowToast.showedToast(AD_ERROR));
        // A failed native banner leaves its container empty.
        assertEquals(0, children(grid, R.id.Native_banner_ad_container_grid));
        GridInfoActivity info = detail();
        assertTrue(ShadowToast.showedToast("Native Banner" + AD_ERROR));
        assertEquals(0, children(info, R.id.native_ad_container_main));
    }

    @Test
    public void gridShowsBannerRowAgainAfter15Minutes() {
        ViewGroup rows = start(GridActivity.class).findViewById(R.id.Native_banner_ad_container_grid);
        View first = rows.getChildAt(0);
        pass(Duration.ofMinutes(15));
        // The refresh replaces the row rather than adding one: still one child, but a different
        // view.
        assertEquals(1, rows.getChildCount());
        assertNotSame(first, rows.getChildAt(0));
    }

    @Test
    public void detailShowsMainAdAgainAfter15MinutesOnlyWithBannerLoaded() {
        GridInfoActivity info = detail();
        ViewGroup main = info.findViewById(R.id.native_ad_container_main);
        View first = main.getChildAt(0);
        pass(Duration.ofMinutes(15));
        assertEquals(1, main.getChildCount());
        assertNotSame(first, main.getChildAt(0));

        // Created only, so that its ads have not answered yet: the main ad's answer comes first.
        info = Robolectric.buildActivity(GridInfoActivity.class,
                new Intent().putExtra("GridInfo", new GridList("Title", "Text"))).create().get();
        // runOneTask runs only the oldest posted task, the main ad's answer, while failLoads is
        // still false.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the main ad loads
        // The switch is read when an answer runs, so the banner's queued answer and every later
        // load fail.
        AdSettings.failLoads = true; // the banner ad fails
        pass(Duration.ofMinutes(15));
        // With the banner never loaded, the main container keeps its single ad and the banner row
        // stays empty after the quarter hour.
        assertEquals(1, children(info, R.id.native_ad_container_main));
        assertEquals(0, children(info, R.id.Native_banner_ad_container_info));
    }
}
