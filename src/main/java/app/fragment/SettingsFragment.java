/*
 * Settings screen. onCreateView binds the rows, sets the fake-app toggle and the language radio
 * icons from AppPreferences, and routes every click to one shared listener that branches on the
 * view id. That listener opens the about, terms, icon and opinion screens, and shows a
 * LanguageChangeDialog when a different language is picked. It also drives the fake-app feature:
 * turning it on from the toggle shows a second bottom dialog, while the info text shows a
 * confirmation dialog whose activate button also turns swipe off. A handler clears the stored user
 * and hides the fake-app row when it gets a message.
 */
package app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenretra.kirmiziisik.activities.AboutUsActivity;
import com.zenretra.kirmiziisik.activities.ChangeIconActivity;
import com.zenretra.kirmiziisik.activities.MainActivity;
import com.zenretra.kirmiziisik.activities.ShareYourOpinionActivity;
import com.zenretra.kirmiziisik.activities.TermsOfUseActivity;

import app.resources3.DefaultStrings;
import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.util.LanguageChangeDialog;

public class SettingsFragment extends BaseFragment {

    RelativeLayout turkishLayout, englishLayout, arabicLayout, changeIconLayout, infoLayout, termsLayout, fakeAppLayout;
    ImageView turkishTick, arabicTick, englishTick;
    private ImageView fakeAppToggleImage;
    LinearLayout shareOpinionLayout;
    TextView fakeAppInfoText;

    /**
     * One listener serves every clickable row; the branches compare view.getId() with ViewIds, so
     * each row's layout id must match its branch.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == ViewIds.fakeAppToggle) {
                // Tapping the toggle flips the stored flag. Only turning it on shows a dialog;
                // turning it off just swaps the icon.
                if (settings.isSahteEnabled()) {
                    fakeAppToggleImage.setImageResource(DrawableResources.controls_toggle_off);
                    settings.setSahteEnabled(false);
                } else {
                    fakeAppToggleImage.setImageResource(DrawableResources.controls_toggle_on);
                    settings.setSahteEnabled(true);

                    // İkinci modal
                    Dialog dialog = new Dialog(activity);
                    // requestFeature must be called before setContentView, or the window throws.
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window background lets the layout's own background show.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(LayoutIds.dialog_fake_app_second);

                    // The window's own params are copied, then set to full width, wrap-content
                    // height and bottom gravity, so the dialog sits at the foot of the screen.
                    WindowManager.LayoutParams WMLP = new WindowManager.LayoutParams();
                    WMLP.copyFrom(dialog.getWindow().getAttributes());
                    WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
                    WMLP.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    WMLP.gravity = Gravity.BOTTOM;
                    dialog.getWindow().setAttributes(WMLP);

                    ImageView closeDialog = dialog.findViewById(ViewIds.iv_close);

                    dialog.show();
                    closeDialog.setOnClickListener(view1 -> dialog.dismiss());

                    View backToHomepage = dialog.findViewById(ViewIds.ll_back_to_homepage);

                    // Opens MainActivity through the fragment; this handler does not dismiss the
                    // dialog.
                    backToHomepage.setOnClickListener(view1 -> {
                        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    });
                }
            } else if (id == ViewIds.tv_fake_app_info) {
                // Onay için ilk modal
                Dialog dialog = new Dialog(activity);
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(LayoutIds.dialog_fake_app_confirm);

                WindowManager.LayoutParams WMLP = new WindowManager.LayoutParams();
                WMLP.copyFrom(dialog.getWindow().getAttributes());
                WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
                WMLP.height = WindowManager.LayoutParams.WRAP_CONTENT;
                WMLP.gravity = Gravity.BOTTOM;
                dialog.getWindow().setAttributes(WMLP);

                ImageView closeDialog = dialog.findViewById(ViewIds.iv_close);
                LinearLayout activateFeature = dialog.findViewById(ViewIds.ll_activate_feature);
                LinearLayout closeButton = dialog.findViewById(ViewIds.ll_close_button);


                dialog.show();
                closeDialog.setOnClickListener(view1 -> dialog.dismiss());
                closeButton.setOnClickListener(view1 -> dialog.dismiss());

                // The flag and icon change only if the user taps activate; closing the dialog
                // leaves the setting as it was.
                activateFeature.setOnClickListener(view1 -> {
                    fakeAppToggleImage.setImageResource(DrawableResources.controls_toggle_on);
                    settings.setSahteEnabled(true);
                    settings.setSwipeEnabled(false);
                    dialog.dismiss();
                });
            } else if (id == ViewIds.rl_change_icon) {
                Intent intent = new Intent(activity, ChangeIconActivity.class);
                startActivity(intent);
            } else if (id == ViewIds.rl_info) {
                Intent intent = new Intent(activity, AboutUsActivity.class);
                startActivity(intent);
            } else if (id == ViewIds.ll_share_your_opinion) {
                Intent intent = new Intent(activity, ShareYourOpinionActivity.class);
                startActivity(intent);
            } else if (id == ViewIds.rl_turkish) {
                // Picking the language that is already active does nothing. Example: with a
                // preferred language of "tr-TR", tapping Turkish returns here; otherwise
                // LanguageChangeDialog, given the target code, carries out the change.
                if (settings.getPreferredLanguage().startsWith("tr")) {
                    return;
                }
                LanguageChangeDialog languageChangeDialog = new LanguageChangeDialog("tr");
                languageChangeDialog.show(baseActivity.getSupportFragmentManager(), "TAG");
            } else if (id == ViewIds.rl_arabic) {
                if (settings.getPreferredLanguage().startsWith("ar")) {
                    return;
                }
                LanguageChangeDialog languageChangeDialog = new LanguageChangeDialog("ar");
                languageChangeDialog.show(baseActivity.getSupportFragmentManager(), "TAG");
            } else if (id == ViewIds.rl_terms_of_use) {
                Intent intent = new Intent(activity, TermsOfUseActivity.class);
                startActivity(intent);
            } else if (id == ViewIds.rl_english) {
                if (settings.getPreferredLanguage().startsWith("en")) {
                    return;
                }
                LanguageChangeDialog languageChangeDialog = new LanguageChangeDialog("en");
                languageChangeDialog.show(baseActivity.getSupportFragmentManager(), "TAG");
            }
        }
    };

    /**
     * The no-arg Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage runs there. Any message blanks both default strings, clears the stored user
     * and hides the fake-app row.
     */
    Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DefaultStrings.emptyString = "";
            DefaultStrings.emptyText = "";

            settings.clearUser();

            fakeAppLayout.setVisibility(View.GONE);

        }
    };

    /**
     * Runs when the view is built, so the icon matches the stored flag before any tap.
     */
    private void updateFakeAppToggle() {
        if (settings.isSahteEnabled()) {
            fakeAppToggleImage.setImageResource(DrawableResources.controls_toggle_on);
        } else {
            fakeAppToggleImage.setImageResource(DrawableResources.controls_toggle_off);
        }
    }

    /**
     * Any preferred language that starts with neither "ar" nor "en" marks Turkish as selected, and
     * exactly one tick is active in each branch.
     */
    private void updateLanguageTicks() {
        if (settings.getPreferredLanguage().startsWith("ar")) {
            arabicTick.setImageResource(DrawableResources.ic_radio_button_active);
            turkishTick.setImageResource(DrawableResources.ic_radio_button_inactive);
            englishTick.setImageResource(DrawableResources.ic_radio_button_inactive);
        } else if (settings.getPreferredLanguage().startsWith("en")) {
            arabicTick.setImageResource(DrawableResources.ic_radio_button_inactive);
            turkishTick.setImageResource(DrawableResources.ic_radio_button_inactive);
            englishTick.setImageResource(DrawableResources.ic_radio_button_active);
        } else {
            turkishTick.setImageResource(DrawableResources.ic_radio_button_active);
            arabicTick.setImageResource(DrawableResources.ic_radio_button_inactive);
            englishTick.setImageResource(DrawableResources.ic_radio_button_inactive);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Calling super keeps BaseFragment.onCreate running, which sets the activity, settings and
     * baseActivity fields that the click branches use.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_settings, container, false);
        fakeAppToggleImage = rootView.findViewById(ViewIds.fakeAppToggle);
        fakeAppInfoText = rootView.findViewById(ViewIds.tv_fake_app_info);
        changeIconLayout = rootView.findViewById(ViewIds.rl_change_icon);
        infoLayout = rootView.findViewById(ViewIds.rl_info);
        shareOpinionLayout = rootView.findViewById(ViewIds.ll_share_your_opinion);
        turkishLayout = rootView.findViewById(ViewIds.rl_turkish);
        arabicLayout = rootView.findViewById(ViewIds.rl_arabic);
        englishLayout = rootView.findViewById(ViewIds.rl_english);
        arabicTick = rootView.findViewById(ViewIds.ic_arabic_tick);
        turkishTick = rootView.findViewById(ViewIds.ic_turkish_tick);
        englishTick = rootView.findViewById(ViewIds.ic_english_tick);
        termsLayout = rootView.findViewById(ViewIds.rl_terms_of_use);


        // Icons reflect the stored state before any listener is attached.
        updateFakeAppToggle();
        updateLanguageTicks();

        // The toggle, four screen rows, three language rows and the info text all share
        // clickListener.
        fakeAppToggleImage.setOnClickListener(clickListener);

        changeIconLayout.setOnClickListener(clickListener);
        infoLayout.setOnClickListener(clickListener);
        shareOpinionLayout.setOnClickListener(clickListener);


        turkishLayout.setOnClickListener(clickListener);
        arabicLayout.setOnClickListener(clickListener);
        englishLayout.setOnClickListener(clickListener);

        fakeAppInfoText.setOnClickListener(clickListener);
        termsLayout.setOnClickListener(clickListener);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
