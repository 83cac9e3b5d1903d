package app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Asks before the app's language changes; confirming hands the language code to the host
 * activity, which must implement OnConfirmListener.
 */
public class LanguageChangeDialog extends BottomSheetDialogFragment {
    private final String langCode;

    public interface OnConfirmListener {
        void onDialogConfirmed(String langCode);
    }

    /**
     * Any code other than "ar" or "en" gets the Turkish prompt, but the listener still receives
     * the code exactly as given.
     */
    public LanguageChangeDialog(String langCode) {
        this.langCode = langCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_change_language_bottomsheet, container, false);
        TextView text = view.findViewById(ViewIds.tv_change_lang_text);
        // langCode must not be null, since equals is called on it.
        if (langCode.equals("ar")) {
            text.setText(StringResources.change_language_to_arabic);
        } else if (langCode.equals("en")) {
            text.setText(StringResources.change_language_to_english);
        } else {
            text.setText(StringResources.change_language_to_turkish);
        }
        // Dismisses first, then calls the host. A host that does not implement OnConfirmListener
        // fails here with ClassCastException.
        view.findViewById(ViewIds.ll_change_language).setOnClickListener(v -> {
            dismiss();
            ((OnConfirmListener) requireActivity()).onDialogConfirmed(langCode);
        });
        return view;
    }
}
