/*
 * Binding for the edit-picture layout that holds eighteen views and tracks a single dirty flag.
 * The views reach the superclass through the constructor, and sViewsWithIds pairs each layout id
 * with its binding index. invalidateAll sets the flag and asks for a rebind, and executeBindings
 * only clears it again without writing to any view. No variables or observable fields are kept.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityEditPicBindingImpl extends ActivityEditPicBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen entries with indices 1 to 18, matching the eighteen views the constructor
        // takes. Indices are per layout: 2131362068 is 3 here, 2 in the frame binding and 4 in the
        // record binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362273, 1);
        sViewsWithIds.put(2131363430, 2);
        sViewsWithIds.put(2131362068, 3);
        sViewsWithIds.put(2131362109, 4);
        sViewsWithIds.put(2131362259, 5);
        sViewsWithIds.put(2131362285, 6);
        sViewsWithIds.put(2131363322, 7);
        sViewsWithIds.put(2131363223, 8);
        sViewsWithIds.put(2131363024, 9);
        sViewsWithIds.put(2131363381, 10);
        sViewsWithIds.put(2131363236, 11);
        sViewsWithIds.put(2131363025, 12);
        sViewsWithIds.put(2131363382, 13);
        sViewsWithIds.put(2131363238, 14);
        sViewsWithIds.put(2131363241, 15);
        sViewsWithIds.put(2131363237, 16);
        sViewsWithIds.put(2131363383, 17);
        sViewsWithIds.put(2131362071, 18);
    }

    public ActivityEditPicBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, FrameLayout frameLayout,
            ImageViewTouch imageViewTouch, ImageView imageView1, ImageView imageView2,
            LinearLayout linearLayout1, LinearLayout linearLayout2, RecyclerView recyclerView,
            SeekBar seekBar1, SeekBar seekBar2, SeekBar seekBar3, SeekBar seekBar4,
            StickerView stickerView, TabLayout tabLayout1, TabLayout tabLayout2, TabLayout tabLayout3,
            TextView textView) {
        // The views are passed on in the exact order of the superclass parameters; swapping two
        // views of the same type would still compile but bind the wrong widgets.
        super(bindingComponent, root
            , relativeLayout1
            , relativeLayout2
            , frameLayout
            , imageViewTouch
            , imageView1
            , imageView2
            , linearLayout1
            , linearLayout2
            , recyclerView
            , seekBar1
            , seekBar2
            , seekBar3
            , seekBar4
            , stickerView
            , tabLayout1
            , tabLayout2
            , tabLayout3
            , textView
            );
    }

    @Override
    public void invalidateAll() {
        // The long is written under the lock so hasPendingBindings and executeBindings never see a
        // torn 64-bit value; requestRebind runs after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending: 1 after invalidateAll until executeBindings sets
            // it back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored: every id and value is accepted, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, and no view is touched, so the views keep whatever state other
        // code gives them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
