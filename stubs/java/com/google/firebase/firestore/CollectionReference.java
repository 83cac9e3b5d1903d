// Stand-in for Firestore's CollectionReference: a query over the whole collection, plus
// document(id) and add(data) with a generated id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;

public class CollectionReference extends Query {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection, new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collection, documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference reference = document(id.toString());
        reference.set(data);
        // Completed at once; the SDK's add task completes asynchronously.
        return Tasks.forResult(reference);
    }
}
