/*
 * Shows the terms of use from a bundled HTML asset in a WebView. The file is chosen by the
 * preferred language, and both the arrow and the close icon close the screen.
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

public class TermsOfUseActivity extends Base {

    ImageView closeIcon, leftArrowIcon;
    WebView termsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_terms_of_use);
        termsWebView = findViewById(ViewIds.web_view_terms_of_use);
        leftArrowIcon = findViewById(ViewIds.ic_left_arrow_close);
        closeIcon = findViewById(ViewIds.ic_close_button);
        // The language is tested by prefix. A value starting with "ar" loads kullanim_ar.html, and
        // one starting with "en" (such as "en" or "en-US") loads kullanim_en.html. Anything else,
        // "tr" included, falls back to kullanim.html.
        String url = AppPreferences.getInstance(getApplicationContext()).getPreferredLanguage().startsWith("ar") ? "file:///android_asset/kullanim_ar.html"
                : AppPreferences.getInstance(getApplicationContext()).getPreferredLanguage().startsWith("en") ? "file:///android_asset/kullanim_en.html"
                : "file:///android_asset/kullanim.html";
        termsWebView.loadUrl(url);
        leftArrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
