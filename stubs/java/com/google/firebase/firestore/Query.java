// Stand-in for Firestore's Query: equality and "in" filters, all AND-ed, run against the
// in-memory store; results come sorted by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseFirestore firestore;
    final String collection;
    /** Each filter: field name and the values it may hold (one value for whereEqualTo). */
    private final List<Map.Entry<String, List<?>>> filters;

    Query(FirebaseFirestore firestore, String collection, List<Map.Entry<String, List<?>>> filters) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        return withFilter(field, Collections.singletonList(value));
    }

    /**
     * An empty list matches nothing here, while Firestore rejects it with
     * IllegalArgumentException.
     */
    public Query whereIn(String field, List<? extends Object> values) {
        return withFilter(field, values);
    }

    /**
     * Runs on the calling thread and returns an already completed task, unlike Firestore's
     * asynchronous get.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        try {
            for (QueryDocumentSnapshot document : firestore.documents(collection)) {
                if (matches(document.getData())) {
                    matches.add(document);
                }
            }
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }

    private Query withFilter(String field, List<?> values) {
        List<Map.Entry<String, List<?>>> more = new ArrayList<>(filters);
        more.add(Map.entry(field, new ArrayList<>(values)));
        return new Query(firestore, collection, more);
    }

    private boolean matches(Map<String, Object> data) {
        for (Map.Entry<String, List<?>> filter : filters) {
            if (!data.containsKey(filter.getKey())) {
                return false;
            }
            Object stored = data.get(filter.getKey());
            boolean any = false;
            for (Object wanted : filter.getValue()) {
                any |= sameValue(stored, wanted);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** Numbers compare by value whatever their boxed type, as in Firestore. */
    private static boolean sameValue(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            Number a = (Number) stored;
            Number b = (Number) wanted;
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? a.longValue() == b.longValue() : a.doubleValue() == b.doubleValue();
        }
        return Objects.equals(stored, wanted);
    }
}
