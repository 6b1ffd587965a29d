/*
 * Binds FilterItem names into item_filter rows. The name at selectPos is orange and the others are
 * dark grey. selectPos starts at 0, the first filter.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import filter.FilterItem;
import flc.ast.R;

/**
 * The editor's filter names; the one at selectPos is coloured.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    public int selectPos = 0;

    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterItem item) {
        TextView name = holder.getView(R.id.tvName);
        name.setText(item.name);
        // After changing selectPos, the caller must notify the adapter, because colours are only
        // set when a row is bound.
        name.setTextColor(holder.getLayoutPosition() == selectPos ? 0xFFFF7840 : 0xFF333333);
    }
}
