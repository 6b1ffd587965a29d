/*
 * Feeds the frame screen's ViewPager2. The page count equals the number of titles, and page n is a
 * ListFragment built from the index n alone. The titles' text is never passed to the pages.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import flc.ast.fragment.ListFragment;

/**
 * One ListFragment for each frame tab title.
 */
public final class FramePagerAdapter extends FragmentStateAdapter {
    public final String[] titles;

    public FramePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String[] titles) {
        super(fragmentManager, lifecycle);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter may destroy and recreate pages, so each page's content has to
        // follow from this index alone.
        return ListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
