/*
 * Shows an intro panel first. openTutorial hides it and reveals a paged slider backed by
 * TutorialPagerAdapter, with a TabLayout acting as the page indicator. A go-to-main-page panel is
 * visible only on the page at index 5, and close replaces this activity with MainActivity.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenretra.kirmiziisik.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.ui.TutorialPagerAdapter;

public class TutorialActivity extends BaseActivity {

    private ViewPager tutorialPager;
    private TutorialPagerAdapter pagerAdapter;

    public void close(View view) {
        startActivity(new Intent(this, MainActivity.class));
        // finish() takes the tutorial off the back stack, so pressing back from MainActivity does
        // not return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_tutorial);
        tutorialPager = findViewById(ViewIds.tutorial_view_pager);
        pagerAdapter = new TutorialPagerAdapter(this);
        tutorialPager.setAdapter(pagerAdapter);
        TabLayout tutorialTabLayout = findViewById(ViewIds.tutorial_tab_layout);
        // Passing true makes the tabs rebuild whenever the adapter's data changes.
        tutorialTabLayout.setupWithViewPager(tutorialPager, true);
        tutorialPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page indexes start at zero, so index 5 is the sixth page. Swiping to any other
                // page hides the panel again.
                if (i == 5)
                    findViewById(ViewIds.ll_last_tutorial_go_to_mainpage).setVisibility(View.VISIBLE);
                else
                    findViewById(ViewIds.ll_last_tutorial_go_to_mainpage).setVisibility(View.GONE);
            }
        });
    }

    public void openTutorial(View view) {
        findViewById(ViewIds.cl_tutorial_first).setVisibility(View.GONE);
        findViewById(ViewIds.slider_tutorial).setVisibility(View.VISIBLE);
    }
}
