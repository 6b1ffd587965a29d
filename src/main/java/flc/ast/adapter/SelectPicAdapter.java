/*
 * Shows each SelectMediaEntity by decoding its path into a bitmap bounded by 300 by 300. The
 * decode happens in convert at every bind, on the thread that binds rows.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

/**
 * The device's pictures to pick from.
 */
public class SelectPicAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    public SelectPicAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        ((ImageView) holder.getView(R.id.ivImage)).setImageBitmap(ImageUtils.getBitmap(item.getPath(), 300, 300));
    }
}
