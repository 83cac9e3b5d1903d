package com.zenretra.kirmiziisik.activities;

import androidx.annotation.NonNull;

import com.zenretra.kirmiziisik.model.SurveyModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Writes the updated model over each document the question query found; a failed query writes
 * nothing.
 */
class SaveFeedbackListener implements OnCompleteListener<QuerySnapshot> {
    private final InSurveyActivity surveyActivity;
    private final String collectionName;
    private final SurveyModel surveyModel;

    SaveFeedbackListener(InSurveyActivity surveyActivity, String collectionName, SurveyModel model) {
        this.surveyActivity = surveyActivity;
        this.collectionName = collectionName;
        this.surveyModel = model;
    }

    @Override
    public void onComplete(@NonNull Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            for (DocumentSnapshot document
                    : task.getResult()) {
                // set replaces the whole document with the model, so every field of the model is
                // stored as it is now.
                surveyActivity.firestore.collection(collectionName).document(document.getId()).set(surveyModel);
            }
        }
    }
}
