// Stand-in for Firestore's DocumentSnapshot: a copy of one stored document, mapped onto a class
// by field name with Gson (unknown fields are ignored).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return FirebaseFirestore.copy(data);
    }

    public <T> T toObject(Class<T> valueType) {
        // Ignores setters, which the SDK's mapper calls.
        return FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(data), valueType);
    }
}
