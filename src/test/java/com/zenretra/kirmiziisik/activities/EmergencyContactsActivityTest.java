package com.zenretra.kirmiziisik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.zenretra.kirmiziisik.TestState;
import com.zenretra.kirmiziisik.model.FollowerUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.resources3.AppPreferences;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Contacts are stored under follewer1, follower2 and follower3, the same keys the widget test
 * reads.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactsActivityTest {
    private Application app;
    private AppPreferences preferences;
    private EmergencyContactsActivity activity;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        preferences = AppPreferences.getInstance(app);
    }

    private void start() {
        activity = Robolectric.buildActivity(EmergencyContactsActivity.class).setup().get();
    }

    private TextView field(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void saveRefusesANameWithoutNumberThenStoresEachSlotUnderItsReaderKey() {
        // A slot stored before start must appear in the form.
        preferences.putUser("follower2", new FollowerUser("Eski", "999"));
        start();
        assertEquals("Eski", field(ViewIds.tie_2).getText().toString());
        field(ViewIds.tie_1).setText("Ayşe");
        field(ViewIds.tie_3).setText("Can");
        // Names in slots 1 and 3 without numbers: saving is refused with a toast, nothing is
        // stored and the screen stays open.
        activity.findViewById(ViewIds.btn_add_contact).performClick();
        assertEquals(app.getString(StringResources.please_save_a_tel_number), ShadowToast.getTextOfLatestToast());
        assertNull(preferences.getUser("follewer1"));
        assertFalse(activity.isFinishing());

        field(ViewIds.tie_number_1).setText("111");
        field(ViewIds.tie_number_3).setText("333");
        // Clearing both fields of slot 2 removes its stored contact on save, instead of keeping
        // the old one.
        field(ViewIds.tie_2).setText("");
        field(ViewIds.tie_number_2).setText("");
        activity.findViewById(ViewIds.btn_add_contact).performClick();
        assertEquals("Ayşe", preferences.getUser("follewer1").getName());
        assertEquals("111", preferences.getUser("follewer1").getNumber());
        assertNull(preferences.getUser("follower2"));
        assertEquals("333", preferences.getUser("follower3").getNumber());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAsksThenRemovesTheSlotAndBackReturns() {
        preferences.putUser("follower2", new FollowerUser("Elif", "222"));
        start();
        // Deleting only asks first. The contact goes only when the dialog's delete button is
        // pressed, and the form field is emptied too.
        activity.findViewById(ViewIds.rl_delete_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_delete_contact_button).performClick();
        assertNull(preferences.getUser("follower2"));
        assertEquals("", field(ViewIds.tie_number_2).getText().toString());

        activity.findViewById(ViewIds.btn_emergency_add_contact_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
