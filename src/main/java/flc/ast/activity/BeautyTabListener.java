/*
 * Listens to the beauty TabLayout. Selecting a tab records in the editor which value sbBeauty now
 * edits, then moves the bar to that value's stored setting. This way the one bar reflects
 * whichever of the two values is chosen.
 */
package flc.ast.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Switches the beauty bar between smooth (tab 0) and whiten, showing that value on it.
 */
public final class BeautyTabListener implements TabLayout.OnTabSelectedListener {
    public final EditPicActivity activity;

    public BeautyTabListener(EditPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every position other than 0 counts as whiten.
        boolean smooth = tab.getPosition() == 0;
        EditPicActivity.setSmooth(activity, smooth);
        activity.mDataBinding.sbBeauty.setProgress(smooth ? EditPicActivity.getSmoothValue(activity)
                : EditPicActivity.getSkinValue(activity));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
