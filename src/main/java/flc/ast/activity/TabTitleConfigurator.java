/*
 * Builds each tab from the item_frame_tab layout and labels it with titles[i], so titles needs at
 * least as many entries as there are tabs. Only tab 0 gets the selected colors here.
 * TabColorListener recolors the tabs later as the selection changes, using the same pair of colors
 * for a selected tab.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.R;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;
    public final FrameActivity activity;

    public TabTitleConfigurator(FrameActivity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        View tabView = LayoutInflater.from(activity.mContext).inflate(R.layout.item_frame_tab, null);
        TextView textView = tabView.findViewById(R.id.tvTitle);
        textView.setText(titles[i]);
        tab.setCustomView(tabView);
        if (i == 0) {
            textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            textView.setTextColor(Color.parseColor("#FFC9C3"));
        }
    }
}
