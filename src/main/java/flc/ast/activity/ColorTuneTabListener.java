/*
 * Forwards the selected colour-tune tab's position to EditPicActivity.showColorTuneBar, which
 * chooses the bar to show. Unselecting or reselecting a tab does nothing.
 */
package flc.ast.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows the colour-tune bar of the selected tab.
 */
public final class ColorTuneTabListener implements TabLayout.OnTabSelectedListener {
    public final EditPicActivity activity;

    public ColorTuneTabListener(EditPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        EditPicActivity.showColorTuneBar(activity, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
