/*
 * Intro screen for a survey. Its View-taking methods serve as click handlers: startSurvey opens
 * InSurveyActivity and logs a survey_started analytics event, closeSurvey shows ExitSurveyDialog,
 * and onBack goes back. The FirebaseAnalytics instance is created in onCreate, so logEvent works
 * only after that.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenretra.kirmiziisik.Base;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.resources3.LayoutIds;

import dialogs.ExitSurveyDialog;

public class SurveyActivity extends Base {

    FirebaseAnalytics analytics;

    public void logEvent(String event, Bundle params) {
        analytics.logEvent(event, params);
    }

    /**
     * Shows the exit survey dialog.
     */
    public void closeSurvey(View view) {
        new ExitSurveyDialog().show(getSupportFragmentManager(), "TAG");
    }

    /**
     * Called from the back button in the layout.
     * This method calls the onBackPressed().
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_survey);
        analytics = FirebaseAnalytics.getInstance(this);
    }

    public void startSurvey(View view) {
        startActivity(new Intent(this, InSurveyActivity.class));
        // The event is logged after startActivity returns, with an empty parameter bundle.
        logEvent("survey_started", new Bundle());
    }
}
