package util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.resources3.AppPreferences;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Personal data (KVKK) consent; confirming stores the consent, so the dialog is not shown again.
 */
public class KvkkDialog extends BottomSheetDialogFragment {
    private final AppPreferences preferences;

    /**
     * Consent is written only by the confirm button. Closing the sheet any other way leaves
     * consent unset, so the dialog can be shown again.
     */
    public KvkkDialog(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.bottom_sheet_kvkk, container, false);
        view.findViewById(ViewIds.ll_confirm_button).setOnClickListener(v -> {
            // Stored before dismissing.
            preferences.setKvkkConfirmed(true);
            dismiss();
        });
        return view;
    }
}
