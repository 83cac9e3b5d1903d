package com.zenretra.kirmiziisik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.zenretra.kirmiziisik.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.resources3.AppPreferences;
import app.resources3.ViewIds;

/**
 * Runs the survey flow: starting, loading question groups, answering single and multi choice
 * questions, the exit sheet, the results screen, other categories, and the opinion form.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(app).setPreferredLanguage("tr");
    }

    /**
     * Writes the JSON list that the screens read as the stored groups. For example,
     * storeGroups("d1", "d2") stores {"list":["d1","d2"]}. commit() writes synchronously, so an
     * activity built next sees it.
     */
    private void storeGroups(String... groups) {
        app.getSharedPreferences("kirmiziisik", 0).edit()
                .putString("surveyList", "{\"list\":[\"" + String.join("\",\"", groups) + "\"]}").commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * intent may be null for screens that need no extras. Idling after setup lets queued callbacks
     * fill the screen before assertions.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private InSurveyActivity survey(String fromAfterSurvey) {
        return start(InSurveyActivity.class, new Intent(app, InSurveyActivity.class).putExtra("fromAfterSurvey", fromAfterSurvey));
    }

    private AfterSurveyActivity results(String collection, String group) {
        return start(AfterSurveyActivity.class, new Intent(app, AfterSurveyActivity.class)
                .putExtra("collectionName", collection).putExtra("documentPath", group));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Measures and lays out the list so it creates child views. 5000 px is tall enough for every
     * row asserted, and nothing is scrolled, so position is also the adapter position.
     */
    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 5000);
        return recycler.getChildAt(position);
    }

    /** Binds the holder shown at position from to position to, as scrolling reuses it; returns its view. */
    private static View rebind(Activity activity, int recyclerId, int from, int to) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        RecyclerView.ViewHolder holder = recycler.getChildViewHolder(row(activity, recyclerId, from));
        recycler.getAdapter().onBindViewHolder(holder, to);
        return holder.itemView;
    }

    /**
     * Returns the feedback counts of the first matching document, or null if none matches.
     */
    private static List<Object> storedFeedback(String collection, long questionNumber) {
        for (QueryDocumentSnapshot document : FirebaseFirestore.getInstance().collection(collection)
                .whereEqualTo("questionNumber", questionNumber).whereEqualTo("language", "tr-TR").get().getResult()) {
            return (List<Object>) document.getData().get("feedback");
        }
        return null;
    }

    private static List<String> storedGroups() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getSurveyList().list;
    }

    @Test
    public void startSurveyOpensTheQuestionsAndLogsTheStart() {
        SurveyActivity activity = start(SurveyActivity.class, null);
        click(activity, ViewIds.startButton);

        assertEquals(InSurveyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.contains("survey_started"));
    }

    @Test
    public void storedGroupLoadsItsQuestionsAndTheSharedOnesInTheUsersLanguage() {
        AppPreferences.getInstance(app).setPreferredLanguage("en");
        storeGroups("e2");
        InSurveyActivity activity = start(InSurveyActivity.class, null);

        assertEquals("Are you kept from working?", text(activity, ViewIds.survey_text));
        assertEquals("1 / 2", text(activity, ViewIds.survey_count));
        assertEquals("Sometimes", text(activity, ViewIds.rd_btn_3));
    }

    @Test
    public void singleChoiceAnswerAddsAVoteShowsTheBarsAndSavesTheCounts() {
        // The answers come from the stored group d1. Its first question is single choice.
        storeGroups("d1");
        InSurveyActivity activity = start(InSurveyActivity.class, null);
        // another user's vote for the third answer is saved after the question loaded
        for (QueryDocumentSnapshot document : FirebaseFirestore.getInstance().collection("digitalViolenceSurvey")
                .whereEqualTo("questionNumber", 1).whereEqualTo("language", "tr-TR").get().getResult()) {
            Map<String, Object> data = document.getData();
            data.put("feedback", Arrays.asList(8L, 2L, 6L));
            FirebaseFirestore.getInstance().collection("digitalViolenceSurvey").document(document.getId()).set(data);
        }
        click(activity, ViewIds.rd_btn_2);

        // loaded counts 8, 2, 5 become 8, 3, 5 on screen; the stored 8, 2, 6 become 8, 3, 6
        assertEquals("%50 %18 %31", text(activity, ViewIds.percentage1) + " " + text(activity, ViewIds.percentage2)
                + " " + text(activity, ViewIds.percentage3));
        // Only the picked answer's bar takes 0xFF007C92. The others stay 0xFF333333.
        assertEquals(0xFF007C92, activity.<TextView>findViewById(ViewIds.percentage2).getCurrentTextColor());
        assertEquals(0xFF333333, activity.<TextView>findViewById(ViewIds.percentage1).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.feedback_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btn_go_on).getVisibility());
        assertEquals(Arrays.asList(8L, 3L, 6L), storedFeedback("digitalViolenceSurvey", 1));
    }

    @Test
    public void failedReadsLeaveTheQuestionAndResultScreensEmpty() {
        storeGroups("d1");
        // After failed reads the question text stays empty and the results list gets no adapter.
        FirebaseFirestore.failReads();
        assertEquals("", text(start(InSurveyActivity.class, null), ViewIds.survey_text));
        AfterSurveyActivity activity = results("digitalViolenceSurvey", "d1");
        assertNull(activity.<RecyclerView>findViewById(ViewIds.rv_after_survey_support_list).getAdapter());
    }

    @Test
    public void multiChoiceAnswerOnTheLastQuestionAddsVotesMarksPicksAndOpensTheResults() {
        storeGroups("d1");
        InSurveyActivity activity = start(InSurveyActivity.class, null);
        click(activity, ViewIds.rd_btn_1);
        click(activity, ViewIds.btn_go_on);

        // The second and last question of d1 is multi choice.
        assertEquals("2 / 2", text(activity, ViewIds.survey_count));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.multi_choice_text).getVisibility());
        row(activity, ViewIds.rv_answers, 0).performClick();
        row(activity, ViewIds.rv_answers, 2).performClick();
        click(activity, ViewIds.btn_go_on);

        // seed counts 2, 5, 8, 2 become 3, 5, 9, 2
        assertEquals(Arrays.asList(3L, 5L, 9L, 2L), storedFeedback("digitalViolenceSurvey", 4));
        // 9 of the 19 votes is 47.4, shown as "%47".
        TextView picked = row(activity, ViewIds.rv_feedback, 2).findViewById(ViewIds.percentage_item);
        TextView notPicked = row(activity, ViewIds.rv_feedback, 1).findViewById(ViewIds.percentage_item);
        assertEquals("%47", picked.getText().toString());
        assertEquals(0xFF007C92, picked.getCurrentTextColor());
        assertFalse(notPicked.getCurrentTextColor() == 0xFF007C92);
        // On the last question the button label changes to the results label.
        assertEquals("Sonuçları Gör", text(activity, ViewIds.tv_btn_go_on));
        // a reused row shows its own pick: the ticked first box as the unticked second, the picked bar as an unpicked one
        assertFalse(((CheckBox) rebind(activity, ViewIds.rv_answers, 0, 1)).isChecked());
        assertFalse(((TextView) rebind(activity, ViewIds.rv_feedback, 2, 1).findViewById(ViewIds.percentage_item)).getCurrentTextColor() == 0xFF007C92);

        // The results intent names the collection and the group just finished. The question screen
        // finishes itself.
        click(activity, ViewIds.btn_go_on);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AfterSurveyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("digitalViolenceSurvey", next.getStringExtra("collectionName"));
        assertEquals("d1", next.getStringExtra("documentPath"));
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.contains("survey_finished"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenCategoryLoadsOneOfItsOwnGroupsAndItsLastSingleQuestionOpensTheResults() {
        storeGroups("p1", "sa2", "f3");
        assertEquals("Tokat atmak şiddet midir?", text(survey("perceptionOfViolenceSurvey"), ViewIds.survey_text));

        // physicalViolenceSurvey picks f3 from the stored groups, and the results intent carries
        // f3.
        InSurveyActivity activity = survey("physicalViolenceSurvey");
        assertEquals("Evden çıkmanız engellendi mi?", text(activity, ViewIds.survey_text));
        click(activity, ViewIds.rd_btn_1);
        click(activity, ViewIds.btn_go_on);
        assertEquals("Kendinizi evde güvende hissediyor musunuz?", text(activity, ViewIds.survey_text));
        // On a single-choice question the go-on button stays hidden until an answer is picked.
        // Picking on the last question shows the results label.
        assertEquals(View.GONE, activity.findViewById(ViewIds.btn_go_on).getVisibility());
        click(activity, ViewIds.rd_btn_3);
        assertEquals("Sonuçları Gör", text(activity, ViewIds.tv_btn_go_on));

        click(activity, ViewIds.btn_go_on);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("physicalViolenceSurvey", next.getStringExtra("collectionName"));
        assertEquals("f3", next.getStringExtra("documentPath"));
    }

    @Test
    public void closingAsksThroughTheExitDialog() {
        storeGroups("d1");
        InSurveyActivity activity = start(InSurveyActivity.class, null);
        click(activity, ViewIds.ic_close_button);
        // The exit sheet is found by its fragment tag "TAG". The subtitle row only dismisses the
        // sheet, and the exit row finishes the survey.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG");
        sheet.getDialog().findViewById(ViewIds.ll_exit_survey_subtitle).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TAG"));
        assertFalse(activity.isFinishing());

        click(activity, ViewIds.ic_close_button);
        sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG");
        sheet.getDialog().findViewById(ViewIds.ll_exit_survey).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultsDropTheFinishedGroupAndShowTheCategoryOnTwoTabs() {
        storeGroups("d1", "d2");
        AfterSurveyActivity activity = results("digitalViolenceSurvey", "d1");

        // Opening the results removes the finished group d1 from the stored list.
        assertEquals(Arrays.asList("d2"), storedGroups());
        assertEquals("Dijital şiddet", text(activity, ViewIds.tv_after_survey_first_tab));
        assertEquals("Teknoloji yoluyla kontrol, takip veya tehdit dijital şiddettir.", text(activity, ViewIds.tv_after_survey_text));
        assertEquals("•   Konum takibi", ((TextView) row(activity, ViewIds.rv_after_survey_examples, 1)).getText().toString());
        click(activity, ViewIds.tv_after_survey_second_tab);
        assertEquals(View.GONE, activity.findViewById(ViewIds.sv_first_page).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.sv_second_page).getVisibility());
        assertEquals(4, activity.<RecyclerView>findViewById(ViewIds.rv_after_survey_support_list).getAdapter().getItemCount());

        click(activity, ViewIds.ll_btn_show_other_categories);
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.ll_other_categories_layout).getVisibility());
        assertEquals("Dijital şiddet", text(activity, ViewIds.tv_current_survey));
        // The first slot starts digitalViolenceSurvey, as the restore test shows, so it is hidden
        // while that category is current.
        assertEquals(View.GONE, activity.findViewById(ViewIds.ll_next_survey_first).getVisibility());
    }

    @Test
    public void supportRowDialsTheNumberItNames() {
        storeGroups("d2");
        AfterSurveyActivity activity = results("digitalViolenceSurvey", "d1");
        click(activity, ViewIds.tv_after_survey_second_tab);
        // Row 1 is the 155 line in Turkish.
        View police = row(activity, ViewIds.rv_after_survey_support_list, 1).findViewById(ViewIds.ic_support_item);

        // Without CALL_PHONE the click asks for the permission and does not place a call.
        police.performClick();
        assertEquals("android.permission.CALL_PHONE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(activity).getNextStartedActivity().getAction()));

        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        police.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:155", call.getDataString());

        // in English "Police 155" names no number the list knows, so the reused row of the 183 line shows no icon
        AppPreferences.getInstance(app).setPreferredLanguage("en");
        activity = results("digitalViolenceSurvey", "d1");
        click(activity, ViewIds.tv_after_survey_second_tab);
        assertEquals(View.VISIBLE, row(activity, ViewIds.rv_after_survey_support_list, 0).findViewById(ViewIds.ic_support_item).getVisibility());
        assertEquals(View.GONE, rebind(activity, ViewIds.rv_after_survey_support_list, 0, 1).findViewById(ViewIds.ic_support_item).getVisibility());
    }

    @Test
    public void otherCategoryStartsItsSurvey() {
        storeGroups("d2", "p1");
        // The fifth slot starts psychologicalViolenceSurvey through the "fromAfterSurvey" extra
        // and closes the results.
        AfterSurveyActivity activity = results("digitalViolenceSurvey", "d1");
        click(activity, ViewIds.ll_btn_show_other_categories);
        click(activity, ViewIds.ll_next_survey_fifth);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InSurveyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("psychologicalViolenceSurvey", next.getStringExtra("fromAfterSurvey"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryWithAllGroupsDoneAsksBeforeRestoringThem() {
        // No digital group is stored, so its slot asks before restoring. Dropping e1 leaves only
        // p1.
        storeGroups("e1", "p1");
        AfterSurveyActivity activity = results("economicViolenceSurvey", "e1");
        click(activity, ViewIds.ll_btn_show_other_categories);

        click(activity, ViewIds.ll_next_survey_first);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bu kategorideki tüm soruları yanıtladın. Baştan başlamak ister misin?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Declining starts nothing and leaves the stored list unchanged.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList("p1"), storedGroups());

        click(activity, ViewIds.ll_next_survey_first);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("p1", "d1", "d2", "d3"), storedGroups());
        assertEquals("digitalViolenceSurvey", shadowOf(activity).getNextStartedActivity().getStringExtra("fromAfterSurvey"));
    }

    @Test
    public void sharingAnOpinionNeedsYesOrNoThenSavesItAndShowsTheResult() {
        ShareYourOpinionActivity activity = start(ShareYourOpinionActivity.class, null);
        // Sending with no answers shows a toast and leaves the survey unmarked as completed.
        click(activity, ViewIds.btn_send_opinion);
        assertEquals("Lütfen soruları yanıtla.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getInstance(app).isSurveyCompleted());

        click(activity, ViewIds.rb_1_no);
        activity.<TextView>findViewById(ViewIds.tie_opinion).setText("Daha çok dil olsun");
        click(activity, ViewIds.btn_send_opinion);

        List<Map<String, Object>> saved = new ArrayList<>();
        for (QueryDocumentSnapshot document : FirebaseFirestore.getInstance().collection("anketSonuc").get().getResult()) {
            saved.add(document.getData());
        }
        // "memnun" stores the yes/no answer and "gorusler" stores the text. Exactly one document
        // with only these two keys is saved.
        assertEquals(Arrays.asList(Map.of("memnun", false, "gorusler", "Daha çok dil olsun")), saved);
        assertTrue(AppPreferences.getInstance(app).isSurveyCompleted());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.resultLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.layoutShareOpinion).getVisibility());
    }
}
