package com.zenretra.kirmiziisik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.zenretra.kirmiziisik.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.AppPreferences;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/** Nothing in the app opens this screen yet, so it is started directly. */
@RunWith(RobolectricTestRunner.class)
public class SMSPreferenceActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void saveStoresTheTextAndBackDropsTheEdit() {
        // Nothing has been stored yet, so the field starts with the default SMS string.
        SMSPreferenceActivity activity = Robolectric.buildActivity(SMSPreferenceActivity.class).setup().get();
        EditText text = activity.findViewById(ViewIds.et_sms_text);
        assertEquals(app.getString(StringResources.sms_message_default), text.getText().toString());
        text.setText("Yardım et");
        // Save stores the field text and finishes the screen.
        activity.findViewById(ViewIds.btn_save_sms_text).performClick();
        assertEquals("Yardım et", AppPreferences.getInstance(app).getSms());
        assertTrue(activity.isFinishing());

        // A second instance reads the stored text rather than the default.
        activity = Robolectric.buildActivity(SMSPreferenceActivity.class).setup().get();
        text = activity.findViewById(ViewIds.et_sms_text);
        assertEquals("Yardım et", text.getText().toString());
        text.setText("Başka");
        // Back finishes without saving, so the edit "Başka" never reaches the preferences.
        activity.findViewById(ViewIds.btn_sms_preference_back).performClick();
        assertEquals("Yardım et", AppPreferences.getInstance(app).getSms());
        assertTrue(activity.isFinishing());
    }
}
