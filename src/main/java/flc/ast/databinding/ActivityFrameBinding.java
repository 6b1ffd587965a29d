/*
 * Typed view references for the frame screen: a TabLayout above a ViewPager2, plus a cancel image
 * and two containers, all fixed in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFrameBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivEditCancel;
    public final TabLayout tabLayout;
    /**
     * Its pages come from FramePagerAdapter, one ListFragment per title.
     */
    public final ViewPager2 viewPager;

    /**
     * The two RelativeLayout arguments share a type, so passing them in the wrong order compiles
     * but swaps the containers.
     */
    protected ActivityFrameBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            ImageView ivEditCancel,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivEditCancel = ivEditCancel;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
