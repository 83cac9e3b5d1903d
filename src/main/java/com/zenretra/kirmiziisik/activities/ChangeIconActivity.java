/*
 * Lets the user pick one of six launcher icons and applies the choice by changing which activity
 * aliases the PackageManager has enabled. onCreate reads the stored logo name from AppPreferences
 * into selectedIcon, outlines the matching tile through highlightIcon, and wires each tile so a
 * tap updates selectedIcon and unlocks the apply button. Applying swaps the screen to a success
 * panel through showChangeSuccess, then after a six-second delay calls the one enable method whose
 * name matches selectedIcon. Each enable method saves that name back through AppPreferences,
 * enables its own alias and disables SplashActivity plus every other alias, so of the components
 * it touches only its own stays enabled.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.zenretra.kirmiziisik.Base;

import app.resources3.AppPreferences;
import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import aliases.ExtraIconAlias;
import aliases.FiveIconAlias;
import aliases.FourIconAlias;
import aliases.OneIconAlias;
import aliases.SixIconAlias;
import aliases.ThreeIconAlias;
import aliases.TwoIconAlias;

/**
 * Extends Base, so whatever Base adds to the activity lifecycle runs through the super.onCreate
 * call before any view lookup here.
 */
public class ChangeIconActivity extends Base {

    /**
     * Six tappable tiles, one per icon choice, looked up in onCreate; highlightIcon restyles all
     * six together and each has its own click listener.
     */
    LinearLayout appIcon1View, appIcon2View, appIcon3View, appIcon4View, appIcon5View, appIcon6View;
    /**
     * Built by a field initializer, so it is obtained when the activity object is constructed,
     * before onCreate runs, with the activity itself passed in.
     */
    AppPreferences prefs = AppPreferences.getInstance(this);
    /**
     * Starts disabled on a grey background and turns red and enabled on the first tile tap, so
     * applying needs at least one tap.
     */
    LinearLayout applyChangesButton;
    /**
     * Starts as whatever prefs.getAppLogo() returns; after any tile tap it is one of ONE to SIX,
     * and the delayed apply step reads it to pick the enable method.
     */
    String selectedIcon;

    /**
     * Gives the tile named by selectedLogo the green-edged background and every other tile the
     * grey-edged one, so only one tile ever looks selected.
     */
    private void highlightIcon(String selectedLogo) {

        switch (selectedLogo) {
            // DEFAULT marks no tile, so all six get the grey-edged background.
            case "DEFAULT":
                appIcon1View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon2View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon3View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon4View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon5View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon6View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                break;
            // Each named case sets all six backgrounds, not only the new one, which clears the
            // green edge left by the previous choice; for ONE, tile 1 turns green and tiles 2 to 6
            // turn grey.
            case "ONE":
                appIcon1View.setBackgroundResource(DrawableResources.white_background_green_edges);
                appIcon2View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon3View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon4View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon5View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon6View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                break;
            case "TWO":
                appIcon1View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon2View.setBackgroundResource(DrawableResources.white_background_green_edges);
                appIcon3View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon4View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon5View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon6View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                break;
            case "THREE":
                appIcon1View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon2View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon3View.setBackgroundResource(DrawableResources.white_background_green_edges);
                appIcon4View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon5View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon6View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                break;
            case "FOUR":
                appIcon1View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon2View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon3View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon4View.setBackgroundResource(DrawableResources.white_background_green_edges);
                appIcon5View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon6View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                break;
            case "FIVE":
                appIcon1View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon2View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon3View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon4View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon5View.setBackgroundResource(DrawableResources.white_background_green_edges);
                appIcon6View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                break;
            case "SIX":
                appIcon1View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon2View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon3View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon4View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon5View.setBackgroundResource(DrawableResources.white_background_grey_edges);
                appIcon6View.setBackgroundResource(DrawableResources.white_background_green_edges);
                break;
            // Any other name changes no background, so the tiles keep whatever styling they
            // already had.
            default:
                break;
        }
    }

    /**
     * Records ONE as the stored logo and makes OneIconAlias the only enabled component among the
     * eight this method touches.
     */
    private void enableOneIcon() {
        // set preference
        prefs.setAppLogo("ONE");

        // enable the icon
        PackageManager p = this.getPackageManager();
        // The chosen alias is switched on before any other is switched off, so at no point in this
        // sequence are all of the listed components disabled at once; DONT_KILL_APP keeps the
        // running process alive so the success screen stays up.
        p.setComponentEnabledSetting(
                new ComponentName(this, OneIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // disable all other icons
        p.setComponentEnabledSetting(
                new ComponentName(this, SplashActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // The remaining calls each disable one component; their order among themselves does not
        // matter because none depends on another.
        p.setComponentEnabledSetting(
                new ComponentName(this, TwoIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ThreeIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FourIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FiveIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, SixIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // ExtraIconAlias is disabled in every enable method, and no code in this activity ever
        // enables it.
        p.setComponentEnabledSetting(
                new ComponentName(this, ExtraIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Same sequence as enableOneIcon with TWO stored and TwoIconAlias enabled; OneIconAlias joins
     * the disabled list in its place.
     */
    private void enableTwoIcon() {
            // set preference
        prefs.setAppLogo("TWO");

        // enable the icon
        PackageManager p = this.getPackageManager();
        // Enable first, as in every enable method, before the seven disable calls below.
        p.setComponentEnabledSetting(
                new ComponentName(this, TwoIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // disable all other icons
        p.setComponentEnabledSetting(
                new ComponentName(this, SplashActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, OneIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ThreeIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FourIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FiveIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, SixIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ExtraIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Same sequence with THREE stored and ThreeIconAlias enabled; every other numbered alias,
     * SplashActivity and ExtraIconAlias are disabled.
     */
    private void enableThreeIcon() {
        // set preference
        prefs.setAppLogo("THREE");

        // enable the icon
        PackageManager p = this.getPackageManager();
        // Enabling the chosen alias comes first so one launcher component is already on before the
        // others are turned off.
        p.setComponentEnabledSetting(
                new ComponentName(this, ThreeIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // disable all other icons
        p.setComponentEnabledSetting(
                new ComponentName(this, SplashActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, TwoIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, OneIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FourIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FiveIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, SixIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ExtraIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Same sequence with FOUR stored and FourIconAlias enabled, the rest disabled.
     */
    private void enableFourIcon() {
        // set preference
        prefs.setAppLogo("FOUR");

        // enable the icon
        PackageManager p = this.getPackageManager();
        // As in the other enable methods, the enable call precedes all disables.
        p.setComponentEnabledSetting(
                new ComponentName(this, FourIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // disable all other icons
        p.setComponentEnabledSetting(
                new ComponentName(this, SplashActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, TwoIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ThreeIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, OneIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FiveIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, SixIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ExtraIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Same sequence with FIVE stored and FiveIconAlias enabled, the rest disabled.
     */
    private void enableFiveIcon() {
        // set preference
        prefs.setAppLogo("FIVE");

        // enable the icon
        PackageManager p = this.getPackageManager();
        // Enable first, then disable the other seven components.
        p.setComponentEnabledSetting(
                new ComponentName(this, FiveIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // disable all other icons
        p.setComponentEnabledSetting(
                new ComponentName(this, SplashActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, TwoIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ThreeIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FourIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, OneIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, SixIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ExtraIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Same sequence with SIX stored and SixIconAlias enabled, the rest disabled.
     */
    private void enableSixIcon() {
        // set preference
        prefs.setAppLogo("SIX");

        // enable the icon
        PackageManager p = this.getPackageManager();
        // Enable first, then disable the other seven components.
        p.setComponentEnabledSetting(
                new ComponentName(this, SixIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // disable all other icons
        p.setComponentEnabledSetting(
                new ComponentName(this, SplashActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, TwoIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ThreeIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FourIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, FiveIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, OneIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(
                new ComponentName(this, ExtraIconAlias.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Hides both close controls, the title, the tile picker and the apply button, and shows the
     * success panel, so during the six-second wait no tile or apply tap is reachable from this
     * layout.
     */
    public void showChangeSuccess(){
        // Hiding the close controls removes the on-screen ways to leave through onBackPressed
        // while the icon switch is still pending.
        findViewById(ViewIds.ic_left_arrow_close).setVisibility(View.GONE);
        findViewById(ViewIds.ic_close_button).setVisibility(View.GONE);
        findViewById(ViewIds.ll_info_title).setVisibility(View.GONE);
        findViewById(ViewIds.ll_change_logo_layout).setVisibility(View.GONE);
        findViewById(ViewIds.btn_apply_changes).setVisibility(View.GONE);
        // Only the success panel is shown; the icon change itself happens later in the delayed
        // Runnable, not here.
        findViewById(ViewIds.ll_change_icon_success).setVisibility(View.VISIBLE);
    }

    /**
     * Builds the screen, restores the stored choice, and wires every listener; the tiles must be
     * looked up before highlightIcon runs because it calls setBackgroundResource on each of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise every lookup below
        // returns null.
        setContentView(LayoutIds.activity_change_icon);

        // get views by identifier
        appIcon1View = findViewById(ViewIds.app_icon_1);
        // Each tile is cast to LinearLayout by assignment, so the layout must use a LinearLayout
        // (or subclass) under these ids.
        appIcon2View = findViewById(ViewIds.app_icon_2);
        appIcon3View = findViewById(ViewIds.app_icon_3);
        appIcon4View = findViewById(ViewIds.app_icon_4);
        appIcon5View = findViewById(ViewIds.app_icon_5);
        appIcon6View = findViewById(ViewIds.app_icon_6);
        // Kept in a field because the tile listeners need it to re-enable and recolour the button.
        applyChangesButton = findViewById(ViewIds.btn_apply_changes);

        // The stored name decides which tile starts outlined; for example a stored THREE makes
        // tile 3 green and the rest grey.
        selectedIcon = prefs.getAppLogo();
        // If the stored name is none of DEFAULT or ONE to SIX, highlightIcon leaves the tiles'
        // layout backgrounds untouched.
        highlightIcon(selectedIcon);

        // set click listeners
        findViewById(ViewIds.ic_left_arrow_close).setOnClickListener(new View.OnClickListener() {
            // Both close controls behave like the system back action.
            @Override
            public void onClick(View v) {
                // onBackPressed leaves the screen without calling any enable method, so the
                // launcher icon and the stored name stay as they were.
                onBackPressed();
            }
        });
        // Same back behaviour for the second close control.
        findViewById(ViewIds.ic_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Disabled until a tile is tapped, so an unchanged screen cannot trigger the delayed
        // switch.
        applyChangesButton.setEnabled(false);

        // Grey background paired with the disabled state; the tile listeners swap in the red one
        // when they enable it.
        applyChangesButton.setBackgroundResource(DrawableResources.rounded_grey_button);
        // Reads the stored name again, giving selectedIcon the same starting value as the
        // highlight above.
        selectedIcon = prefs.getAppLogo();

        // Tile 1 selects ONE, refreshes all tile outlines and unlocks the apply button.
        appIcon1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard only skips assigning an equal value; highlighting and unlocking below
                // run on every tap, even when ONE was already selected.
                if (!selectedIcon.equals("ONE")) {
                    selectedIcon = "ONE";
                }
                // Called unconditionally so tapping the current tile still repaints the outlines.
                highlightIcon(selectedIcon);

                // Tapping the tile that matches the stored logo still unlocks the button, so
                // re-applying the same icon is allowed.
                applyChangesButton.setBackgroundResource(DrawableResources.rounded_red_button_set_contacts);
                applyChangesButton.setEnabled(true);
            }
        });

        // Tile 2 works like tile 1, selecting TWO.
        appIcon2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedIcon.equals("TWO")) {
                    selectedIcon = "TWO";
                }
                // Repaints so tile 2 alone has the green edge.
                highlightIcon(selectedIcon);

                // Red background marks the button as usable once a tile has been picked.
                applyChangesButton.setBackgroundResource(DrawableResources.rounded_red_button_set_contacts);
                applyChangesButton.setEnabled(true);
            }
        });

        // Tile 3 works like tile 1, selecting THREE.
        appIcon3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedIcon.equals("THREE")) {
                    selectedIcon = "THREE";
                }
                // Repaints so tile 3 alone has the green edge.
                highlightIcon(selectedIcon);

                // Unlocks applying, as the other tile listeners do.
                applyChangesButton.setBackgroundResource(DrawableResources.rounded_red_button_set_contacts);
                applyChangesButton.setEnabled(true);
            }
        });

        // Tile 4 works like tile 1, selecting FOUR.
        appIcon4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedIcon.equals("FOUR")) {
                    selectedIcon = "FOUR";
                }
                // Repaints so tile 4 alone has the green edge.
                highlightIcon(selectedIcon);

                // Unlocks applying, as the other tile listeners do.
                applyChangesButton.setBackgroundResource(DrawableResources.rounded_red_button_set_contacts);
                applyChangesButton.setEnabled(true);
            }
        });

        // Tile 5 works like tile 1, selecting FIVE.
        appIcon5View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedIcon.equals("FIVE")) {
                    selectedIcon = "FIVE";
                }
                // Repaints so tile 5 alone has the green edge.
                highlightIcon(selectedIcon);

                // Unlocks applying, as the other tile listeners do.
                applyChangesButton.setBackgroundResource(DrawableResources.rounded_red_button_set_contacts);
                applyChangesButton.setEnabled(true);
            }
        });

        // Tile 6 works like tile 1, selecting SIX.
        appIcon6View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedIcon.equals("SIX")) {
                    selectedIcon = "SIX";
                }
                // Repaints so tile 6 alone has the green edge.
                highlightIcon(selectedIcon);

                // Unlocks applying, as the other tile listeners do.
                applyChangesButton.setBackgroundResource(DrawableResources.rounded_red_button_set_contacts);
                applyChangesButton.setEnabled(true);
            }
        });

        // Applies the choice in two stages: the success screen at once, the component changes
        // after a delay.
        applyChangesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The success panel appears before the component changes, and it also hides the
                // tiles, so selectedIcon cannot change while the Runnable waits.
                showChangeSuccess();

                // The Handler is created inside a click callback on the UI thread, so it binds to
                // that thread's looper and the Runnable runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // selectedIcon is read when the Runnable runs, not when the button was
                        // tapped; since the button is only enabled after a tile tap, it then holds
                        // one of ONE to SIX and exactly one branch runs.
                        if (selectedIcon.equals("ONE")) {
                            enableOneIcon();
                        } else if(selectedIcon.equals("TWO")) {
                            enableTwoIcon();
                        } else if(selectedIcon.equals("THREE")) {
                            enableThreeIcon();
                        } else if(selectedIcon.equals("FOUR")) {
                            enableFourIcon();
                        } else if(selectedIcon.equals("FIVE")) {
                            enableFiveIcon();
                        } else if(selectedIcon.equals("SIX")) {
                            // No branch exists for DEFAULT or any other name; such a value would
                            // change no component and store nothing.
                            enableSixIcon();
                        }
                    }
                }, 1000 * 6);
            }
        });
    }
}
