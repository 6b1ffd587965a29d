/*
 * Reuses the fragment_list layout and its rvFrameList as a three-column grid of device pictures.
 * initView sets up the adapter and its click handling. After that, initData shows a processing
 * dialog and starts a MediaLoadCallback through RxUtil. A tap hands the chosen path to the editor,
 * opens it and finishes this screen, so going back from the editor skips this picker.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.databinding.FragmentListBinding;

import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures; a tap opens that picture in the editor.
 */
public class SelectPicActivity extends BaseAc<FragmentListBinding> {

    private SelectPicAdapter mPicAdapter;

    /**
     * Gives code outside the class access to the adapter, which stays null until initView has run.
     */
    public static SelectPicAdapter getPicAdapter(SelectPicActivity activity) {
        return activity.mPicAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        mDataBinding.rvFrameList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new SelectPicAdapter();
        mDataBinding.rvFrameList.setAdapter(mPicAdapter);
        // Clicks arrive at this activity's onItemClickCallback.
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.processing));
        RxUtil.create(new MediaLoadCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path travels in a static field rather than an intent extra, so it must be set before
        // startActivity.
        EditPicActivity.sFilePath = mPicAdapter.getItem(position).getPath();
        startActivity(EditPicActivity.class);
        finish();
    }
}
