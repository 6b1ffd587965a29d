/*
 * Shows the images in the work/img folder of the external-first files path as a three-column grid,
 * headed by an empty add entry at position 0, and lets the user view, select, delete, save or edit
 * them. onResume rebuilds the list from disk each time the screen comes back. The select button's
 * label holds the mode: select enters selection mode, then the label toggles between select all
 * and deselect all, and cancel leaves the mode. mSelCount must match the selected beans, because
 * delete, save and edit check it before acting.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PicRecordAdapter;
import flc.ast.bean.PicRecordBean;
import flc.ast.databinding.ActivityPicRecordBinding;
import imageloader.ViewerImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicRecordActivity extends BaseAc<ActivityPicRecordBinding> {

    private PicRecordAdapter mPicRecordAdapter;
    private List<PicRecordBean> mPicRecordBeanList;
    /**
     * Number of beans marked selected. Item taps, setAllSelected and onResume keep it in step with
     * the beans.
     */
    private int mSelCount = 0;

    /**
     * Deletes or copies every selected bean. Deleting removes the file and the adapter row in
     * place, while copying starts one background PicCopyCallback per bean. Either way
     * CopyResultRunnable runs 500 ms later on the main thread to leave selection mode and show the
     * toast, and that also brings mSelCount back to 0 through the cancel path.
     */
    private void execute(final boolean delete) {
        // With nothing selected there is nothing to do, so the select-pictures hint is shown and
        // the dialog is never opened.
        if (mSelCount == 0) {
            ToastUtils.showShort(getString(R.string.select_n_pictures, 1));
            return;
        }
        showDialog(getString(R.string.processing));
        List<PicRecordBean> list = mPicRecordAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            PicRecordBean bean = list.get(i);
            if (bean.isSelected()) {
                if (delete) {
                    File file = FileUtils.getFileByPath(bean.getFilePath());
                    if (file != null) {
                        // A directory is removed through FileUtils and a plain file directly; a
                        // path that no longer exists only loses its row.
                        if (file.isDirectory()) {
                            FileUtils.delete(file);
                        } else if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                    }
                    // Removing shifts later rows down by one, so i is stepped back. For example,
                    // if rows 1 and 2 are both selected, removing row 1 moves the second one to
                    // index 1, and i-- makes it the next row checked.
                    mPicRecordAdapter.removeAt(i);
                    i--;
                } else {
                    RxUtil.create(new PicCopyCallback(this, bean));
                }
            }
        }
        // The result step is scheduled without waiting for the background copies, and the dialog
        // is dismissed right away.
        new Handler().postDelayed(new CopyResultRunnable(this, delete), 500);
        dismissDialog();
    }

    /**
     * Static entry point for starting a copy of the selected pictures, since execute is private.
     */
    public static void executeCopy(PicRecordActivity activity) {
        activity.execute(false);
    }

    /**
     * Sets every real picture to isSelAll and then refreshes the whole grid. The add entry is
     * recognized by its empty path and is skipped.
     */
    private void setAllSelected(boolean isSelAll) {
        for (PicRecordBean bean : mPicRecordAdapter.getData()) {
            if (TextUtils.isEmpty(bean.getFilePath())) {
                continue;
            }
            bean.setSelected(isSelAll);
        }
        // Example: with the add entry plus 5 pictures, selecting all gives 6 - 1 = 5, and clearing
        // gives 0.
        mPicRecordAdapter.notifyDataSetChanged();
        // the first item is the add entry and is never selected
        mSelCount = isSelAll ? mPicRecordAdapter.getData().size() - 1 : 0;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_record;
    }

    /**
     * The activity handles both the header and menu clicks and the grid item taps; selection
     * starts out disabled in the adapter.
     */
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mPicRecordBeanList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSelect.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        // Three columns per row; position 0 is always the add entry.
        mDataBinding.rvPicRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicRecordAdapter = new PicRecordAdapter();
        mDataBinding.rvPicRecord.setAdapter(mPicRecordAdapter);
        mPicRecordAdapter.setOnItemClickListener(this);
    }

    /**
     * Every exit reports RESULT_OK to the caller, including the back icon, which onClick routes
     * here.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil flags as too quick are dropped. The back icon is handled here,
        // and every other view is passed on to super.onClick.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
                return;
            }
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Leaves selection mode: restores the header, hides the menu, disables selection in
            // the adapter and clears every selection, which sets mSelCount to 0.
            // CopyResultRunnable reaches this same path through performClick.
            case R.id.tvCancel:
                mDataBinding.tvCancel.setVisibility(View.GONE);
                mDataBinding.ivBack.setVisibility(View.VISIBLE);
                mDataBinding.llSelectMenu.setVisibility(View.GONE);
                mDataBinding.tvSelect.setText(getString(R.string.select));
                mPicRecordAdapter.enabled = false;
                mPicRecordAdapter.notifyDataSetChanged();
                setAllSelected(false);
                break;
            case R.id.tvDelete:
                execute(true);
                break;
            case R.id.tvEdit:
                // editing needs exactly one selected picture
                if (mSelCount == 0 || mSelCount > 1) {
                    ToastUtils.showShort(getString(R.string.select_n_pictures, 1));
                    return;
                }
                // Exactly one bean is selected at this point, so the loop body runs once. It
                // leaves selection mode and opens the editor, passing the path through the static
                // EditPicActivity.sFilePath. Clearing the selection first does not affect the
                // bean's path.
                for (PicRecordBean bean : mPicRecordAdapter.getData()) {
                    if (bean.isSelected()) {
                        mDataBinding.tvCancel.setVisibility(View.GONE);
                        mDataBinding.ivBack.setVisibility(View.VISIBLE);
                        mDataBinding.llSelectMenu.setVisibility(View.GONE);
                        mDataBinding.tvSelect.setText(getString(R.string.select));
                        mPicRecordAdapter.enabled = false;
                        mPicRecordAdapter.notifyDataSetChanged();
                        setAllSelected(false);
                        EditPicActivity.sFilePath = bean.getFilePath();
                        startActivity(EditPicActivity.class);
                    }
                }
                break;
            case R.id.tvSelect:
                // A size of 1 means the grid holds only the add entry, so there is nothing to
                // select.
                if (mPicRecordAdapter.getData().size() == 1) {
                    ToastUtils.showShort(getString(R.string.no_pictures));
                    return;
                }
                // The label decides the step: select enters selection mode and the label becomes
                // select all; select all selects everything and the label becomes deselect all;
                // deselect all clears everything and the label goes back to select all.
                String text = mDataBinding.tvSelect.getText().toString();
                if (text.equals(getString(R.string.select))) {
                    mDataBinding.tvSelect.setText(getString(R.string.select_all));
                    mDataBinding.ivBack.setVisibility(View.GONE);
                    mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                    mDataBinding.llSelectMenu.setVisibility(View.VISIBLE);
                    mPicRecordAdapter.enabled = true;
                    mPicRecordAdapter.notifyDataSetChanged();
                } else if (text.equals(getString(R.string.select_all))) {
                    setAllSelected(true);
                    mDataBinding.tvSelect.setText(getString(R.string.deselect_all));
                } else if (text.equals(getString(R.string.deselect_all))) {
                    setAllSelected(false);
                    mDataBinding.tvSelect.setText(getString(R.string.select_all));
                }
                break;
            case R.id.tvSave:
                // Saving first requests the image/video access permission, and
                // CopyPermissionCallback receives the result.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.permission_save)).callback(new CopyPermissionCallback(this)).request();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The add entry always asks for permission before adding, whether or not selection mode is
        // on.
        if (position == 0) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.permission_add)).callback(new AddPicPermissionCallback(this)).request();
            return;
        }
        PicRecordBean bean = mPicRecordAdapter.getItem(position);
        // In selection mode a tap toggles the bean and changes mSelCount by one, so the count
        // stays equal to the number of selected beans.
        if (mPicRecordAdapter.enabled) {
            if (bean.isSelected()) {
                bean.setSelected(false);
                --mSelCount;
            } else {
                bean.setSelected(true);
                ++mSelCount;
            }
            mPicRecordAdapter.notifyItemChanged(position);
            // The label switches to deselect all once every real picture is selected. For example,
            // with 4 pictures the list size is 5, so the fourth selection gives mSelCount 4 = 5 -
            // 1.
            mDataBinding.tvSelect.setText(getString(mSelCount == mPicRecordAdapter.getData().size() - 1 ?
                R.string.deselect_all : R.string.select_all));
        } else {
            String filePath = bean.getFilePath();
            com.king.image.imageviewer.c viewerConfig = com.king.image.imageviewer.c.INSTANCE;
            viewerConfig.a = null;
            viewerConfig.b = null;
            ArrayList paths = new ArrayList<>();
            paths.add(filePath);
            viewerConfig.a = paths;
            viewerConfig.b = new ViewerImageLoader(16);
            // When the tapped view is present, the viewer opens with a shared-element transition
            // named shared_element; otherwise it uses the viewer enter and exit animations.
            startActivity(new Intent(this, ImageViewerActivity.class),
                    (view != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element")
                            : ActivityOptionsCompat.makeCustomAnimation(this, R.anim.viewer_enter, R.anim.viewer_exit)).toBundle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The old contents are cleared so that each resume rebuilds the list from disk instead of
        // appending duplicates.
        if (mPicRecordBeanList != null && mPicRecordBeanList.size() != 0) {
            mPicRecordBeanList.clear();
        }
        // empty bean is the add entry shown at position 0
        mPicRecordBeanList.add(new PicRecordBean());
        // Lists only the image files directly inside work/img, without recursing into subfolders.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/work/img"), ImageUtils::isImage, false);
        for (File file : files) {
            mPicRecordBeanList.add(new PicRecordBean(file.getPath()));
        }
        mPicRecordAdapter.setList(mPicRecordBeanList);
        // The rebuilt beans are unselected, so the count and, in selection mode, the label start over.
        mSelCount = 0;
        if (mPicRecordAdapter.enabled) {
            mDataBinding.tvSelect.setText(getString(R.string.select_all));
        }
    }
}
