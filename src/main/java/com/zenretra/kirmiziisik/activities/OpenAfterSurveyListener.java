/*
 * Ends a survey whose last question was multi-choice. It logs survey_finished with the collection
 * as its category, opens AfterSurveyActivity, and finishes the survey activity.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenAfterSurveyListener implements View.OnClickListener {
    private final InSurveyActivity surveyActivity;
    private final String collectionName;
    private final String documentPath;

    OpenAfterSurveyListener(InSurveyActivity surveyActivity, String collectionName, String documentPath) {
        this.surveyActivity = surveyActivity;
        this.collectionName = collectionName;
        this.documentPath = documentPath;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(surveyActivity, AfterSurveyActivity.class);
        // The results screen receives the collection name and the group document name under these
        // two keys.
        intent.putExtra("collectionName", collectionName);
        intent.putExtra("documentPath", documentPath);
        Bundle bundle = new Bundle();
        bundle.putString("surveyCategory", collectionName);
        surveyActivity.logEvent("survey_finished", bundle);
        surveyActivity.startActivity(intent);
        surveyActivity.finish();
    }
}
