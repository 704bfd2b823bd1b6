package com.ralrevel.c4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class GridInfoActivity extends AppCompatActivity {

    TextView gridTitle;
    TextView gridInfo;
    ImageView gridHome;
    ImageView gridBack;

    private final String TAG = GridInfoActivity.class.getSimpleName();

    private NativeAd mainNativeAd;
    private NativeAdLayout mainNativeAdLayout;
    private LinearLayout mainAdView;

    private NativeAdLayout info_nativeBannerAdLayout;
    private LinearLayout info_nativebanner_adView;
    private NativeBannerAd info_nativeBannerAd;

    private NativeAdLayout nativeBannerAdLayout;
    private LinearLayout nativebanner_adView;
    private NativeBannerAd nativeBannerAd;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_info);


        // The main ad request starts before the views are bound. Its result is delivered later
        // through the listener, after onCreate returns.
        nativeAdsLoadMain();

        gridTitle = findViewById(R.id.gridTitle);
        gridInfo = findViewById(R.id.gridInfo);
        gridBack = findViewById(R.id.gridBack);
        gridHome = findViewById(R.id.gridHome);

        Intent intent = getIntent();
        // This must be launched with a "GridInfo" parcelable extra. Without it, grid_information
        // is null and the setText calls below throw.
        GridList grid_information = intent.getParcelableExtra("GridInfo");

        gridTitle.setText(grid_information.getTitle());
        gridInfo.setText(grid_information.getDescription());

        gridBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        gridHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GridInfoActivity.this, MainActivity.class));
                finish();
            }
        });

        // The banner request is issued after the text is filled, so the screen content never waits
        // on the ad network.
        informationNativeBannerAds();
    }

    private void informationNativeBannerAds() {

        // Instantiate a NativeBannerAd object.
        info_nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_id));
        info_nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Toast.makeText(GridInfoActivity.this, ""+adError.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // The listener only acts for the ad instance currently held in the field. A
                // callback for any other Ad object, or one arriving after the field is null, is
                // ignored and nothing is inflated.
                if (info_nativeBannerAd != null) {
                    if (info_nativeBannerAd != ad) {
                        return;
                    }
                } else {
                    return;
                }

                inflateAd(info_nativeBannerAd);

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
        });
        // The delayed re-show is scheduled before loadAd, so a second Runnable is queued here in
        // addition to the one from nativeAdsLoadMain.
        showNativeAdWithDelay();
        // Request an ad
        info_nativeBannerAd.loadAd();
    }

    /**
     * Each call adds a freshly inflated view to the container without removing earlier children.
     * Calling it again for a later load stacks another banner view.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        info_nativeBannerAdLayout = findViewById(R.id.Native_banner_ad_container_info);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        info_nativebanner_adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ads_layout, info_nativeBannerAdLayout, false);
        info_nativeBannerAdLayout.addView(info_nativebanner_adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = info_nativebanner_adView.findViewById(R.id.ad_choices_container);
        // The options view is tied to the outer NativeAdLayout rather than the inflated row.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, info_nativeBannerAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = info_nativebanner_adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = info_nativebanner_adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = info_nativebanner_adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = info_nativebanner_adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = info_nativebanner_adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? Button.VISIBLE : Button.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                info_nativebanner_adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onBackPressed() {
        // Back always starts GridActivity explicitly and then finishes this screen, instead of
        // popping the back stack.
        startActivity(new Intent(GridInfoActivity.this,GridActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the delayed re-shows and releases both ads, so neither outlives this screen.
        handler.removeCallbacksAndMessages(null);
        mainNativeAd.destroy();
        info_nativeBannerAd.destroy();
        super.onDestroy();
    }

    private void nativeAdsLoadMain() {

        // Instantiate a NativeAd object.
        mainNativeAd = new NativeAd(this, getString(R.string.native_id));
        mainNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Toast.makeText(GridInfoActivity.this, "Native Banner" + adError.getErrorMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (mainNativeAd != null) {
                    if (mainNativeAd != ad) {
                        return;
                    }
                } else {
                    return;
                }

                // Inflate Native Ad into Container
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                inflateAd(mainNativeAd);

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
        });
        showNativeAdWithDelay();
        // Request an ad
        mainNativeAd.loadAd();
    }

    /**
     * Runs once on the main thread 15 minutes after it is posted (15 * 60 * 1000 = 900,000 ms).
     * Each guard returns early, so the main ad is re-inflated only when both the main ad and
     * info_nativeBannerAd are loaded and neither is invalidated.
     */
    private void showNativeAdWithDelay() {
        // The Handler is bound to the main thread's looper, where this activity is created. The
        // posted Runnable keeps a reference to this activity until it runs or onDestroy drops it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Check if ad is loaded and ready to be displayed
                if (mainNativeAd == null || !mainNativeAd.isAdLoaded()) {
                    return;
                }
                // Do not show the ad if it is already expired or invalidated.
                if (mainNativeAd.isAdInvalidated()) {
                    return;
                }

                // Check if NativeBannerAd is ready to show
                if (info_nativeBannerAd == null || !info_nativeBannerAd.isAdLoaded()) {
                    return;
                }
                // Do not show the ad if it is already expired or invalidated.
                if (info_nativeBannerAd.isAdInvalidated()) {
                    return;
                }

                // Inflate Native Ad into Container
                inflateAd(mainNativeAd);
            }
        }, 15 * 60 * 1000); // 15 minute delay

    }

    /**
     * Overload for the full native ad. Java picks between this and the banner version by the
     * static argument type.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        mainNativeAdLayout = findViewById(R.id.native_ad_container_main);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        mainAdView = (LinearLayout) inflater.inflate(R.layout.grid_native_ads_layout, mainNativeAdLayout, false);
        // Repeated calls, such as the delayed re-show, replace the earlier ad view.
        mainNativeAdLayout.removeAllViews();
        mainNativeAdLayout.addView(mainAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, mainNativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = mainAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = mainAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = mainAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = mainAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = mainAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = mainAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = mainAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media view and icon are passed separately from the clickable list. Only the title
        // and the call-to-action button respond to taps, not the whole card.
        nativeAd.registerViewForInteraction(mainAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
