// Stand-in for Firestore's failure type: what a failed read or transaction reports.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    /**
     * Takes no error code, unlike Firestore's exception, which also carries a Code.
     */
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
