package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Asks whether to leave the survey: exit closes the survey screen, continue only closes this
 * sheet.
 */
public class ExitSurveyDialog extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.bottom_sheet_exit_survey, container, false);
        // dismiss only schedules the sheet's removal, so requireActivity still returns the host
        // here.
        view.findViewById(ViewIds.ll_exit_survey).setOnClickListener(v -> {
            dismiss();
            requireActivity().finish();
        });
        // The subtitle row acts as "continue", just like the close icon.
        view.findViewById(ViewIds.ll_exit_survey_subtitle).setOnClickListener(v -> dismiss());
        view.findViewById(ViewIds.ic_close_bottom_sheet).setOnClickListener(v -> dismiss());
        return view;
    }
}
