/*
 * Loads the picture list for the picker on RxUtil's background path and hands it to the picker's
 * grid. doBackground asks MediaLoader for the media, drops entries without a file on disk and
 * emits the list; accept then sets that list on the activity's adapter and closes the progress
 * dialog.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import medialoader.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class MediaLoadCallback implements RxUtil.Callback {
    public final SelectPicActivity activity;

    public MediaLoadCallback(SelectPicActivity selectPicActivity) {
        this.activity = selectPicActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        SelectPicActivity.getPicAdapter(activity).setList(list);
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList<SelectMediaEntity> list = MediaLoader.loadMedia(this.activity.mContext, 1);
        // drop entries whose file no longer exists
        for (int i = 0; i < list.size(); i++) {
            if (!FileUtils.isFileExists(list.get(i).getPath())) {
                list.remove(i);
                // Step back so the element that shifted into index i is checked on the next pass
                // instead of being skipped.
                i--;
            }
        }
        observableEmitter.onNext(list);
    }
}
