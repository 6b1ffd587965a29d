/*
 * Binds a FrameBean to an item_image row, for use inside a multi-type adapter. It always shows the
 * frame's plain icon and never its selected icon, so this row does not mark a selection.
 */
package com.stark.camera.kit.height;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.FrameBean;

/**
 * A frame chooser row: the frame's icon.
 */
public class SharedItemProvider extends BaseItemProvider<FrameBean> {

    public SharedItemProvider(int unused) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image;
    }

    /**
     * The row's ImageView is looked up on each bind, so nothing is cached between recycled rows.
     */
    @Override
    public void convert(BaseViewHolder helper, FrameBean item) {
        ((ImageView) helper.getView(R.id.ivImage)).setImageResource(item.getIcon());
    }
}
