/*
 * Collects a yes/no satisfaction answer and a free-text opinion, and stores them as a new document
 * in a Firestore collection. sendSurveyDataToFirebase takes a View so it can serve as a click
 * handler. It checks the inputs and adds the document asynchronously. The success callback swaps
 * the survey form for a result panel, and the failure callback closes the screen. Both outcomes
 * mark the survey completed in AppPreferences and cancel the ShareOpinionAlarmReceiver alarm.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenretra.kirmiziisik.Base;
import com.zenretra.kirmiziisik.receiver.ShareOpinionAlarmReceiver;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import app.resources3.AppPreferences;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

public class ShareYourOpinionActivity extends Base {

    RadioButton yesRadio, noRadio;
    ImageView closeIcon, leftArrowIcon;
    TextInputEditText opinionInput;
    Button sendButton, backToSettingsButton;
    LinearLayout surveyLayout;
    ConstraintLayout resultLayout;

    /**
     * Any message delivered to this handler closes the screen through onBackPressed, and the
     * message content is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onBackPressed();
        }
    };

    /**
     * Assigned at the end of onCreate, so sendSurveyDataToFirebase can only run once onCreate has
     * finished.
     */
    private FirebaseFirestore firestore;

    /**
     * Success callback from the Firestore add. It records completion, cancels the reminder alarm
     * and replaces the form with the result panel. Because the arrow, the close icon and the send
     * button are all hidden, the user can then leave only through backToSettingsButton or the
     * system back key. The returned document reference is not used.
     */
    private void onSurveySaved(DocumentReference documentReference) {
        AppPreferences.getInstance(this).setSurveyCompleted(true);
        ShareOpinionAlarmReceiver.cancelAlarm(this);
        surveyLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        leftArrowIcon.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
    }

    /**
     * Failure callback. The exception is neither shown nor logged. The survey is still recorded as
     * completed and its alarm cancelled, as on success, and then the screen closes.
     */
    private void onSurveySaveFailed(Exception e) {
        AppPreferences.getInstance(this).setSurveyCompleted(true);
        ShareOpinionAlarmReceiver.cancelAlarm(this);
        onBackPressed();
    }

    /**
     * Hiding keyboard after filling TextInputEditText.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_share_your_opinion);
        yesRadio = findViewById(ViewIds.rb_1_yes);
        noRadio = findViewById(ViewIds.rb_1_no);
        leftArrowIcon = findViewById(ViewIds.ic_left_arrow_close);
        surveyLayout = findViewById(ViewIds.layoutShareOpinion);
        resultLayout = findViewById(ViewIds.resultLayout);
        backToSettingsButton = findViewById(ViewIds.backToSettingsButton);
        closeIcon = findViewById(ViewIds.ic_close_button);
        opinionInput = findViewById(ViewIds.tie_opinion);
        sendButton = findViewById(ViewIds.btn_send_opinion);

        closeIcon.setOnClickListener(new View.OnClickListener() { // Close button goes back.
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        leftArrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        opinionInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Hide the keyboard when the opinion field loses focus.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        // Starts MainActivity without calling finish(), so this activity is left in place beneath
        // it.
        backToSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        firestore = FirebaseFirestore.getInstance();
    }

    public void sendSurveyDataToFirebase(View view) {

        // Sending is refused when neither radio button is checked. The text counts as missing only
        // when getText() returns null, so an empty opinion passes and is saved as an empty string.
        if ((!noRadio.isChecked() && !yesRadio.isChecked()) || opinionInput.getText() == null) {
            Toast.makeText(this, StringResources.share_opinion_please_complete_the_survey, Toast.LENGTH_SHORT).show();
        } else {
            boolean yesButtonChecked = yesRadio.isChecked();

            Map<String, Object> resultMap = new HashMap<>();
            // Only yesRadio's state is stored, as a boolean under "memnun"; the opinion text goes
            // under "gorusler".
            resultMap.put("memnun", yesButtonChecked);
            resultMap.put("gorusler", opinionInput.getText().toString());

            // add() creates a new document with a generated id, so every successful send makes a
            // separate record. The listeners run later, after the write finishes or fails.
            firestore.collection("anketSonuc")
                    .add(resultMap)
                    .addOnSuccessListener(documentReference -> onSurveySaved(documentReference))
                    .addOnFailureListener(e -> onSurveySaveFailed(e));
        }

    }
}
