/*
 * Takes the result of a query for a question's stored documents. For each document found, it runs
 * a separate Firestore transaction that re-reads the document and adds one vote per checked answer
 * before writing it back. Both answer listeners pass their checked flags through it.
 */
package com.zenretra.kirmiziisik.activities;

import androidx.annotation.NonNull;

import com.zenretra.kirmiziisik.model.SurveyModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Transaction;

/**
 * Adds a vote for each checked answer to each document the question query found; a failed query
 * writes nothing.
 */
class SaveFeedbackListener implements OnCompleteListener<QuerySnapshot> {
    private final InSurveyActivity surveyActivity;
    private final String collectionName;
    /**
     * Flag i is a vote for answer i, so each stored feedback list needs at least as many entries
     * as there are flags.
     */
    private final boolean[] checkedAnswers;

    SaveFeedbackListener(InSurveyActivity surveyActivity, String collectionName, boolean[] checkedAnswers) {
        this.surveyActivity = surveyActivity;
        this.collectionName = collectionName;
        this.checkedAnswers = checkedAnswers;
    }

    @Override
    public void onComplete(@NonNull Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            for (DocumentSnapshot document
                    : task.getResult()) {
                // The votes are added to the stored counts in a transaction, so votes saved by
                // others since this question was loaded are kept.
                DocumentReference reference = surveyActivity.firestore.collection(collectionName).document(document.getId());
                surveyActivity.firestore.runTransaction(new Transaction.Function<Void>() {
                    @Override
                    public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException {
                        // The document is read inside the transaction, and Firestore reruns this
                        // function if the document changes before the commit. Example: stored
                        // counts 4, 2, 7 with flags true, false, true become 5, 2, 8.
                        SurveyModel stored = transaction.get(reference).toObject(SurveyModel.class);
                        for (int i = 0; i < checkedAnswers.length; i++) {
                            if (checkedAnswers[i]) {
                                stored.getFeedback().set(i, stored.getFeedback().get(i) + 1);
                            }
                        }
                        // set writes the whole mapped object back, replacing the document's fields
                        // with those of the SurveyModel.
                        transaction.set(reference, stored);
                        return null;
                    }
                });
            }
        }
    }
}
