// Stand-in for Firestore's DocumentReference: set(data) replaces the document in the in-memory
// store with the object's fields.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    final String collection;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        // Synchronous here; the SDK's set is not.
        firestore.write(collection, id, FirebaseFirestore.toData(data));
        return Tasks.forResult(null);
    }
}
