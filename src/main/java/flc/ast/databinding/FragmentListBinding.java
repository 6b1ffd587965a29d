/*
 * Binding for the fragment_list layout, whose single RecyclerView, rvFrameList, SelectPicActivity
 * also uses as its picture grid.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    public final RecyclerView rvFrameList;

    protected FragmentListBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView rvFrameList) {
        super(bindingComponent, root);
        this.rvFrameList = rvFrameList;
    }
}
