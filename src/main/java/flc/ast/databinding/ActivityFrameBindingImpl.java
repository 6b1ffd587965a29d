/*
 * Binding for the frame-picker layout with five views: two relative layouts, an image, a tab bar
 * and a ViewPager2. It uses the same single dirty flag as the other bindings: set to 1 by
 * invalidateAll and cleared by executeBindings, which writes to no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ActivityFrameBindingImpl extends ActivityFrameBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five entries with indices 1 to 5, one for each view the constructor takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362273, 1);
        sViewsWithIds.put(2131362068, 2);
        sViewsWithIds.put(2131363333, 3);
        sViewsWithIds.put(2131363881, 4);
        sViewsWithIds.put(2131362071, 5);
    }

    public ActivityFrameBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, ImageView imageView,
            TabLayout tabLayout, ViewPager2 viewPager) {
        // The views must stay in the superclass's parameter order; a mismatch between views of the
        // same type would compile unnoticed.
        super(bindingComponent, root
            , relativeLayout1
            , relativeLayout2
            , imageView
            , tabLayout
            , viewPager
            );
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because a long write is not guaranteed atomic across
        // threads.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is all a rebind does here; hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
