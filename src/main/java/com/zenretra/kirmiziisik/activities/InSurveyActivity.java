/*
 * Runs one survey screen. onCreate picks a survey collection and a group, loads that group's
 * questions plus those marked "all" in the chosen language from Firestore, and passes them to
 * showQuestion. showQuestion shows one question, either as three radio options or as a checkable
 * list, and attaches a listener object. That listener records the answer, shows vote percentages,
 * and later calls showQuestion with the next position or opens the results screen. The listeners
 * read this activity's package-visible fields (views, firestore, language, adapters), so those
 * fields must be set before the first question arrives. Votes are counted in memory for display
 * and then written to Firestore through SaveFeedbackListener.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.Base;
import com.zenretra.kirmiziisik.model.SurveyListSharedPreference;
import com.zenretra.kirmiziisik.model.SurveyModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.resources3.AppPreferences;

import app.ui.SurveyAnswerAdapter;
import app.ui.SurveyFeedbackAdapter;

import dialogs.ExitSurveyDialog;

public class InSurveyActivity extends Base {
    TextView surveyText;
    TextView multiChoiceText;
    TextView surveyCount;
    RadioGroup answersGroup;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    RecyclerView answersRecycler;
    RecyclerView feedbackRecycler;
    LinearLayout goOnButton;
    TextView goOnText;
    TextView percentageView1;
    TextView percentageView2;
    TextView percentageView3;
    TextView feedbackText1;
    TextView feedbackText2;
    TextView feedbackText3;
    LinearLayout feedbackLayout;
    LinearLayout feedbackLayout1;
    LinearLayout feedbackLayout2;
    LinearLayout feedbackLayout3;
    ProgressBar progressBar;
    ProgressBar feedbackProgress1;
    ProgressBar feedbackProgress2;
    ProgressBar feedbackProgress3;
    FirebaseFirestore firestore;
    /**
     * Counts the questions shown so far and only grows, so the progress bar moves forward once for
     * each showQuestion call that displays a question.
     */
    int answeredCount = 0;
    /**
     * Firestore language code set in onCreate; the listeners also use it to find the stored
     * documents to update.
     */
    String language;
    AppPreferences appHelper;
    FirebaseAnalytics fAnalytics;
    /**
     * Rebuilt for each multi-choice question; MultiChoiceAnswerListener reads its checked states
     * when the go-on button is pressed.
     */
    SurveyAnswerAdapter answersAdapter;
    /**
     * Set by MultiChoiceAnswerListener when it shows the list of vote results.
     */
    SurveyFeedbackAdapter feedbackAdapter;

    /**
     * Must run after setContentView, because findViewById searches the current layout; the go-on
     * button and the main progress bar are looked up in onCreate instead.
     */
    public void bindViews() {
        surveyText = findViewById(ViewIds.survey_text);
        multiChoiceText = findViewById(ViewIds.multi_choice_text);
        surveyCount = findViewById(ViewIds.survey_count);
        answersGroup = findViewById(ViewIds.rd_grp);
        radioButton1 = findViewById(ViewIds.rd_btn_1);
        radioButton2 = findViewById(ViewIds.rd_btn_2);
        radioButton3 = findViewById(ViewIds.rd_btn_3);
        answersRecycler = findViewById(ViewIds.rv_answers);
        feedbackRecycler = findViewById(ViewIds.rv_feedback);
        percentageView1 = findViewById(ViewIds.percentage1);
        percentageView2 = findViewById(ViewIds.percentage2);
        percentageView3 = findViewById(ViewIds.percentage3);
        feedbackText1 = findViewById(ViewIds.text_feedback1);
        feedbackText2 = findViewById(ViewIds.text_feedback2);
        feedbackText3 = findViewById(ViewIds.text_feedback3);
        feedbackLayout = findViewById(ViewIds.feedback_layout);
        feedbackLayout1 = findViewById(ViewIds.feedback_1);
        feedbackLayout2 = findViewById(ViewIds.feedback_2);
        feedbackLayout3 = findViewById(ViewIds.feedback_3);
        feedbackProgress1 = findViewById(ViewIds.progressBar_feedback1);
        feedbackProgress2 = findViewById(ViewIds.progressBar_feedback2);
        feedbackProgress3 = findViewById(ViewIds.progressBar_feedback3);
        goOnText = findViewById(ViewIds.tv_btn_go_on);
    }

    // Maps a group document name to its survey collection by its first letter
    public String getSurveyNameByLetter(String letter){
        if (letter.startsWith("d")){
            return "digitalViolenceSurvey";
        } else if (letter.startsWith("e")){
            return "economicViolenceSurvey";
        } else if (letter.startsWith("p")){
            return "psychologicalViolenceSurvey";
        } else if (letter.startsWith("f")){
            return "physicalViolenceSurvey";
        } else if (letter.startsWith("s")){
            return "perceptionOfViolenceSurvey";
        }
        // Any other first letter, including an empty name, gives an empty collection name; a null
        // name throws NullPointerException at the first startsWith.
        return "";
    }

    /**
     * Lets the answer listeners log analytics through the instance created in onCreate.
     */
    public void logEvent(String event, Bundle params) {
        fAnalytics.logEvent(event, params);
    }

    /**
     * A position equal to the list size does nothing, as with an empty list at position 0; a
     * larger position throws when the list is read. The listeners get the de-duplicated list, so
     * later calls index into that list.
     */
    public void showQuestion(List<SurveyModel> questions, int position, String collectionName, String documentPath){
        if (position != questions.size()){
            // distinct compares with SurveyModel's equals, and the counter total uses this size,
            // e.g. "3 / 10" when ten distinct questions were loaded.
            List<SurveyModel> distinctQuestions =
                    questions.stream().distinct().collect(Collectors.toList());

            surveyCount.setText((position + 1) + " / " + distinctQuestions.size());
            multiChoiceText.setVisibility(questions.get(position).isMultiChoice() ? View.VISIBLE : View.GONE);
            surveyText.setText(questions.get(position).getText());
            answeredCount++;
            // The maximum is the full loaded list size, while the progress is answeredCount, which
            // already includes this question.
            progressBar.setMax(questions.size());
            progressBar.setProgress(answeredCount);

            if (questions.get(position).isMultiChoice()) {
                answersRecycler.setVisibility(View.VISIBLE);
                answersGroup.setVisibility(View.GONE);
                answersAdapter = new SurveyAnswerAdapter(this, questions.get(position).getAnswers(), questions.get(position).getFeedback());
                answersRecycler.setAdapter(answersAdapter);
                goOnButton.setVisibility(View.VISIBLE);
                // The button first submits the checked answers; MultiChoiceAnswerListener then
                // rebinds it to move on.
                goOnButton.setOnClickListener(new MultiChoiceAnswerListener(this, distinctQuestions, position, collectionName, documentPath));
            } else{
                feedbackLayout.setVisibility(View.GONE);
                // Clears the previous question's pick so that no option starts checked.
                answersGroup.clearCheck();
                answersRecycler.setVisibility(View.GONE);
                answersGroup.setVisibility(View.VISIBLE);
                goOnButton.setVisibility(View.GONE);
                // A single-choice question needs at least three answers, since indexes 0 to 2 are
                // all read.
                radioButton1.setText(questions.get(position).getAnswers().get(0));
                radioButton2.setText(questions.get(position).getAnswers().get(1));
                radioButton3.setText(questions.get(position).getAnswers().get(2));
                // Replaces the previous listener with one that carries this question's position.
                answersGroup.setOnCheckedChangeListener(new SingleChoiceAnswerListener(this, position, distinctQuestions, collectionName, documentPath));
            }
        }
    }
    /**
     * Adds one vote to myAnswer (0 to 2) in memory, shows the three percentages and adds the vote
     * to every stored document with the same questionNumber and language.
     */
    public void saveAnswer(int myAnswer, int questionNumber, List<SurveyModel> questions, String collectionName) {
        SurveyModel surveyModel = questions.get(questionNumber);
        List<Long> feedback = surveyModel.getFeedback();
        Long answerCount = questions.get(questionNumber).getFeedback().get(myAnswer);
        feedback.set(myAnswer, answerCount + 1);
        surveyModel.setFeedback(feedback);
        // Sums the counts after the increment, so the chosen vote is already part of the total.
        int total = 0;
        for (Long i : questions.get(questionNumber).getFeedback()) {
            total += i;
        }
        // Integer division truncates. Counts 3, 2, 0 give a total of 5 and 60, 40, 0. Counts 1, 1,
        // 1 give 33 each, so the three need not add up to 100.
        int percent1 = (int) (feedback.get(0) * 100 / total);
        int percent2 = (int) (feedback.get(1) * 100 / total);
        int percent3 = (int) (feedback.get(2) * 100 / total);


        percentageView1.setText("%" + percent1);
        percentageView2.setText("%" + percent2);
        percentageView3.setText("%" + percent3);

        feedbackText1.setText(surveyModel.getAnswers().get(0));
        feedbackText2.setText(surveyModel.getAnswers().get(1));
        feedbackText3.setText(surveyModel.getAnswers().get(2));

        // Every row is first reset to the base colour, because the same views are reused for each
        // single-choice question and would otherwise keep the last highlight.
        feedbackProgress1.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#333333")));
        feedbackProgress2.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#333333")));
        feedbackProgress3.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#333333")));

        feedbackText1.setTextColor(ColorStateList.valueOf(Color.parseColor("#333333")));
        feedbackText2.setTextColor(ColorStateList.valueOf(Color.parseColor("#333333")));
        feedbackText3.setTextColor(ColorStateList.valueOf(Color.parseColor("#333333")));
        percentageView1.setTextColor(ColorStateList.valueOf(Color.parseColor("#333333")));
        percentageView2.setTextColor(ColorStateList.valueOf(Color.parseColor("#333333")));
        percentageView3.setTextColor(ColorStateList.valueOf(Color.parseColor("#333333")));


        // Only the chosen row is highlighted; any myAnswer other than 0 or 1 lands on the third
        // row.
        if (myAnswer == 0){
            percentageView1.setTextColor(ColorStateList.valueOf(Color.parseColor("#007c92")));
            feedbackProgress1.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#007c92")));
            feedbackText1.setTextColor(ColorStateList.valueOf(Color.parseColor("#007c92")));
        }
        else if (myAnswer == 1){
            percentageView2.setTextColor(ColorStateList.valueOf(Color.parseColor("#007c92")));
            feedbackProgress2.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#007c92")));
            feedbackText2.setTextColor(ColorStateList.valueOf(Color.parseColor("#007c92")));
        }
        else {
            percentageView3.setTextColor(ColorStateList.valueOf(Color.parseColor("#007c92")));
            feedbackProgress3.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#007c92")));
            feedbackText3.setTextColor(ColorStateList.valueOf(Color.parseColor("#007c92")));
        }

            // The percentages themselves are used as the bars' progress values.
            feedbackProgress1.setProgress(percent1);
            feedbackProgress2.setProgress(percent2);
            feedbackProgress3.setProgress(percent3);


        // The write runs after the result is already on screen; a failed query is ignored and
        // nothing is saved. The one answer is saved the way a multi-choice pick is.
        boolean[] picked = new boolean[feedback.size()];
        // Only the chosen index is flagged, so SaveFeedbackListener adds one vote to each stored
        // document it finds.
        picked[myAnswer] = true;
        firestore.collection(collectionName).whereEqualTo("questionNumber", surveyModel.questionNumber).whereEqualTo("language", language).get().addOnCompleteListener(new SaveFeedbackListener(this, collectionName, picked));
        // Swaps the radio options for the results block; NextQuestionFromSingleListener hides that
        // block again.
        answersGroup.setVisibility(View.GONE);
        feedbackLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The View parameter fits the signature of a layout click handler.
     */
    public void closeSurvey(View view){
        new ExitSurveyDialog().show(getSupportFragmentManager(), "TAG");
    }
    public void onBack(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_in_survey);

        fAnalytics = FirebaseAnalytics.getInstance(this);
        bindViews();
        appHelper = AppPreferences.getInstance(this);
        // Initialised before getSurveyList reads the list.
        appHelper.initSurveyList();
        SurveyListSharedPreference surveyListSharedPreference = appHelper.getSurveyList();
        String surveyName;
        String groupName;
        // Coming from the results screen starts the chosen survey with one of its groups (physical
        // groups start with f, perception groups with s); otherwise a random group picks the survey.
        if (getIntent().getStringExtra("fromAfterSurvey") != null){
            surveyName = getIntent().getStringExtra("fromAfterSurvey");
            // For example, "economicViolenceSurvey" picks a group starting with 'e'. The physical
            // and perception names need explicit letters because their own first letters differ
            // from their group letters.
            groupName = surveyListSharedPreference.getDocumentByFirstLetter(surveyName.startsWith("physical") ? 'f' : surveyName.startsWith("perception") ? 's' : surveyName.charAt(0));
        } else {
            // The random group's first letter decides the survey through getSurveyNameByLetter.
            groupName = surveyListSharedPreference.getRandomDocument();
            surveyName = getSurveyNameByLetter(groupName);
        }

        answersRecycler.setLayoutManager(new LinearLayoutManager(this));
        feedbackRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Bound here rather than in bindViews; both must exist before the Firestore callback calls
        // showQuestion.
        goOnButton = findViewById(ViewIds.btn_go_on);
        progressBar = findViewById(ViewIds.progressBar);
        // A one-element array so the anonymous callback can read it; the first question shown is
        // index 0.
        final int[] position = {0};

        firestore = FirebaseFirestore.getInstance();
        // Preferred language "tr" maps to "tr-TR", "en" maps to "en-US", and any other value maps
        // to "ar".
        language = appHelper.getPreferredLanguage().equals("tr") ? "tr-TR" : appHelper.getPreferredLanguage().equals("en") ? "en-US" : "ar";

        // Matches questions of the chosen group plus those whose groupName is "all", in the chosen
        // language; the query sets no ordering.
        firestore.collection(surveyName).whereIn("groupName", Arrays.asList(groupName, "all")).whereEqualTo("language", language).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                List<SurveyModel> questions = new ArrayList<>();
                // A failed query leaves the list empty, so no question is shown.
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        questions.add(document.toObject(SurveyModel.class));
                    }
                }
                showQuestion(questions, position[0], surveyName, groupName);
            }
        });
    }
}
