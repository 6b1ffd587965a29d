/*
 * Drives the editor's footer TabLayout. Each tab's custom view holds an ivIcon image, which is
 * swapped between two icon arrays indexed by tab position. Selecting a tab also tells the editor
 * to update its panels for that position.
 */
package flc.ast.activity;

import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Swaps a footer tab's icon between its selected and unselected forms and shows that tab's panel.
 */
public final class FooterTabListener implements TabLayout.OnTabSelectedListener {
    public final EditPicActivity activity;
    public final int[] selectedIcons;
    public final int[] unSelectedIcons;

    /**
     * Both arrays need an entry for every footer tab, and each tab needs a custom view containing
     * ivIcon; otherwise the lookups below fail.
     */
    public FooterTabListener(EditPicActivity activity, int[] selectedIcons, int[] unSelectedIcons) {
        this.activity = activity;
        this.selectedIcons = selectedIcons;
        this.unSelectedIcons = unSelectedIcons;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView().findViewById(R.id.ivIcon)).setImageResource(selectedIcons[tab.getPosition()]);
        EditPicActivity.updateViewTab(activity, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView().findViewById(R.id.ivIcon)).setImageResource(unSelectedIcons[tab.getPosition()]);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
