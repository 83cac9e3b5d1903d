/*
 * Shows a bundled HTML page in a WebView, picking the page from the stored preferred language, and
 * wires two header icons to go back. The layout is set before the views are looked up, because
 * findViewById only finds views in the inflated layout.
 */
package com.zenretra.kirmiziisik.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zenretra.kirmiziisik.Base;

import app.resources3.AppPreferences;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class AboutUsActivity extends Base {
    WebView webView;
    ImageView leftArrowButton;
    ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.info);
        webView = findViewById(ViewIds.webView);
        leftArrowButton = findViewById(ViewIds.ic_left_arrow_close);
        closeButton = findViewById(ViewIds.ic_close_button);

        String webUrl;
        // Matching is by prefix, so a stored value such as "en-US" also selects the English page.
        // Any language starting with neither "ar" nor "en" falls through to the default page.
        if (AppPreferences.getInstance(getApplicationContext()).getPreferredLanguage().startsWith("ar")){
            webUrl = "file:///android_asset/hakkinda_ar.html";
        } else if (AppPreferences.getInstance(getApplicationContext()).getPreferredLanguage().startsWith("en")) {
            webUrl = "file:///android_asset/hakkinda_en.html";
        } else {
            webUrl = "file:///android_asset/hakkinda.html";
        }
        webView.loadUrl(webUrl);

        // Both icons call onBackPressed, so each acts exactly like the system Back key.
        leftArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
