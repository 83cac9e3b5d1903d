// Stand-in for Firebase Cloud Firestore: an in-memory document store for this process, filled on
// first use from the classpath file firestore_seed.json ({collection: {documentId: {field: value}}}).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    static final String SEED_RESOURCE = "/firestore_seed.json";
    /** Writes keep null fields, as Firestore stores them. */
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static FirebaseFirestore instance;

    /** Collection name to its documents, kept sorted by document id. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
        loadSeed();
    }

    public static synchronized FirebaseFirestore getInstance() {
        // Needs no FirebaseApp; the SDK throws IllegalStateException when the default app is not
        // initialized.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** When set, reads fail, as they do offline or without read access. */
    private boolean readsFail;

    /** Test hook: drops every write and puts the seed data back. */
    public static synchronized void resetToSeed() {
        if (instance != null) {
            instance.loadSeed();
            instance.readsFail = false;
        }
    }

    /** Test hook: makes every later read fail, until resetToSeed. */
    public static synchronized void failReads() {
        getInstance().readsFail = true;
    }

    /** Runs the function with the store locked, so its read and its write see no other write between them. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        synchronized (this) {
            try {
                // Runs the function once and completes at once; the SDK runs it asynchronously and
                // may retry it on contention.
                return Tasks.forResult(updateFunction.apply(new Transaction(this)));
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    public CollectionReference collection(String collectionPath) {
        // Only null or empty is rejected, both with IllegalArgumentException; the SDK throws
        // NullPointerException for null and also rejects even segment counts.
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Invalid collection path: '" + collectionPath + "'");
        }
        return new CollectionReference(this, collectionPath);
    }

    private void checkReadable() throws FirebaseFirestoreException {
        if (readsFail) {
            throw new FirebaseFirestoreException("Failed to get documents because the client is offline.");
        }
    }

    synchronized Map<String, Object> read(String collection, String id) throws FirebaseFirestoreException {
        checkReadable();
        TreeMap<String, Map<String, Object>> documents = collections.get(collection);
        return documents == null || documents.get(id) == null ? null : copy(documents.get(id));
    }

    synchronized List<QueryDocumentSnapshot> documents(String collection) throws FirebaseFirestoreException {
        checkReadable();
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        TreeMap<String, Map<String, Object>> documents = collections.get(collection);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                result.add(new QueryDocumentSnapshot(entry.getKey(), copy(entry.getValue())));
            }
        }
        return result;
    }

    synchronized void write(String collection, String id, Map<String, Object> data) {
        collections.computeIfAbsent(collection, name -> new TreeMap<>()).put(id, data);
    }

    private synchronized void loadSeed() {
        collections.clear();
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the classpath");
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
                for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                    documents.put(document.getKey(), toMap(document.getValue().getAsJsonObject()));
                }
                collections.put(collection.getKey(), documents);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED_RESOURCE, e);
        }
    }

    /** A POJO's fields (or a map's entries) as stored values: whole numbers become Long. */
    static Map<String, Object> toData(Object pojo) {
        return toMap(GSON.toJsonTree(pojo).getAsJsonObject());
    }

    private static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            // A whole double such as 3.0 comes back as Long 3, unlike the SDK, which keeps a
            // Double; 1e20 overflows long and stays a double.
            return number.longValueExact();
        } catch (ArithmeticException notWhole) {
            return number.doubleValue();
        }
    }

    /** Deep copy, so readers never share lists or maps with the store. */
    @SuppressWarnings("unchecked")
    static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copy((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(copyValue(item));
            }
            return list;
        }
        return value;
    }

    static Map<String, Object> copy(Map<String, Object> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return result;
    }
}
