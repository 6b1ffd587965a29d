/*
 * Runs a picture editor screen that stacks a frame overlay, stickers, filters, beauty smoothing
 * and colour tuning on one decoded bitmap, and saves the composed view as a PNG. The source image
 * comes from the static sFilePath and is decoded once into mBitmap in initView. Every later effect
 * starts again from mBitmap rather than from what is on screen. A five-tab footer chooses which
 * control panel or list is visible. Frame, sticker and filter lists share one RecyclerView whose
 * adapter is swapped, and FrameActivity supplies extra frames through onActivityResult with
 * request code 201.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.stark.imgedit.model.ColorTuneRange;

import colortune.ImageFilterUtil;
import filter.FilterItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityEditPicBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class EditPicActivity extends BaseAc<ActivityEditPicBinding> {

    /**
     * Must be set before this activity starts; initView reads it once, and an empty or null path
     * leaves mBitmap null.
     */
    public static String sFilePath;
    /**
     * Unmodified decoded source image, reused as the input for colour tuning and shown again
     * whenever a reset path (filter 0, zero beauty values) is taken.
     */
    private Bitmap mBitmap;
    /**
     * Entries 0 and 1 are fixed and survive a frame reload; entries from index 2 on are replaced
     * by the list returned from FrameActivity.
     */
    private List<FrameBean> mFrameBeanList;
    private HomeAdapter mHomeAdapter;
    private StickerAdapter mStickerAdapter;
    private FilterAdapter mFilterAdapter;
    /**
     * Both beauty values are fed from the single sbBeauty bar; mIsSmooth decides which of the two
     * the bar currently writes to.
     */
    private int mSmoothValue = 0;
    private int mSkinValue = 0;
    private boolean mIsSmooth = true;
    /**
     * Starting colour values, converted into initial seek bar positions by initColorTuneTab and
     * passed unchanged to applyColorTune until a bar moves.
     */
    private float mBrightness = 1F;
    private float mSaturation = 1F;
    private float mContrast = 0F;

    /**
     * Maps a real tuning value linearly onto the bar's min..max span; for example a 0..100 bar and
     * a range with min -1 and span 2 turn a value of 0 into percent 0.5 and progress 50, with the
     * int cast truncating any fraction.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private int calSeekBarProgress(SeekBar seekBar, float realValue, ColorTuneRange range) {
        float percent = (realValue - range.getMin()) / range.getRange();
        return (int) (seekBar.getMin() + (seekBar.getMax() - seekBar.getMin()) * percent);
    }

    /**
     * Inverse of calSeekBarProgress: with the same 0..100 bar and range, progress 50 gives
     * fraction 0.5 and value -1 + 2 × 0.5 = 0; the 1f factor forces float division so fractions
     * are not lost.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int curProgress, ColorTuneRange range) {
        return range.getMin() + range.getRange() * ((curProgress - seekBar.getMin()) * 1f / (seekBar.getMax() - seekBar.getMin()));
    }

    // Accessors used by the listeners and tasks of this package
    public static Bitmap getBitmap(EditPicActivity activity) {
        return activity.mBitmap;
    }

    public static boolean isSmooth(EditPicActivity activity) {
        return activity.mIsSmooth;
    }

    public static int getSkinValue(EditPicActivity activity) {
        return activity.mSkinValue;
    }

    public static int getSmoothValue(EditPicActivity activity) {
        return activity.mSmoothValue;
    }

    public static void setBrightness(EditPicActivity activity, float brightness) {
        activity.mBrightness = brightness;
    }

    public static void setContrast(EditPicActivity activity, float contrast) {
        activity.mContrast = contrast;
    }

    public static void setSmooth(EditPicActivity activity, boolean isSmooth) {
        activity.mIsSmooth = isSmooth;
    }

    public static void setSaturation(EditPicActivity activity, float saturation) {
        activity.mSaturation = saturation;
    }

    public static float getSeekBarRealValue(EditPicActivity activity, SeekBar seekBar, int curProgress, ColorTuneRange range) {
        return activity.calSeekBarRealValue(seekBar, curProgress, range);
    }

    public static void showColorTuneBar(EditPicActivity activity, int curIndex) {
        activity.showColorTuneSb(curIndex);
    }

    public static void refreshBitmap(EditPicActivity activity) {
        activity.updateImageViewBitmap();
    }

    public static void updateViewTab(EditPicActivity activity, int position) {
        activity.updateView(position);
    }

    /**
     * Rebuilds mFrameBeanList with ten entries and also returns it, so the field and the adapter
     * start out holding the same list object.
     */
    private List<FrameBean> getFrameData() {
        mFrameBeanList = new ArrayList<>();
        // The first two entries set only the middle id; position 0 of the adapter opens
        // FrameActivity instead of applying a frame.
        mFrameBeanList.add(new FrameBean(0, 2131231167, 0));
        mFrameBeanList.add(new FrameBean(0, 2131231861, 0));
        mFrameBeanList.add(new FrameBean(2131231142, 2131231134, 2131231126));
        mFrameBeanList.add(new FrameBean(2131231143, 2131231135, 2131231127));
        mFrameBeanList.add(new FrameBean(2131231144, 2131231136, 2131231128));
        mFrameBeanList.add(new FrameBean(2131231145, 2131231137, 2131231129));
        mFrameBeanList.add(new FrameBean(2131231146, 2131231138, 2131231130));
        mFrameBeanList.add(new FrameBean(2131231147, 2131231139, 2131231131));
        mFrameBeanList.add(new FrameBean(2131231148, 2131231140, 2131231132));
        mFrameBeanList.add(new FrameBean(2131231149, 2131231141, 2131231133));
        return mFrameBeanList;
    }

    // sticker drawable resource ids
    private List<Integer> getStickerData() {
        List<Integer> list = new ArrayList<>();
        list.add(2131231838);
        list.add(2131231850);
        list.add(2131231853);
        list.add(2131231854);
        list.add(2131231855);
        list.add(2131231856);
        list.add(2131231857);
        list.add(2131231858);
        list.add(2131231859);
        list.add(2131231839);
        list.add(2131231840);
        list.add(2131231841);
        list.add(2131231842);
        list.add(2131231843);
        list.add(2131231844);
        list.add(2131231845);
        list.add(2131231846);
        list.add(2131231847);
        list.add(2131231848);
        list.add(2131231851);
        return list;
    }

    /**
     * Builds one filter item per name in R.array.filter_names, leaving out the last name, so the
     * array holding n names yields n - 1 items in the same order.
     */
    private List<FilterItem> loadFilters() {
        String[] filterName = getResources().getStringArray(R.array.filter_names);
        List<FilterItem> filterList = new ArrayList<>();
        for (int i = 0; i < filterName.length; ++i) {
            if (i != filterName.length - 1) {
                FilterItem item = new FilterItem(filterName[i], 0, null);
                filterList.add(item);
            }
        }
        return filterList;
    }

    /**
     * Shows the processing dialog first, then hands a FilterTask for this position to
     * RxUtil.create; position 0 never reaches here.
     */
    private void setFilter(int position) {
        showDialog(getString(R.string.processing));
        RxUtil.create(new FilterTask(this, position));
    }

    /**
     * Stores the bar's progress into whichever beauty value the selected tab controls, then either
     * restores the original or starts a BeautyTask with both values.
     */
    public void doBeautyTask() {
        int value = mDataBinding.sbBeauty.getProgress();
        if (mIsSmooth) {
            mSmoothValue = value;
        } else {
            mSkinValue = value;
        }
        // With both values zero, for example smoothing set back to 0 while skin was never moved,
        // the original bitmap is shown and no task is started.
        if (mSmoothValue == 0 && mSkinValue == 0) {
            mDataBinding.ivImage.setImageBitmap(mBitmap);
            return;
        }
        showDialog(getString(R.string.processing));
        RxUtil.create(new BeautyTask(this));
    }

    /**
     * The beauty bar uses listener index 0 and a maximum of 500, so both beauty values stay within
     * 0..500; only the first two names of R.array.beauty_tabs are used.
     */
    private void initBeautyTab() {
        String[] names = getResources().getStringArray(R.array.beauty_tabs);
        mDataBinding.tabBeauty.addTab(mDataBinding.tabBeauty.newTab().setText(names[0]));
        mDataBinding.tabBeauty.addTab(mDataBinding.tabBeauty.newTab().setText(names[1]));

        mDataBinding.sbBeauty.setOnSeekBarChangeListener(new ValueSeekBarListener(this, 0));
        mDataBinding.tabBeauty.addOnTabSelectedListener(new BeautyTabListener(this));

        mDataBinding.sbBeauty.setMax(500);
    }

    /**
     * Creates five footer tabs with custom icon views; the two arrays are paired by index and must
     * have equal length because the loop bounds come from unSelectedIcons.
     */
    private void initFooterTab() {
        int[] selectedIcons = new int[]{
            2131231034,
            2131231751,
            2131231722,
            2131231780,
            2131231849
        };
        int[] unSelectedIcons = new int[]{
            2131231035,
            2131231752,
            2131231723,
            2131231124,
            2131231852
        };
        for (int i = 0; i < unSelectedIcons.length; i++) {
            TabLayout.Tab tab = mDataBinding.tabFooter.newTab();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_footer_tab, null);
            ImageView ivIcon = view.findViewById(R.id.ivIcon);
            // Only tab 0 starts with its selected icon, matching updateView(0) at the end of
            // initView; FooterTabListener receives both arrays to swap icons later.
            ivIcon.setImageResource(i == 0 ? selectedIcons[i] : unSelectedIcons[i]);
            tab.setCustomView(view);
            mDataBinding.tabFooter.addTab(tab);
        }
        mDataBinding.tabFooter.addOnTabSelectedListener(new FooterTabListener(this, selectedIcons, unSelectedIcons));
    }

    /**
     * Listener indexes 1, 2 and 3 tie each bar to brightness, saturation and contrast, and the
     * three tabs are added in the same order as showColorTuneSb's cases.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initColorTuneTab() {
        mDataBinding.tabColorTune.addTab(mDataBinding.tabColorTune.newTab().setText(getString(R.string.brightness)));
        mDataBinding.tabColorTune.addTab(mDataBinding.tabColorTune.newTab().setText(getString(R.string.saturation)));
        mDataBinding.tabColorTune.addTab(mDataBinding.tabColorTune.newTab().setText(getString(R.string.contrast)));

        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new ValueSeekBarListener(this, 1));
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new ValueSeekBarListener(this, 2));
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new ValueSeekBarListener(this, 3));

        mDataBinding.tabColorTune.addOnTabSelectedListener(new ColorTuneTabListener(this));

        // The listeners are attached before these setProgress calls, so any progress change made
        // here is also reported to ValueSeekBarListener.
        showColorTuneSb(0);
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, mBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Hides all three colour bars, then shows the one for the tab index; an index outside 0..2
     * leaves every bar hidden.
     */
    private void showColorTuneSb(int curIndex) {
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        switch (curIndex) {
            case 0:
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                break;
            case 1:
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Always tunes from the original mBitmap using all three current values, so the result does
     * not build on a filter or beauty result shown before; a null result leaves the image view as
     * it was.
     */
    private void updateImageViewBitmap() {
        Bitmap bitmap = ImageFilterUtil.applyColorTune(mBitmap, mBrightness, mSaturation, mContrast);
        if (bitmap != null) {
            mDataBinding.ivImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Footer position 1 shows the second panel and 3 the fourth; 0, 2 and any other position show
     * the shared list with the frame, filter or sticker adapter respectively.
     */
    private void updateView(int position) {
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.llSecondPanel.setVisibility(View.GONE);
        mDataBinding.llFourthPanel.setVisibility(View.GONE);
        if (1 == position) {
            mDataBinding.llSecondPanel.setVisibility(View.VISIBLE);
        } else if (3 == position) {
            mDataBinding.llFourthPanel.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            if (0 == position) {
                mDataBinding.rvList.setAdapter(mHomeAdapter);
            } else if (2 == position) {
                mDataBinding.rvList.setAdapter(mFilterAdapter);
            } else {
                mDataBinding.rvList.setAdapter(mStickerAdapter);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_pic;
    }

    @Override
    public void initData() {

    }

    /**
     * Order matters: mBitmap is decoded before the load task and the colour tab use it, and
     * getFrameData fills mFrameBeanList before onActivityResult can trim it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mBitmap = StringUtils.isEmpty(sFilePath) ? null : BitmapFactory.decodeFile(sFilePath);
        // Handed to RxUtil.create right after decoding; with an empty sFilePath mBitmap is still
        // null at this point.
        RxUtil.create(new LoadPictureTask(this));
        mDataBinding.tvSave.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initFooterTab();
        initBeautyTab();
        initColorTuneTab();

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHomeAdapter = new HomeAdapter();
        mHomeAdapter.setOnItemClickListener(this);
        mHomeAdapter.setList(getFrameData());
        mStickerAdapter = new StickerAdapter();
        mStickerAdapter.setOnItemClickListener(this);
        mStickerAdapter.setList(getStickerData());
        mFilterAdapter = new FilterAdapter();
        mFilterAdapter.setOnItemClickListener(this);
        mFilterAdapter.setList(loadFilters());

        mDataBinding.ivEditCancel.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        updateView(0);
    }

    /**
     * Handles the frame list returned by FrameActivity for request code 201; the size check passes
     * on the initial ten-entry list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 201) {
            if (mFrameBeanList.size() > 2) {
                // Drops every entry after the two fixed ones, so repeated returns replace the
                // loaded frames instead of appending duplicates.
                mFrameBeanList.subList(2, mFrameBeanList.size()).clear();
                String str = data.getStringExtra("frameData");
                int pos = data.getIntExtra("pos", 0);

                Type listType = new TypeToken<List<FrameBean>>() {
                }.getType();
                List<FrameBean> frameList = GsonUtils.getGson().fromJson(str, listType);
                mFrameBeanList.addAll(frameList);
                mHomeAdapter.setList(mFrameBeanList);

                // Returned positions index the loaded part only, so they are offset by the two
                // fixed entries; for example pos 3 selects adapter row 5.
                int finalPos = pos + 2;
                if (mHomeAdapter.selectPos != finalPos) {
                    mHomeAdapter.selectPos = finalPos;
                    mHomeAdapter.notifyDataSetChanged();
                }
                mDataBinding.ivFrame.setImageResource(mFrameBeanList.get(finalPos).getFrame());
                //将选中的数据移动到屏幕
                mDataBinding.rvList.scrollToPosition(finalPos);
            }
        }
    }

    /**
     * Taps that FastClickUtil treats as too fast are ignored; the back view closes the screen and
     * other views go to BaseAc.onClick.
     */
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
     * For tvEditSave the edit container is rendered to a bitmap and written as PNG to a newly
     * generated work path before the screen closes.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvEditSave:
                // Turns off the sticker helper tool so it is not drawn into the captured bitmap.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                String filePath = WorkPathUtil.generatePngFilePath();
                Bitmap bmp = ImageUtils.view2Bitmap(mDataBinding.editContainer);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                ImageUtils.save(bmp, filePath, format);
                finish();
                break;
        }
    }

    /**
     * Dispatches by adapter type because the frame, sticker and filter adapters all use this
     * activity as their click listener.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        if (adapter instanceof HomeAdapter) {
            if (pos == 0) {
                // Row 0 asks for more frames; the result comes back through onActivityResult with
                // the same request code 201.
                startActivityForResult(new Intent(mContext, FrameActivity.class), 201);
            } else {
                if (mHomeAdapter.selectPos != pos) {
                    mHomeAdapter.selectPos = pos;
                    mHomeAdapter.notifyDataSetChanged();
                }
                FrameBean frameBean = mHomeAdapter.getItem(pos);
                mDataBinding.ivFrame.setImageResource(frameBean.getFrame());
            }
        } else if (adapter instanceof StickerAdapter) {
            // The sticker list stores drawable ids, so each tap decodes a new bitmap from
            // resources and adds it to the sticker view.
            Bitmap newBmp = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(pos));
            mDataBinding.stickerView.addSticker(newBmp);
        } else if (adapter instanceof FilterAdapter) {
            if (mFilterAdapter.selectPos != pos) {
                mFilterAdapter.selectPos = pos;
                mFilterAdapter.notifyDataSetChanged();
            }
            //0位是原图
            if (pos != 0) {
                setFilter(pos);
            } else {
                mDataBinding.ivImage.setImageBitmap(mBitmap);
            }
        }
    }
}
