/*
 * Lets the user browse frame categories in tabs over a ViewPager2 and returns the chosen frame to
 * the caller. When a page reports a pick through onClickItem, the whole list is sent back as JSON
 * with the picked index, and the screen finishes with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import listener.FrameSelectListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityFrameBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class FrameActivity extends BaseAc<ActivityFrameBinding> implements FrameSelectListener {


    @Override
    public int onCreate() {
        return R.layout.activity_frame;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivEditCancel.setOnClickListener(this);
        setTabWithVp2();
    }

    private void setTabWithVp2() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        String[] frameTitle = getResources().getStringArray(R.array.frame_titles);
        // Sets the offscreen limit to the number of titles so every category page stays loaded
        // while switching tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(frameTitle.length);
        mDataBinding.viewPager.setAdapter(new FramePagerAdapter(getSupportFragmentManager(), getLifecycle(), frameTitle));
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabTitleConfigurator(this, frameTitle)).attach();
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabColorListener());
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    /**
     * The "frameData" and "pos" keys must match what EditPicActivity.onActivityResult reads;
     * position is an index into this list.
     */
    @Override
    public void onClickItem(List<FrameBean> list, int position) {
        Intent intent = new Intent();
        intent.putExtra("frameData", GsonUtils.getGson().toJson(list));
        intent.putExtra("pos", position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
