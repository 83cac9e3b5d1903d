package com.zenretra.kirmiziisik.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.zenretra.kirmiziisik.BaseActivity;

import java.util.Locale;

import app.resources3.AppPreferences;
import app.resources3.ColorIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Launch screen: records the network operator, updates survey counters and the language setting,
 * then routes to the tutorial or the gender scan.
 */
public class SplashActivity extends BaseActivity {

    boolean firstRun;
    Activity activity;
    Handler handler;
    WebView splashWebView;
    Window window;

    private void initSplash() {
        activity = this;
        Button btn = findViewById(ViewIds.kabulButton);
        Button red = findViewById(ViewIds.retButton);
        String netOp = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getNetworkOperator();
        // A missing or short operator code (three characters or fewer) is stored as having no
        // network. Codes that are not listed below leave the stored operator unchanged.
        if (netOp == null || netOp.length() <= 3) {
            this.preferences.setOperator("Şebeke Yok");
        } else {
            // Assumes the operator code is all digits; a non-numeric code would throw
            // NumberFormatException here.
            switch (Integer.parseInt(netOp)) {
                case 28601:
                    this.preferences.setOperator("Turkcell");
                    break;
                case 28602:
                    this.preferences.setOperator("Vodafone");
                    break;
                case 28603:
                    this.preferences.setOperator("Avea");
                    break;
            }
        }

        splashWebView = findViewById(ViewIds.webView1);
        firstRun = preferences.isFirstTime();
        if (firstRun) {
            // On first run this flag is cleared, so the immediate jump below cannot happen and the
            // delayed route is used instead.
            preferences.setSahteEnabled(false);
        }
        // Skips the splash delay and goes straight to the gender scan when both preference checks
        // allow it.
        if (!preferences.isFirst() && preferences.isSahteEnabled()) {
            goToGenderScan();
        } else {
            scheduleNavigation();
        }
    }

    private void goToGenderScan() {
        startActivity(new Intent(this, FirstGenderScanActivity.class));
        finish();
    }

    /**
     * First run goes to the tutorial; later runs go to the gender scan. Both paths close the
     * splash so back does not return to it.
     */
    private Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            if (firstRun) {
                startActivity(new Intent(SplashActivity.this, TutorialActivity.class));
                finish();
            }
            else
                goToGenderScan();
        }
    };

    public void scheduleNavigation() {
        handler = new Handler();
        // Navigation runs one second (1000 ms) after this call, on the thread that created the
        // handler.
        handler.postDelayed(navigateRunnable, 1000);
    }

    // Leaving the splash before the delay ends drops the pending navigation with it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(navigateRunnable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.splash);
        this.window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.window.setStatusBarColor(getColor(ColorIds.splash_status_bar));
        // The opening counter only matters until the survey is completed.
        if (!this.preferences.isSurveyCompleted()) { // If user has not completed the survey before, do not add a new date.
            int count = this.preferences.getAppOpeningCount();
            // The count stops growing once it passes three: a stored 3 becomes 4, and a stored 4
            // stays 4. This keeps the "== 3" check below from firing more than once.
            if (count <= 3) {
                // If app opening count is not bigger than three, increase app opening count.
                // If app opening count is bigger than three, do not increase it anymore.
                count++;
            }
            if (count == 3) {
                // If app opening count is three, set the threshold date.
                // This date will be used for opinion popup frequency.
                this.preferences.setOpinionPopupShownDate(this.preferences.formatCurrentDate("dd-M-yyyy"));
            }
            this.preferences.setAppOpeningCount(count);
        }
        // When no language is saved yet, it is picked from the device locale and only stored;
        // setLocale is applied only when a saved language already exists.
        if (this.preferences.getPreferredLanguage() == null || this.preferences.getPreferredLanguage().equals("")) {
            Locale locale = getResources().getConfiguration().locale;
            if (locale.getLanguage().startsWith("ar")) {
                /* if the locale language is arabic */
                this.preferences.setPreferredLanguage("ar");
            } else if (locale.getLanguage().startsWith("en")) {
                /* if the locale language is english */
                this.preferences.setPreferredLanguage("en");
            } else { // Default language is Turkish.
                this.preferences.setPreferredLanguage("tr");
            }
        } else {
            this.preferences.setLocale(AppPreferences.getInstance(this).getPreferredLanguage());
        }
        // A missing logo setting falls back to "DEFAULT".
        if (this.preferences.getAppLogo().isEmpty()) {
            this.preferences.setAppLogo("DEFAULT");
        }
        initSplash();
    }
}
