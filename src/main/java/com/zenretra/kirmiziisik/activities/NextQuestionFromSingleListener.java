/*
 * Moves from a single-choice question to the next one: it hides the results block that saveAnswer
 * showed, then asks the activity to show position + 1.
 */
package com.zenretra.kirmiziisik.activities;

import android.view.View;

import com.zenretra.kirmiziisik.model.SurveyModel;

import java.util.List;

class NextQuestionFromSingleListener implements View.OnClickListener {
    private final InSurveyActivity surveyActivity;
    private final List<SurveyModel> questions;
    private final int position;
    private final String collectionName;
    private final String documentPath;

    NextQuestionFromSingleListener(InSurveyActivity surveyActivity, List<SurveyModel> questions, int position, String collectionName, String documentPath) {
        this.surveyActivity = surveyActivity;
        this.questions = questions;
        this.position = position;
        this.collectionName = collectionName;
        this.documentPath = documentPath;
    }

    @Override
    public void onClick(View view) {
        // Hidden here because showQuestion hides this block only for a single-choice next
        // question, not for a multi-choice one.
        surveyActivity.feedbackLayout.setVisibility(View.GONE);
        surveyActivity.showQuestion(questions, position + 1, collectionName, documentPath);
    }
}
