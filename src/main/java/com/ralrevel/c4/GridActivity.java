/*
 * Shows a grid of six fixed text entries; tapping one opens GridInfoActivity with that entry and
 * closes this screen. On creation it first shows or requests the interstitial that SplashActivity
 * holds in a static field, then fills the list, binds the adapter and click listener, and finally
 * starts a native banner ad and a bottom banner ad from the Facebook Audience Network SDK. The
 * native banner is drawn by inflateAd, which is reached both from the load callback and from a
 * delayed main-thread task. onDestroy cancels that task and destroys both ads, so it depends on
 * onCreate having created them. Back always goes to MainActivity.
 */
package com.ralrevel.c4;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class GridActivity extends AppCompatActivity {

    /**
     * Log tag taken from the class name. The native-ad callbacks use it for their diagnostic
     * messages.
     */
    private final String TAG = GridActivity.class.getSimpleName();
    private ProgressDialog adProgress;
    GridView gridView;
    /**
     * Built once by gridItemListData and shared by the adapter and the click listener. A tapped
     * cell's position is used directly as an index into this list, so the two must stay the same
     * list.
     */
    ArrayList<GridList> gridItemLists;
    /**
     * Created in gridNativeBannerAds and later read by the load callback, by the delayed runnable
     * and by onDestroy. The callback and the runnable compare against or check this field, so
     * replacing it makes older callbacks return early.
     */
    private  NativeBannerAd list_nativeBannerAd;
    private NativeAdLayout list_nativeBannerAdLayout;
    /**
     * Holds the row that inflateAd inflated most recently. Each inflateAd call overwrites it with
     * a fresh row.
     */
    private LinearLayout list_nativebanner_adView;
    /**
     * Created and attached to its container in bottomBannerAdsLoad, and destroyed in onDestroy.
     */
    private AdView BannerAdInfoBottom;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main thread and may touch views.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or those lookups would find
        // nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);

        try {
            // The null check comes first because the static field may never have been set. A
            // loaded ad is shown at once. An ad that exists but is not loaded is only asked to
            // load here, and nothing in this method shows it afterwards.
            if (SplashActivity.interstitialAd1 != null && SplashActivity.interstitialAd1.isAdLoaded()) {
                SplashActivity.interstitialAd1.show();
            } else if (SplashActivity.interstitialAd1 != null) {
                SplashActivity.interstitialAd1.loadAd();
            }
        } catch (Exception e) {
            // Any failure while showing or loading the interstitial is only printed, so the grid
            // still builds.
            e.printStackTrace();
        }


        // This must be looked up before the adapter and click listener are attached to it.
        gridView = findViewById(R.id.gridView);

        /*filling the list with the loan titles and their descriptions*/
        gridItemListData();

        // The adapter receives the list that gridItemListData has just filled, so that call has to
        // stay before this line.
        MyGridAdapter myGridAdapter = new MyGridAdapter(gridItemLists);
        gridView.setAdapter(myGridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Works because the adapter was built from this same list. For example, tapping
                // the third cell gives position 2, which is the third entry added in
                // gridItemListData.
                GridList grid = gridItemLists.get(position);

                Intent detailIntent = new Intent(GridActivity.this,GridInfoActivity.class);
                // The whole entry travels to GridInfoActivity under the key "GridInfo". That
                // activity has to read the extra with the same key.
                detailIntent.putExtra("GridInfo", grid);
                GridActivity.this.startActivity(detailIntent);
                // Closing this screen takes it off the back stack. Coming back to the grid later
                // recreates it, which reruns the interstitial logic and both ad loads.
                finish();

            }
        });

        // Both ads are created here. onDestroy calls destroy on each without a null check, so
        // these two calls must stay in onCreate and must not throw before the assignments.
        gridNativeBannerAds();
        bottomBannerAdsLoad();
    }

    /**
     * Creates a new list on every call, so it replaces any earlier entries rather than appending.
     * The order of the add calls is the order of the grid cells.
     */
    private void gridItemListData() {

        /*Creating an ArrayList*/
        gridItemLists = new ArrayList<GridList>();

        // Each entry pairs a short title with a long body string. The body is assembled from
        // literal pieces joined with +, so it ends up as one string with embedded line breaks.
        gridItemLists.add(new GridList("Aadhar Loan",("How to get a Personal Loan in 5 easy steps?\n" +
                "\n" +
                "Thinking of travelling around the world or even planning for the perfect wedding? Opt for a Personal Loan to make your dreams come true.\n" +
                "\n" +
                "A Personal Loan has flexible repayment terms and usually no security or collateral is required.\n" +
                "\n" +
                "Here is a five-step guide on how to get a Personal Loan. From documents required to how to apply for a Personal Loan, we have all the angles covered:\n" +
                "\n" +
                "Step 1: Determine your requirement\n" +
                "Figure out why you need a Personal Loan and how much you need. For example, you may need a loan to fund your wedding or to renovate your home. And you may need just Rs. 1 lakh or Rs. 10 lakh.\n" +
                "\n" +
                "Step 2: Check loan eligibility\n" +
                "Once you know how much you need, you should check whether you are eligible. You can visit the HDFC Bank Personal Loan eligibility calculator online, to find out how much you can borrow as Personal Loan. HDFC Bank offers loans up to Rs. 40 lakh.\n" +
                "\n" +
                "Read more about how to calculate your Personal Loan EMI and how to lower it.\n" +
                "\n" +
                "Step 3: Calculate monthly instalments\n" +
                "Use an online EMI tool to calculate your approximate loan repayments every month. You can modify the interest rate and tenure to match your monthly income, like on HDFC Bank Personal Loan EMI calculator. HDFC Bank offers pocket-friendly EMIs on all its Personal Loan starting at Rs. 2187 per lakh*.\n" +
                "\n" +
                "Step 4: Approach the bank\n" +
                "You can apply for a Personal Loan with HDFC Bank in a variety of ways: Via NetBanking, online on the HDFC Bank website, at an ATM or by visiting a branch.\n" +
                "\n" +
                "Step 5: Submit documents\n" +
                "Next find out what documents are required for a Personal Loan. Usually, you will need income proof (bank statements, salary slips or IT returns), address proof and ID proof. Hand over copies of your Personal Loan documents at the bank.\n" +
                "\n" +
                "Wait for funds to be remitted to your account. HDFC Bank disburses funds for pre-approved loans to customers in 10 seconds*, and for non-HDFC Bank customers in 4 hours*.\n" +
                "\n" +
                "That’s how to get a Personal Loan in 5 easy steps! Now, go and make your dreams come true and #Startdoing.\n" +
                "\n" +
                "Looking to apply for a Personal Loan? Click here to get started."
                )));

        // The body here is a single line with no line breaks, unlike the other entries.
        gridItemLists.add(new GridList("Pan Loan",""
                +"f you are looking to buy an AC on No Cost EMI, there are a few things you should keep in mind before you make your purchase namely, energy efficiency, room size, tonnage and type of AC i.e. window or split. Learn more about buying ACs on EMI here." +
                "" + ""));


        gridItemLists.add(new GridList("Mobile Loan", ("" +
                "\n" +
                "\n" +
                "The following people are eligible to apply for a Two Wheeler Loan:\n" +
                "\n" +
                "    A salaried or self-employed individual\n" +
                "    Individuals who are a minimum of 21 years of age at the time of applying for the loan, and no older than 65 at the end of the loan tenure\n" +
                "    Those who earn a minimum gross income of Rs. 84,000 per year for a salaried profile, and Rs. 72,000/- per year for a self-employed profile\n" +
                "    Individuals who have been residing at the given residence for a minimum of 1 year (in case of transfer from another location with less than 1 year at the current location, kindly provide relevant documents to the bank during loan approval stage)\n" +
                "    Those who have been working for a minimum of 1 year\n" +
                "    Individuals who have a telephone/office landline connection\n" +
                "\n" +
                " " +
                "" + "")));



        // This body relies on "\n" and "\t" inside the literal to produce its column-like layout.
        // That layout only appears if the detail screen shows the text with whitespace kept.
        gridItemLists.add(new GridList("A.C. Loan",(" " +
                "SBI offers you the best deal for financing your new car. Lowest interest rates, lowest EMI, minimal paperwork and quick disbursement.\n" +
                "Salient features:\n" +
                "\n" +
                "    Lowest Interest Rates & EMI;\n" +
                "    Longest Repayment Tenure (7 years);\n" +
                "    Financing on ‘On-Road price':\n" +
                "        On-Road price includes Registration, Insurance and Extended Warranty/ Total Service Package/ Annual Maintenance Contract/ Cost of Accessories\n" +
                "    Interest calculated on Daily Reducing Balance;\n" +
                "    No Pre-Payment Penalty or Foreclosure Charges;\n" +
                "    No Advance EMI;\n" +
                "    Optional SBI Life Insurance cover available;\n" +
                "\n" +
                "Purpose\n" +
                "\n" +
                "For purchase of new passenger cars, Multi Utility Vehicles (MUVs) and SUVs.\n" +
                "Eligibility\n" +
                "\n" +
                "To avail an SBI Car Loan, you should be an individual aged 21 to 65 years, belonging to one of the following 3 categories:\n" +
                "Category\n" +
                "\t\n" +
                "Income Criteria\n" +
                "\t\n" +
                "Max. Loan Amount\n" +
                "\n" +
                "Regular employee of State / Central Government, Public Sector Undertaking, Private Company or a reputed establishment.\n" +
                "\t\n" +
                "\n" +
                "Net Annual Income of applicant and/or co-applicant if any, together should be a minimum of Rs. 2,50,000/-\n" +
                "\t\n" +
                "\n" +
                "48 times of the Net Monthly Income\n" +
                "\n" +
                "Professionals, self-employed, businessmen, proprietary/partnership firms who are income tax assesses.\n" +
                "\t\n" +
                "\n" +
                "Net Profit or Gross Taxable income of Rs. 3,00,000/- p.a.\n" +
                "(income of co-applicant can be clubbed together)\n" +
                "\t\n" +
                "\n" +
                "4 times Net Profit or Gross Taxable income as per ITR after adding back depreciation and repayment of all existing loans\n" +
                "\n" +
                "Person engaged in agricultural and allied activities.\n" +
                "\t\n" +
                "\n" +
                "Net Annual income of applicant and/or co applicant together should be a minimum of Rs. 4,00,000/-\n" +
                "\t\n" +
                "\n" +
                "3 times of Net Annual Income\n" +
                "Documents Required\n" +
                "\n" +
                "You would need to submit the following documents along with the completed application form:\n" +
                "Salaried\n" +
                "\t\n" +
                "Non-Salaried/ Professional/Businessmen\n" +
                "\t\n" +
                "Person engaged in agricultural and allied activities.\n" +
                "\n" +
                "Statement of bank account for last 6 months.\n" +
                "\t\n" +
                "\n" +
                "Statement of bank account for last 6 months.\n" +
                "\t\n" +
                "\n" +
                "Statement of bank account for last 6 months.\n" +
                "\n" +
                "2 passport size photographs\n" +
                "\t\n" +
                "\n" +
                "2 passport size photographs\n" +
                "\t\n" +
                "\n" +
                "2 passport size photographs\n" +
                "\n" +
                "Proof of Identity\n" +
                "\t\n" +
                "\n" +
                "Proof of Identity\n" +
                "\t\n" +
                "\n" +
                "Proof of Identity\n" +
                "\n" +
                "Address Proof\n" +
                "\t\n" +
                "\n" +
                "Address Proof\n" +
                "\t\n" +
                "\n" +
                "Address Proof\n" +
                "\n" +
                "Income Proof: Latest Salary Slip, Form 16\n" +
                "\t\n" +
                "\n" +
                "Income Proof: ITR for last 2 years \n" +
                "\t\n" +
                "\n" +
                "Direct agricultural activity (crop cultivation):\n" +
                "\n" +
                "    Khasra/Chitta Adangal  (showing cropping pattern) Patta/Khatoni (showing land holding) with photograph.\n" +
                "    All land should be on free hold basis and ownership proof to be in the name of borrower.\n" +
                "\n" +
                "I.T. Returns or Form 16 for the last 2 years.\n" +
                "\t\n" +
                "\n" +
                "I.T. Returns or Form 16 for the last 2 years.\n" +
                "\t\n" +
                "\n" +
                "Allied agricultural activity (like Dairy, Poultry, Plantation/ Horticulture)\n" +
                "\n" +
                "    Documentary proof of running of the activities to be provided.\n" +
                "\n" +
                " \n" +
                "\t\n" +
                "\n" +
                "Audited Balance sheet, P&L statement for 2 years, Shop & establishment act certificate / sales tax certificate / SSI registered certificate / copy of partnership.\n" +
                "\t\n" +
                "\n" +
                " \n" +
                "\n" +
                "Proof of Identity : - (Copy of any one) Passport/ PAN Card/ Voters ID card/ Driving License etc. Address Proof :- (Copy of any one) Ration card/Driving License/Voters ID card/Passport /Telephone Bill/ Electricity bill/Life Insurance policy\n" +
                "\n" +
                "Financing" + "" + "")));


        // Fifth entry, so a tap on it arrives at position 4.
        gridItemLists.add(new GridList("Car Loan",("" +
                "Benefits and Features of Personal Loan\n" +
                "\n" +
                "No collateral required\n" +
                "\n" +
                "One of the benefits associated with an online personal loan is that it is unsecured in nature. This means you don’t need to pledge any collateral for your loan. Although this can be a reason for your interest rate, you can get a low-interest personal loan easily if you meet the eligibility requirements.\n" +
                "\n" +
                "Minimal Documentation\n" +
                "\n" +
                "In this age of digitisation, the process of verification and documentation has now become short. This is applicable for an instant personal loan as they are fast in disbursal and require minimum documents for approval.\n" +
                "\n" +
                "Easy Approval\n" +
                "\n" +
                "You can get personal loans that are quick and easy in approval. This is why it is the best bet in times of financial emergency. Moreover, the process has become digital; thus reducing time in the verification process.\n" +
                "\n" +
                "Multipurpose in nature\n" +
                "\n" +
                "A personal loan can be used for anything except for investment and illegal activities. Apart from that, it is multipurpose in nature and can be used for anything. Other forms of credit when taken are for a specific purpose and can be used only for the same. For example, a home loan is used for purchasing a house whereas a car loan is taken to buy a car. However, a personal loan can be taken to offset any immediate requirements.\n" +
                "Personal Loan Eligibility\n" +
                "\n" +
                "Personal loans are provided by most of the banks/NBFCs but with different eligibility requirements. However, there are certain criteria that are common for all financial institutions. The eligibility criteria to get an online personal loan approval for salaried and self-employed individuals are: " +
                "" + "")));


        // Sixth and last entry, so six cells in total, with positions 0 to 5.
        gridItemLists.add(new GridList("Bike LOAN",( "" +
                "Age \t18/21 years - 60/65 years\n" +
                "Employment Type \t1. Salaried\n" +
                "2. Self-Employed professionals\n" +
                "Credit score \t750 or above with a good credit history\n" +
                "Minimum Net Income (Monthly) \t\n" +
                "\n" +
                "    ₹15,000(non-metro cities)\n" +
                "    ₹20,000( metro cities)\n" +
                "\n" +
                "Loan Amount \tUp to ₹50 lacs depending on the credit profile\n" +
                "Work Experience \tSalaried\n" +
                "\n" +
                "    Employed at current company for at least 6/12 months\n" +
                "\n" +
                "Self-Employed\n" +
                "\n" +
                "    Business tenure of at least 3 years (continuous)\n" +
                "    ITR of last 3 years\n" +
                "\n" +
                "Documents Required for Personal Loan\n" +
                "\n" +
                "The common documents required for an online personal loan approval are given below:\n" +
                "\n" +
                "For Salaried Individuals\n" +
                "\n" +
                "1. Identity & Age Proof\n" +
                "\n" +
                "2. Completely filled personal loan application with photograph\n" +
                "\n" +
                "3. PAN Card\n" +
                "\n" +
                "4. Residence proof - Passport driving licence, Voter ID, postpaid/landline bill, utility bills (electricity/water/gas)\n" +
                "\n" +
                "5. Bank statements for the last 3 months(preferably your salary account)\n" +
                "\n" +
                "6. Salary Slips of last 3 months\n" +
                "\n" +
                "7. Form 16 or Income Tax Returns of last 3 years\n" +
                "\n" +
                "For Self-Employed Individuals\n" +
                "\n" +
                "1. Identity & Age Proof\n" +
                "\n" +
                "2. Completely filled personal loan application with photograph\n" +
                "\n" +
                "3. PAN Card " + "" + "")));
    }

    /**
     * Instead of the default back behaviour, this starts MainActivity explicitly and then
     * finishes. Back therefore always lands on MainActivity, whatever screen opened this one.
     */
    public void onBackPressed() {
        // An explicit intent to MainActivity, built with this activity as the context.
        Intent in = new Intent(GridActivity.this, MainActivity.class);
        startActivity(in);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the delayed re-show and releases both ads, so neither outlives this screen.
        handler.removeCallbacksAndMessages(null);
        // Stops the native ad after the handler has been cleared. A runnable firing later would
        // otherwise call inflateAd on a destroyed ad and a dead window.
        list_nativeBannerAd.destroy();
        // The bottom banner is destroyed before super.onDestroy, while the activity is still in a
        // valid state.
        BannerAdInfoBottom.destroy();
        super.onDestroy();
    }

    private void gridNativeBannerAds() {
        // The placement id comes from a string resource, so changing placements needs no code
        // change.
        list_nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_id));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            // A failed load only shows the SDK's error message in a short toast. Nothing retries,
            // so the container stays empty unless the delayed runnable later finds a loaded ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Toast.makeText(GridActivity.this,""+adError.getErrorMessage(),Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Ignores callbacks for any ad other than the current one. This covers a stale
                // callback arriving after the field has been replaced or cleared.
                if (list_nativeBannerAd == null || list_nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(list_nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");

            }

        };
        // The listener is attached before loadAd, so no load or error callback can be missed.
        list_nativeBannerAd.setAdListener(nativeAdListener);
        // The fallback draw is scheduled before the load request. The runnable reads the ad's
        // state only when it fires, not now.
        showNativeAdWithDelay();
        // Request an ad
        list_nativeBannerAd.loadAd();
    }

    /**
     * Every call inflates a new row that replaces any earlier one in the container.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Removes any earlier registration between this ad and views, so the ad can be bound to
        // the freshly inflated row below.
        nativeBannerAd.unregisterView();
        // Looked up again on every call. Both the load callback and the delayed runnable reach
        // this method, and each must find the same container.
        list_nativeBannerAdLayout = findViewById(R.id.Native_banner_ad_container_grid);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so the row gets layout params from the container
        // without being added twice. The explicit addView below then attaches it.
        list_nativebanner_adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ads_layout, list_nativeBannerAdLayout, false);
        // Clearing the container first keeps exactly one ad row in it after each call.
        list_nativeBannerAdLayout.removeAllViews();
        list_nativeBannerAdLayout.addView(list_nativebanner_adView);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = list_nativebanner_adView.findViewById(R.id.ad_choices_container);
        // The options view is given both the ad and the outer container, so the SDK can place its
        // choices control relative to that layout.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, list_nativeBannerAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first, after the container has been emptied.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = list_nativebanner_adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = list_nativebanner_adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = list_nativebanner_adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = list_nativebanner_adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = list_nativebanner_adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, rather than GONE, keeps the button's space, so the row layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name returned by the ad.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // The sponsored label uses the translation the ad itself provides.
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button react to clicks. The icon is registered
        // separately in the call below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the ad view, icon and clickable views with the ad.
        nativeBannerAd.registerViewForInteraction(list_nativebanner_adView, nativeAdIcon,clickableViews);

    }

    /**
     * Schedules one fallback draw of the native banner on the main-thread handler. onDestroy
     * removes it if the screen closes first.
     */
    private void showNativeAdWithDelay() {
        // postDelayed counts in milliseconds, so 900000 gives 15 minutes, which is 900 seconds.
        // The runnable runs once, checks the ad at that moment, and reinflates the row if the ad
        // is still usable.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Check if list_nativeBannerAd is loaded successfully
                if (list_nativeBannerAd == null || !list_nativeBannerAd.isAdLoaded()) {
                    return;
                }
                // Do not show the ad if it is already invalidated.
                if (list_nativeBannerAd.isAdInvalidated()) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(list_nativeBannerAd);
            }
        }, 900000);
    }

    /**
     * Builds the bottom banner, attaches it to its container before loading, and then requests an
     * ad. onDestroy relies on the field being set here.
     */
    private void bottomBannerAdsLoad() {

        // Instantiate the AdView class.
        BannerAdInfoBottom = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_grid);

        // Add the ad view to your activity layout
        adContainer.addView(BannerAdInfoBottom);

        // Set an AdListener on the AdView to listen to the different
        // events.
        AdListener adListener = new AdListener() {
            // Shows a fixed prefix followed by the SDK's error message in a long toast. No retry
            // follows, and the empty banner view stays in the container.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(GridActivity.this, "Error: No Internet Connection" + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            // Nothing extra happens on load, because the AdView is already in the layout and draws
            // itself.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            // Clicks are left to the SDK and are not tracked here.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            // Impressions are not logged in this screen.
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener is set before loadAd, so an immediate error still reaches the toast.
        BannerAdInfoBottom.setAdListener(adListener);

        // Request an ad
        BannerAdInfoBottom.loadAd();
    }
}
