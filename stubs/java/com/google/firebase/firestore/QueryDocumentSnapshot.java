// Stand-in for Firestore's QueryDocumentSnapshot: a DocumentSnapshot that came from a query.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
