package com.zenretra.kirmiziisik.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenretra.kirmiziisik.BaseActivity;
import com.zenretra.kirmiziisik.model.FollowerUser;

import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Edits the three emergency contacts. Each slot is saved under the key its readers use (the first
 * one is spelled "follewer1"); a slot that is cleared or deleted is removed.
 */
public class EmergencyContactsActivity extends BaseActivity {

    /**
     * Index i ties together a key, its name field, its number field and its delete button. The
     * first key's spelling must match its readers, or that slot reads as empty.
     */
    private final String[] keys = {"follewer1", "follower2", "follower3"};
    private final EditText[] nameFields = new EditText[3];
    private final EditText[] numberFields = new EditText[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_emergency_contacts);
        int[] nameIds = {ViewIds.tie_1, ViewIds.tie_2, ViewIds.tie_3};
        int[] numberIds = {ViewIds.tie_number_1, ViewIds.tie_number_2, ViewIds.tie_number_3};
        int[] deleteIds = {ViewIds.rl_delete_1, ViewIds.rl_delete_2, ViewIds.rl_delete_3};
        // Fields are filled only for saved contacts; an empty slot keeps the layout's default
        // text.
        for (int i = 0; i < 3; i++) {
            // Copied so the click lambda captures an effectively final index.
            final int slot = i;
            nameFields[i] = findViewById(nameIds[i]);
            numberFields[i] = findViewById(numberIds[i]);
            FollowerUser user = preferences.getUser(keys[i]);
            if (user != null) {
                nameFields[i].setText(user.getName());
                numberFields[i].setText(user.getNumber());
            }
            findViewById(deleteIds[i]).setOnClickListener(v -> confirmDelete(slot));
        }
        findViewById(ViewIds.btn_add_contact).setOnClickListener(v -> saveContacts());
        findViewById(ViewIds.btn_emergency_add_contact_back).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Saves all three slots and returns; a slot with a name but no number stops the save.
     */
    private void saveContacts() {
        // All slots are checked before anything is written, so a rejected save leaves every stored
        // slot unchanged.
        for (int i = 0; i < 3; i++) {
            if (numberFields[i].getText().toString().trim().isEmpty()
                    && !nameFields[i].getText().toString().trim().isEmpty()) {
                Toast.makeText(this, getString(StringResources.please_save_a_tel_number), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        for (int i = 0; i < 3; i++) {
            String name = nameFields[i].getText().toString().trim();
            String number = numberFields[i].getText().toString().trim();
            // By this point an empty number also means an empty name, so the slot is removed. A
            // number with no name is saved with an empty name.
            preferences.putUser(keys[i], number.isEmpty() ? null : new FollowerUser(name, number));
        }
        onBackPressed();
    }

    private void confirmDelete(int slot) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(LayoutIds.bottom_sheet_delete_contact);
        dialog.findViewById(ViewIds.ll_delete_contact_button).setOnClickListener(v -> {
            // Removed from storage at once, without waiting for the save button.
            preferences.putUser(keys[slot], null);
            nameFields[slot].setText("");
            numberFields[slot].setText("");
            dialog.dismiss();
        });
        dialog.findViewById(ViewIds.ll_delete_close_button).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
