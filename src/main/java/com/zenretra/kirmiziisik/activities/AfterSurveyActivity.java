/*
 * Screen shown after a survey is finished. It reads the finished survey's collection key and
 * document path from the launching intent, and drops that path from the stored survey list. It
 * then turns the key into an info collection key and asks Firestore, asynchronously, for that
 * collection's documents in the user's language; the result fills the first tab's texts and lists
 * and attaches tab switching. Meanwhile it labels five category entries in the same language,
 * hides the entry of the category just finished and shows that category's name. Each remaining
 * entry opens InSurveyActivity for its category, asking first when the preferences report that
 * category's surveys all done.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.Base;
import com.zenretra.kirmiziisik.model.SurveyInfoModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Arrays;
import java.util.List;

import app.resources3.AppPreferences;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

import app.ui.ExamplesAdapter;
import app.survey.SupportListAdapter;
import dialogs.ExitSurveyDialog;

public class AfterSurveyActivity extends Base {
    /**
     * The five next* layouts and texts are the category entries of the other-categories panel, one
     * per category, each hidden or labelled by the code in onCreate.
     */
    LinearLayout tabAfterSurvey, showCategoriesButton, exitButton, bottomButtons, otherCategoriesLayout, nextDigitalLayout, nextEconomicLayout, nextPerceptionLayout, nextPhysicalLayout, nextPsychologicalLayout;
    View divider, firstTabIndicator, secondTabIndicator;
    ScrollView firstPage, secondPage;
    TextView firstTabText, secondTabText, afterSurveyText, exampleTitle, supportTitle, currentSurveyText, nextDigitalText, nextEconomicText, nextPerceptionText, nextPhysicalText, nextPsychologicalText;
    ConstraintLayout mainLayout;
    RecyclerView examplesList, supportList;
    ExamplesAdapter examplesAdapter;
    SupportListAdapter supportAdapter;
    FirebaseFirestore firestore;
    AppPreferences preferences;
    /**
     * collectionName first holds the survey key from the intent and is then overwritten with the
     * matching info key. documentPath is the id removed from the stored survey list.
     */
    String collectionName, documentPath;

    /**
     * Every lookup here needs setContentView to have run first, or it returns null. The field
     * names are per category while the ids are numbered: digital is first, economic second,
     * perception third, physical fourth and psychological fifth.
     */
    private void bindViews() {
        tabAfterSurvey = findViewById(ViewIds.tab_after_survey);
        divider = findViewById(ViewIds.after_survey_divider);
        firstPage = findViewById(ViewIds.sv_first_page);
        secondPage = findViewById(ViewIds.sv_second_page);
        firstTabText = findViewById(ViewIds.tv_after_survey_first_tab);
        secondTabText = findViewById(ViewIds.tv_after_survey_second_tab);
        afterSurveyText = findViewById(ViewIds.tv_after_survey_text);
        exampleTitle = findViewById(ViewIds.tv_after_survey_example_title);
        firstTabIndicator = findViewById(ViewIds.tab_after_survey_first);
        secondTabIndicator = findViewById(ViewIds.tab_after_survey_second);
        examplesList = findViewById(ViewIds.rv_after_survey_examples);
        supportList = findViewById(ViewIds.rv_after_survey_support_list);
        showCategoriesButton = findViewById(ViewIds.ll_btn_show_other_categories);
        exitButton = findViewById(ViewIds.ll_btn_exit);
        bottomButtons = findViewById(ViewIds.ll_bottom_buttons);
        supportTitle = findViewById(ViewIds.tv_after_survey_support_text);
        otherCategoriesLayout = findViewById(ViewIds.ll_other_categories_layout);
        currentSurveyText = findViewById(ViewIds.tv_current_survey);
        nextDigitalLayout = findViewById(ViewIds.ll_next_survey_first);
        nextDigitalText = findViewById(ViewIds.tv_next_survey_first);
        nextEconomicLayout = findViewById(ViewIds.ll_next_survey_second);
        nextEconomicText = findViewById(ViewIds.tv_next_survey_second);
        nextPerceptionLayout = findViewById(ViewIds.ll_next_survey_third);
        nextPerceptionText = findViewById(ViewIds.tv_next_survey_third);
        nextPhysicalLayout = findViewById(ViewIds.ll_next_survey_fourth);
        nextPhysicalText = findViewById(ViewIds.tv_next_survey_fourth);
        mainLayout = findViewById(ViewIds.cl_after_survey_main);
        nextPsychologicalText = findViewById(ViewIds.tv_next_survey_fifth);
        nextPsychologicalLayout = findViewById(ViewIds.ll_next_survey_fifth);
    }

    /**
     * Swaps the "Survey" suffix for "Info", for example "physicalViolenceSurvey" becomes
     * "physicalViolenceInfo". Any unlisted key yields "", and a null argument throws
     * NullPointerException, as a switch on a null String always does.
     */
    public String surveyToInfoKey(String currentSurvey) {

        String nextSurvey;

        switch (currentSurvey) {
            case "economicViolenceSurvey":
                nextSurvey = "economicViolenceInfo";
                break;
            case "perceptionOfViolenceSurvey":
                nextSurvey = "perceptionOfViolenceInfo";
                break;
            case "physicalViolenceSurvey":
                nextSurvey = "physicalViolenceInfo";
                break;
            case "psychologicalViolenceSurvey":
                nextSurvey = "psychologicalViolenceInfo";
                break;
            case "digitalViolenceSurvey":
                nextSurvey = "digitalViolenceInfo";
                break;
            default:
                nextSurvey = "";
                break;
        }

        return nextSurvey;
    }

    /**
     * Hides the entry of the given info key's category in the other-categories panel and returns
     * that category's name in the preferred language. An exact "tr" gives Turkish, an exact "en"
     * gives English, and any other value gives Arabic. For example, "economicViolenceInfo" with
     * "en" hides nextEconomicLayout and returns "Economic violence". An unknown key hides nothing
     * and returns "". This reads both preferences and view fields, so it works only after both are
     * set in onCreate.
     */
    public String hideCategoryAndTitle(String currentInfo) {

        String nextInfo;

        switch (currentInfo) {
            case "economicViolenceInfo":
                nextEconomicLayout.setVisibility(View.GONE);
                if (preferences.getPreferredLanguage().equals("tr")){
                    nextInfo = "Ekonomik şiddet";
                } else if (preferences.getPreferredLanguage().equals("en")) {
                    nextInfo = "Economic violence";
                } else {
                    nextInfo = "العنف الاقتصادي";
                }
                break;
            case "perceptionOfViolenceInfo":
                nextPerceptionLayout.setVisibility(View.GONE);
                if (preferences.getPreferredLanguage().equals("tr")){
                    nextInfo = "Şiddet algısı";
                } else if (preferences.getPreferredLanguage().equals("en")) {
                    nextInfo = "Perception of violence";
                } else {
                    nextInfo = "تصور العنف";
                }
                break;
            case "physicalViolenceInfo":
                nextPhysicalLayout.setVisibility(View.GONE);
                if (preferences.getPreferredLanguage().equals("tr")){
                    nextInfo = "Fiziksel şiddet";
                } else if (preferences.getPreferredLanguage().equals("en")) {
                    nextInfo = "Physical violence";
                } else {
                    nextInfo = "عنف جسدي";
                }
                break;
            case "psychologicalViolenceInfo":
                nextPsychologicalLayout.setVisibility(View.GONE);
                if (preferences.getPreferredLanguage().equals("tr")){
                    nextInfo = "Psikolojik şiddet";
                } else if (preferences.getPreferredLanguage().equals("en")) {
                    nextInfo = "Psychological violence";
                } else {
                    nextInfo = "عنف نفسي";
                }
                break;
            case "digitalViolenceInfo":
                nextDigitalLayout.setVisibility(View.GONE);
                if (preferences.getPreferredLanguage().equals("tr")){
                    nextInfo = "Dijital şiddet";
                } else if (preferences.getPreferredLanguage().equals("en")) {
                    nextInfo = "Digital violence";
                } else {
                    nextInfo = "العنف الرقمي";
                }
                break;
            default:
                nextInfo = "";
                break;
        }

        return nextInfo;
    }

    /**
     * Shows ExitSurveyDialog through the fragment manager under the tag "TAG". The public method
     * taking a View is the shape an XML android:onClick handler needs.
     */
    public void exitSurveyButton(View view) {
        new ExitSurveyDialog().show(getSupportFragmentManager(), "TAG");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_after_survey);

        bindViews();

        // Must be set before hideCategoryAndTitle and the entry click listeners, which all read
        // it.
        preferences = AppPreferences.getInstance(this);

        // getStringExtra returns null when an extra is missing. A null collectionName would then
        // throw in surveyToInfoKey's switch.
        this.collectionName = getIntent().getStringExtra("collectionName");
        this.documentPath = getIntent().getStringExtra("documentPath");

        preferences.getSurveyList();
        // Takes the finished survey's document id out of the stored list. The entry dialogs below
        // add ids back to this same list.
        preferences.removeFromSurveyList(documentPath);

        // From here on collectionName is the info key. Both the Firestore query and
        // hideCategoryAndTitle use it.
        collectionName = surveyToInfoKey(collectionName);

        // A RecyclerView needs a layout manager before it can lay out items. These are set now,
        // since the adapters only arrive later in the query callback.
        examplesList.setLayoutManager(new LinearLayoutManager(this));
        supportList.setLayoutManager(new LinearLayoutManager(this));

        firestore = FirebaseFirestore.getInstance();

        String language = "";

        // Maps "tr" to "tr-TR", "en" to "en-US" and every other value to "ar". The result is the
        // value a document's "language" field must equal, and it also picks the entry labels
        // below.
        if (preferences.getPreferredLanguage().equals("tr")){
            language = "tr-TR";
        } else if (preferences.getPreferredLanguage().equals("en")) {
            language = "en-US";
        } else {
            language = "ar";
        }

        // The query runs asynchronously, and the listener runs later on the main thread. All code
        // after this call, including the entry labels and listeners, runs before any text from
        // Firestore is shown.
        firestore.collection(collectionName)
                .whereEqualTo("language", language)
                .get()
        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                // If several documents match, each one overwrites the texts and adapters, so the
                // last document decides what is shown. If none match, or the query fails, the
                // layout defaults stay and the tabs get no click listeners.
                if (!task.isSuccessful()) {
                    return;
                }
                for (QueryDocumentSnapshot documentSnapshot : task.getResult()) {
                    // toObject fills SurveyInfoModel from the document's fields, matching them by
                    // name.
                    SurveyInfoModel infoModel = documentSnapshot.toObject(SurveyInfoModel.class);
                    firstTabText.setText(infoModel.getTabName());
                    afterSurveyText.setText(infoModel.getText());
                    exampleTitle.setText(infoModel.getExampleTitle());
                    supportTitle.setText(infoModel.getSupportTitle());
                    // When examples is null, the adapter from an earlier document is kept. On the
                    // first document it stays null, so the examples list shows nothing.
                    if (infoModel.getExamples() != null){
                        examplesAdapter = new ExamplesAdapter(AfterSurveyActivity.this, infoModel.getExamples());
                    }
                    // Only an empty support title hides its view. A null title leaves the view
                    // visible with empty text.
                    if (infoModel.getSupportTitle() != null && infoModel.getSupportTitle().equals("")) {
                        supportTitle.setVisibility(View.GONE);
                    }
                    supportAdapter = new SupportListAdapter(AfterSurveyActivity.this, infoModel.getSupportList());
                    examplesList.setAdapter(examplesAdapter);
                    supportList.setAdapter(supportAdapter);

                    // The indicators switch between VISIBLE and INVISIBLE so they keep their
                    // space, while the pages switch between VISIBLE and GONE so only one takes
                    // room. Setting the listeners again for each document only replaces them.
                    secondTabText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            secondTabIndicator.setVisibility(View.VISIBLE);
                            firstTabIndicator.setVisibility(View.INVISIBLE);
                            firstPage.setVisibility(View.GONE);
                            secondPage.setVisibility(View.VISIBLE);
                        }
                    });
                    firstTabText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            secondTabIndicator.setVisibility(View.INVISIBLE);
                            firstTabIndicator.setVisibility(View.VISIBLE);
                            firstPage.setVisibility(View.VISIBLE);
                            secondPage.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });

        // Swaps the whole main content for the other-categories panel. Nothing in this class
        // switches back.
        showCategoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.setVisibility(View.GONE);
                otherCategoriesLayout.setVisibility(View.VISIBLE);
            }
        });

        // language is always one of the three values set above, so exactly one branch labels all
        // five entries.
        if (language.equals("tr-TR")){
            nextDigitalText.setText("Dijital şiddet");
            nextEconomicText.setText("Ekonomik şiddet");
            nextPerceptionText.setText("Şiddet algısı");
            nextPhysicalText.setText("Fiziksel şiddet");
            nextPsychologicalText.setText("Psikolojik şiddet");
        } else if (language.equals("en-US")) {
            nextDigitalText.setText("Digital violence");
            nextEconomicText.setText("Economic violence");
            nextPerceptionText.setText("Perception of violence");
            nextPhysicalText.setText("Physical violence");
            nextPsychologicalText.setText("Psychological violence");
        } else if (language.equals("ar")) {
            nextDigitalText.setText("العنف الرقمي");
            nextEconomicText.setText("العنف الاقتصادي");
            nextPerceptionText.setText("تصور العنف");
            nextPhysicalText.setText("عنف جسدي");
            nextPsychologicalText.setText("عنف نفسي");
        }

        // For example, after physicalViolenceSurvey with "tr", the fourth entry is hidden and
        // "Fiziksel şiddet" is shown as the current survey.
        currentSurveyText.setText(hideCategoryAndTitle(collectionName));
        // Every entry follows the same pattern. It builds an intent whose "fromAfterSurvey" extra
        // is the category's survey key. If the preferences report the category's surveys all done,
        // it asks first; otherwise it starts at once. finish() removes this screen, so Back from
        // the survey does not return here.
        nextDigitalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AfterSurveyActivity.this, InSurveyActivity.class);
                intent.putExtra("fromAfterSurvey", "digitalViolenceSurvey");
                // The digital entry is gated by isDSurveysDone, and confirming restores the three
                // ids listed below.
                if (preferences.isDSurveysDone()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(AfterSurveyActivity.this);
                    builder.setTitle(getResources().getString(StringResources.information));
                    builder.setMessage(getResources().getString(StringResources.all_questions_answered));
                    builder.setPositiveButton(getResources().getString(StringResources.go_on_), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Put the category's surveys back so they can be answered again
                            List<String> surveyList = Arrays.asList("d1", "d2", "d3");
                            for (String string : surveyList){
                                preferences.addToSurveyList(string);
                            }
                            // The ids are added before the survey screen starts, so they are
                            // already in the list when it opens.
                            startActivity(intent);
                            finish();
                        }
                    });
                    // Close does nothing beyond dismissing the dialog. The user stays on this
                    // screen and no ids are added.
                    builder.setNegativeButton(getResources().getString(StringResources.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // show() returns at once; nothing starts until the user picks a button.
                    builder.show();
                } else {
                    startActivity(intent);
                    finish();
                }
            }
        });
        // The economic entry has the same flow, gated by isESurveysDone.
        nextEconomicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AfterSurveyActivity.this, InSurveyActivity.class);
                intent.putExtra("fromAfterSurvey", "economicViolenceSurvey");
                if (preferences.isESurveysDone()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(AfterSurveyActivity.this);
                    builder.setTitle(getResources().getString(StringResources.information));
                    builder.setMessage(getResources().getString(StringResources.all_questions_answered));
                    builder.setPositiveButton(getResources().getString(StringResources.go_on_), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming restores the four ids of this category.
                            List<String> surveyList = Arrays.asList("e1", "e2", "e3", "e4");
                            for (String string : surveyList){
                                preferences.addToSurveyList(string);
                            }
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setNegativeButton(getResources().getString(StringResources.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    startActivity(intent);
                    finish();
                }
            }
        });
        // The perception entry is gated by isSaSurveysDone, and confirming restores six ids.
        nextPerceptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AfterSurveyActivity.this, InSurveyActivity.class);
                intent.putExtra("fromAfterSurvey", "perceptionOfViolenceSurvey");
                if (preferences.isSaSurveysDone()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(AfterSurveyActivity.this);
                    builder.setTitle(getResources().getString(StringResources.information));
                    builder.setMessage(getResources().getString(StringResources.all_questions_answered));
                    builder.setPositiveButton(getResources().getString(StringResources.go_on_), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<String> surveyList = Arrays.asList("sa1", "sa2", "sa3", "sa4", "sa5", "sa6");
                            for (String string : surveyList){
                                preferences.addToSurveyList(string);
                            }
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setNegativeButton(getResources().getString(StringResources.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    startActivity(intent);
                    finish();
                }
            }
        });
        // The physical entry is gated by isFSurveysDone, and confirming restores four ids.
        nextPhysicalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AfterSurveyActivity.this, InSurveyActivity.class);
                intent.putExtra("fromAfterSurvey", "physicalViolenceSurvey");
                if (preferences.isFSurveysDone()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(AfterSurveyActivity.this);
                    builder.setTitle(getResources().getString(StringResources.information));
                    builder.setMessage(getResources().getString(StringResources.all_questions_answered));
                    builder.setPositiveButton(getResources().getString(StringResources.go_on_), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<String> surveyList = Arrays.asList("f1", "f2", "f3", "f4");
                            for (String string : surveyList){
                                preferences.addToSurveyList(string);
                            }
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setNegativeButton(getResources().getString(StringResources.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    startActivity(intent);
                    finish();
                }
            }
        });
        // The psychological entry is gated by isPSurveysDone, and confirming restores four ids.
        nextPsychologicalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AfterSurveyActivity.this, InSurveyActivity.class);
                intent.putExtra("fromAfterSurvey", "psychologicalViolenceSurvey");
                if (preferences.isPSurveysDone()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(AfterSurveyActivity.this);
                    builder.setTitle(getResources().getString(StringResources.information));
                    builder.setMessage(getResources().getString(StringResources.all_questions_answered));
                    builder.setPositiveButton(getResources().getString(StringResources.go_on_), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<String> surveyList = Arrays.asList("p1", "p2", "p3", "p4");
                            for (String string : surveyList){
                                preferences.addToSurveyList(string);
                            }
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setNegativeButton(getResources().getString(StringResources.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // On this path, as on the others, the user either confirms and leaves for the
                    // survey or closes the dialog and stays here.
                    builder.show();
                } else {
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
