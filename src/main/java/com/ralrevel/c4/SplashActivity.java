package com.ralrevel.c4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {

    // Shared with the other screens, which show it once it has loaded.
    public static InterstitialAd interstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Each time the splash is created, a new ad replaces the one in the shared field.
        interstitialAd1 = new InterstitialAd(this, getString(R.string.interstitial_id));
        interstitialAd1.loadAd();

        // After a short delay the home screen opens and the splash closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 2000 ms after onCreate, so the interstitial's load may still be pending
                // when home opens.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 2000);
    }
}
