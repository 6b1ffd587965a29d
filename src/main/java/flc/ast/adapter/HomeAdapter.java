/*
 * Highlights the row at selectPos, which starts at 1, so the second row is marked until changed. A
 * highlighted row gets a pink background and its selected icon.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.FrameBean;

/**
 * The editor's frame list; the row at selectPos is highlighted and shows its selected icon.
 */
public class HomeAdapter extends BaseQuickAdapter<FrameBean, BaseViewHolder> {
    public int selectPos = 1;

    public HomeAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FrameBean item) {
        ImageView image = holder.getView(R.id.ivImage);
        boolean selected = holder.getLayoutPosition() == selectPos;
        // A selected icon of 0 means none, so such a row keeps its plain icon even when
        // highlighted.
        image.setImageResource(selected && item.getSelectedIcon() != 0 ? item.getSelectedIcon() : item.getIcon());
        // Unselected rows get 0, transparent, which clears the highlight a recycled row may still
        // carry.
        image.setBackgroundColor(selected ? 0xFFFFC9C3 : 0);
    }
}
