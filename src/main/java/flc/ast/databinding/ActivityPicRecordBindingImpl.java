/*
 * Binding for the picture-record layout with ten views: two relative layouts, an image, a linear
 * layout, a RecyclerView and five text views. The pattern is the same as the other bindings: a
 * lock-guarded dirty flag that invalidateAll sets to 1 and executeBindings zeroes without touching
 * any view. setVariable ignores its input and onFieldChange never asks for a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPicRecordBindingImpl extends ActivityPicRecordBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten entries with indices 1 to 10 match the ten views. The shared id 2131362273 is index
        // 1 here as in the other two bindings, while 2131362071 is 10 here, 5 in the frame binding
        // and 18 in the edit binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362273, 1);
        sViewsWithIds.put(2131363429, 2);
        sViewsWithIds.put(2131363448, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131363223, 5);
        sViewsWithIds.put(2131363027, 6);
        sViewsWithIds.put(2131363435, 7);
        sViewsWithIds.put(2131363439, 8);
        sViewsWithIds.put(2131363457, 9);
        sViewsWithIds.put(2131362071, 10);
    }

    public ActivityPicRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, ImageView imageView,
            LinearLayout linearLayout, RecyclerView recyclerView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        // The argument order must follow the superclass parameters; the five TextViews in
        // particular are interchangeable to the compiler.
        super(bindingComponent, root
            , relativeLayout1
            , relativeLayout2
            , imageView
            , linearLayout
            , recyclerView
            , textView1
            , textView2
            , textView3
            , textView4
            , textView5
            );
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1L replaces the whole flag rather than adding a bit, since no other bit is
        // used.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from inside the lock, so the read and the decision use the same value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag completes the rebind; nothing else is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
