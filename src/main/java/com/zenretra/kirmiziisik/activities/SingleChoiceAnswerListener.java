/*
 * Reacts to a radio pick on a single-choice question. It maps the checked button to answer 0, 1 or
 * 2, has the activity record and show that answer, and clears the pick. It then binds the go-on
 * button to the next question or, on the last question, to the results screen.
 */
package com.zenretra.kirmiziisik.activities;

import android.view.View;
import android.widget.RadioGroup;

import com.zenretra.kirmiziisik.model.SurveyModel;

import java.util.List;

import app.resources3.StringResources;
import app.resources3.ViewIds;

class SingleChoiceAnswerListener implements RadioGroup.OnCheckedChangeListener {
    private final InSurveyActivity surveyActivity;
    private final int position;
    private final List<SurveyModel> questions;
    private final String collectionName;
    private final String documentPath;

    SingleChoiceAnswerListener(InSurveyActivity surveyActivity, int position, List<SurveyModel> questions, String collectionName, String documentPath) {
        this.surveyActivity = surveyActivity;
        this.position = position;
        this.questions = questions;
        this.collectionName = collectionName;
        this.documentPath = documentPath;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Stays -1 unless one of the three buttons matches the checked ID.
        int myAnswer = -1;
        if (i == ViewIds.rd_btn_1) {
            myAnswer = 0;
            surveyActivity.saveAnswer(0, position, questions, collectionName);
            // Clearing here fires this listener again with no button checked; that nested call
            // returns early, and then this call continues with its answer.
            radioGroup.clearCheck();
            surveyActivity.goOnButton.setVisibility(View.VISIBLE);
        } else if (i == ViewIds.rd_btn_2) {
            myAnswer = 1;
            surveyActivity.saveAnswer(1, position, questions, collectionName);
            radioGroup.clearCheck();
            surveyActivity.goOnButton.setVisibility(View.VISIBLE);
        } else if (i == ViewIds.rd_btn_3){
            myAnswer = 2;
            surveyActivity.saveAnswer(2, position, questions, collectionName);
            radioGroup.clearCheck();
            surveyActivity.goOnButton.setVisibility(View.VISIBLE);
        }

        // clearCheck() calls back here with no checked button, which leaves myAnswer at -1
        if (position == questions.size() - 1) {
            surveyActivity.goOnText.setText(surveyActivity.getString(StringResources.show_survey_results));
            if (myAnswer == -1) {
                return;
            } else {
                surveyActivity.goOnButton.setVisibility(View.VISIBLE);
                surveyActivity.goOnButton.setOnClickListener(new OpenAfterSurveyFromSingleListener(surveyActivity, collectionName, documentPath));
            }
        } else  {
            if (myAnswer == -1){
                return;
            } else {
                surveyActivity.goOnButton.setVisibility(View.VISIBLE);
                // The new listener keeps this position and later calls showQuestion with position
                // + 1.
                surveyActivity.goOnButton.setOnClickListener(new NextQuestionFromSingleListener(surveyActivity, questions, position, collectionName, documentPath));
            }
        }

    }
}
