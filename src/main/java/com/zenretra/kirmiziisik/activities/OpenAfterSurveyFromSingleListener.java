/*
 * Ends a survey whose last question was single-choice. It logs survey_finished with the collection
 * as its category, opens AfterSurveyActivity with the collection and group names, and finishes
 * this activity.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenAfterSurveyFromSingleListener implements View.OnClickListener {
    private final InSurveyActivity surveyActivity;
    private final String collectionName;
    private final String documentPath;

    OpenAfterSurveyFromSingleListener(InSurveyActivity surveyActivity, String collectionName, String documentPath) {
        this.surveyActivity = surveyActivity;
        this.collectionName = collectionName;
        this.documentPath = documentPath;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(surveyActivity, AfterSurveyActivity.class);
        intent.putExtra("collectionName", collectionName);
        intent.putExtra("documentPath", documentPath);
        Bundle bundle = new Bundle();
        bundle.putString("surveyCategory", collectionName);
        surveyActivity.logEvent("survey_finished", bundle);
        surveyActivity.startActivity(intent);
        // Finishing removes the survey screen, so going back from the results does not return to a
        // finished survey.
        surveyActivity.finish();
    }
}
