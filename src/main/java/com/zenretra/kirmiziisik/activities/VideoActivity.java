/*
 * Lists the videos for the user's preferred language. onCreate maps the stored language to a code
 * and queries the videoLink Firestore collection for documents with that language field. Each
 * result is converted to a VideoModel, and the list is handed to a VideoListAdapter. The
 * RecyclerView gets no adapter until the query succeeds, and it stays empty if the query fails.
 */
package com.zenretra.kirmiziisik.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.Base;
import com.zenretra.kirmiziisik.model.VideoModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.resources3.AppPreferences;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.ui.VideoListAdapter;

public class VideoActivity extends Base {

    RecyclerView videoList;
    VideoListAdapter videoAdapter;
    FirebaseFirestore firestore;
    AppPreferences preferences;

    /**
     * Layout click handler that goes back through the superclass's onBackPressed.
     */
    public void onBackVideo(View view) {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_video);
        videoList = findViewById(ViewIds.rv_video);
        videoList.setLayoutManager(new LinearLayoutManager(this));

        firestore = FirebaseFirestore.getInstance();

        preferences = AppPreferences.getInstance(this);
        String language = preferences.getPreferredLanguage();
        // Only "tr" and "en" map to region codes ("tr-TR" and "en-US"); any other value, such as
        // "ar", queries with "ar". whereEqualTo compares whole strings, so these codes must match
        // the stored language field exactly.
        String languageCode = language.equals("tr") ?
                "tr-TR" : language.equals("en") ? "en-US" : "ar";
        firestore.collection("videoLink").whereEqualTo("language", languageCode).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            ArrayList<VideoModel> data = new ArrayList<>();
                            // toObject maps each document's fields onto VideoModel by property
                            // name, and the list keeps the order in which the query returned the
                            // documents.
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                System.out.println(document.getId() + " => " + document.getData());
                                data.add(document.toObject(VideoModel.class));
                            }
                            videoAdapter = new VideoListAdapter(VideoActivity.this, data);
                            videoList.setAdapter(videoAdapter);
                        }
                    }
                });
    }
}
