/*
 * Lets the user edit the saved SMS text. The field is filled from preferences, Save stores the
 * edited text and closes the screen, and the back button closes it without saving.
 */
package com.zenretra.kirmiziisik.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenretra.kirmiziisik.BaseActivity;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class SMSPreferenceActivity extends BaseActivity {

    ImageView backButton;
    EditText smsTextEdit;
    Button saveButton;

    /**
     * Fills the field from the saved SMS text, so preferences must be ready before this runs.
     */
    private void bindViews(){
        backButton = findViewById(ViewIds.btn_sms_preference_back);
        smsTextEdit = findViewById(ViewIds.et_sms_text);
        saveButton = findViewById(ViewIds.btn_save_sms_text);

        smsTextEdit.setText(preferences.getSms());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_sms_preference);
        // Runs after setContentView so the views can be found in this layout.
        bindViews();

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored exactly as typed, an empty field included, before the screen closes.
                preferences.setSms(smsTextEdit.getText().toString());
                SMSPreferenceActivity.this.onBackPressed();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SMSPreferenceActivity.this.onBackPressed();
            }
        });
    }
}
