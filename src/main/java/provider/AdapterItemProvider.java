/*
 * Renders a records row for PicRecordAdapter and holds that adapter to read its enabled flag as
 * the selection-mode switch. A bean with a null or empty path draws as the system add icon and
 * never shows a mark. Any other bean shows its file decoded within 300 by 300.
 */
package provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.PicRecordAdapter;
import flc.ast.bean.PicRecordBean;

/**
 * A records row: the add placeholder for the empty bean, else the picture, with its mark while the
 * adapter is in selection mode.
 */
public class AdapterItemProvider extends BaseItemProvider<PicRecordBean> {
    private final PicRecordAdapter adapter;

    public AdapterItemProvider(PicRecordAdapter adapter, int unused) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image;
    }

    @Override
    public void convert(BaseViewHolder helper, PicRecordBean item) {
        ImageView image = helper.getView(R.id.ivImage);
        ImageView mark = helper.getView(R.id.ivMark);
        // TextUtils.isEmpty treats null and empty alike, so a bean made with the no-argument
        // constructor counts as the add entry.
        boolean isAdd = TextUtils.isEmpty(item.getFilePath());
        if (isAdd) {
            image.setImageResource(android.R.drawable.ic_input_add);
        } else {
            image.setImageBitmap(ImageUtils.getBitmap(item.getFilePath(), 300, 300));
        }
        mark.setVisibility(adapter.enabled && !isAdd ? View.VISIBLE : View.GONE);
        // The check image is set even while the mark is hidden, so it is already right when
        // selection mode shows it. Rows must still be rebound after a selection or mode change.
        mark.setImageResource(item.isSelected() ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
    }
}
