/*
 * Typed view references for the picture records layout, assigned once in the constructor.
 * rvPicRecord holds the records list, and llSelectMenu holds the action texts beside it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPicRecordBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivBack;
    public final LinearLayout llSelectMenu;
    /**
     * Its rows come from AdapterItemProvider, which draws either the add placeholder or a picture
     * with its mark.
     */
    public final RecyclerView rvPicRecord;
    public final TextView tvCancel;
    public final TextView tvSelect;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvSave;

    /**
     * Five TextView arguments come in a row, so their order must match the caller's exactly. A
     * swap would still compile, but it would attach, for example, the delete text to the save
     * field.
     */
    protected ActivityPicRecordBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            ImageView ivBack,
            LinearLayout llSelectMenu,
            RecyclerView rvPicRecord,
            TextView tvCancel,
            TextView tvSelect,
            TextView tvDelete,
            TextView tvEdit,
            TextView tvSave) {
        super(bindingComponent, root);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivBack = ivBack;
        this.llSelectMenu = llSelectMenu;
        this.rvPicRecord = rvPicRecord;
        this.tvCancel = tvCancel;
        this.tvSelect = tvSelect;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvSave = tvSave;
    }
}
