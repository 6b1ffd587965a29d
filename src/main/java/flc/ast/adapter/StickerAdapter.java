/*
 * Items are drawable resource ids, each set directly into the ivImage of an item_image row. The
 * frame and picture lists use that same row layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The editor's stickers, by drawable id.
 */
public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        ((ImageView) holder.getView(R.id.ivImage)).setImageResource(item);
    }
}
