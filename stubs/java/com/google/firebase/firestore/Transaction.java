// Stand-in for Firestore's Transaction: reads and writes go straight to the in-memory store while
// FirebaseFirestore.runTransaction holds its lock, so no other write falls between them.
package com.google.firebase.firestore;

public class Transaction {

    private final FirebaseFirestore firestore;

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        return new DocumentSnapshot(documentRef.id, firestore.read(documentRef.collection, documentRef.id));
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        // Writes at once, while Firestore buffers transaction writes until commit.
        documentRef.set(data);
        return this;
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }
}
