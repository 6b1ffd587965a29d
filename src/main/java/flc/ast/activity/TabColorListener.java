/*
 * Restyles a tab's custom title as the selection moves. A newly selected tab gets the same
 * background and text colors that TabTitleConfigurator gives tab 0, and an unselected tab gets the
 * other pair of colors. Reselecting a tab changes nothing. Each tab needs a custom view that
 * contains R.id.tvTitle.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.tvTitle);
        textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        textView.setTextColor(Color.parseColor("#FFC9C3"));
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.tvTitle);
        textView.setBackgroundColor(Color.parseColor("#33FFFFFF"));
        textView.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
