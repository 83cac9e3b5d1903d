/*
 * Handles the go-on button after a multi-choice question. It adds the checked answers to the
 * in-memory counts, swaps the answer list for a results list, starts the Firestore save, and
 * rebinds the same button to the next question or to the results screen. The button therefore acts
 * twice per question: first to submit, then to move on.
 */
package com.zenretra.kirmiziisik.activities;

import android.view.View;

import com.zenretra.kirmiziisik.model.SurveyModel;

import java.util.List;

import app.resources3.StringResources;

import app.ui.SurveyFeedbackAdapter;

class MultiChoiceAnswerListener implements View.OnClickListener {
    private final InSurveyActivity surveyActivity;
    private final List<SurveyModel> questions;
    private final int position;
    private final String collectionName;
    private final String documentPath;

    MultiChoiceAnswerListener(InSurveyActivity surveyActivity, List<SurveyModel> questions, int position, String collectionName, String documentPath) {
        this.surveyActivity = surveyActivity;
        this.questions = questions;
        this.position = position;
        this.collectionName = collectionName;
        this.documentPath = documentPath;
    }

    @Override
    public void onClick(View view) {
        // One flag per answer row, from the adapter built in showQuestion; several flags or none
        // may be set.
        boolean[] checkedAnswers = surveyActivity.answersAdapter.getCheckedStates();
        SurveyModel surveyModel = questions.get(position);
        List<Long> feedback = surveyModel.getFeedback();
        // Example: counts 5, 0, 2 with rows 0 and 2 checked become 6, 0, 3; with nothing checked
        // the counts stay the same.
        for (int i = 0; i < checkedAnswers.length; i++) {
            if (checkedAnswers[i]) {
                feedback.set(i, surveyModel.getFeedback().get(i) + 1);
            }
        }
        surveyModel.setFeedback(feedback);

        surveyActivity.answersRecycler.setVisibility(View.GONE);
        surveyActivity.feedbackRecycler.setVisibility(View.VISIBLE);
        surveyActivity.feedbackAdapter = new SurveyFeedbackAdapter(surveyActivity, questions.get(position), checkedAnswers);
        surveyActivity.feedbackRecycler.setAdapter(surveyActivity.feedbackAdapter);
        // The same flags go to the save, so the stored votes match the ones just shown.
        surveyActivity.firestore.collection(collectionName).whereEqualTo("questionNumber", surveyModel.questionNumber).whereEqualTo("language", surveyActivity.language).get().addOnCompleteListener(new SaveFeedbackListener(surveyActivity, collectionName, checkedAnswers));
        // On the last question the label changes, and pressing the button opens the results
        // screen.
        if (position == questions.size() - 1) {
            surveyActivity.goOnText.setText(surveyActivity.getString(StringResources.show_survey_results));
            surveyActivity.goOnButton.setOnClickListener(new OpenAfterSurveyListener(surveyActivity, collectionName, documentPath));
        } else {
            surveyActivity.goOnButton.setOnClickListener(new NextQuestionListener(surveyActivity, questions, position, collectionName, documentPath));
        }
    }
}
