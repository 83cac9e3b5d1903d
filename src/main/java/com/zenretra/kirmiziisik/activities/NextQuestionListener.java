/*
 * Moves from a multi-choice question to the next one: it hides the results list that
 * MultiChoiceAnswerListener showed, then shows position + 1.
 */
package com.zenretra.kirmiziisik.activities;

import android.view.View;

import com.zenretra.kirmiziisik.model.SurveyModel;

import java.util.List;

class NextQuestionListener implements View.OnClickListener {
    private final InSurveyActivity surveyActivity;
    private final List<SurveyModel> questions;
    private final int position;
    private final String collectionName;
    private final String documentPath;

    NextQuestionListener(InSurveyActivity surveyActivity, List<SurveyModel> questions, int position, String collectionName, String documentPath) {
        this.surveyActivity = surveyActivity;
        this.questions = questions;
        this.position = position;
        this.collectionName = collectionName;
        this.documentPath = documentPath;
    }

    @Override
    public void onClick(View view) {
        // showQuestion never hides this list itself, so without this step the old results would
        // stay visible under the next question.
        surveyActivity.feedbackRecycler.setVisibility(View.GONE);
        surveyActivity.showQuestion(questions, position + 1, collectionName, documentPath);
    }
}
