/*
 * Holds typed references to the editor layout's views, assigned once in the constructor so
 * activity code reads fields such as mDataBinding.ivImage instead of looking views up. Tasks and
 * listeners reach these fields through the activity's mDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityEditPicBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final FrameLayout editContainer;
    /**
     * The beauty, filter and picture-loading tasks each replace this view's bitmap when they
     * finish.
     */
    public final ImageViewTouch ivImage;
    public final ImageView ivEditCancel;
    public final ImageView ivFrame;
    public final LinearLayout llSecondPanel;
    public final LinearLayout llFourthPanel;
    public final RecyclerView rvList;
    /**
     * One bar shared by smooth and whiten; BeautyTabListener moves it to the stored value of the
     * chosen setting.
     */
    public final SeekBar sbBeauty;
    /**
     * The brightness, saturation and contrast bars each map their progress through a
     * ColorTuneRange before the editor redraws.
     */
    public final SeekBar sbBrightness;
    public final SeekBar sbSaturation;
    public final SeekBar sbContrast;
    public final StickerView stickerView;
    public final TabLayout tabBeauty;
    public final TabLayout tabColorTune;
    /**
     * Each footer tab is read through a custom view holding ivIcon, whose icon FooterTabListener
     * swaps.
     */
    public final TabLayout tabFooter;
    public final TextView tvSave;

    /**
     * Argument order must match the order the concrete subclass passes. Swapping two views of the
     * same type, such as any of the four seek bars, the three tab layouts or the two containers,
     * would still compile but bind the wrong view.
     */
    protected ActivityEditPicBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            FrameLayout editContainer,
            ImageViewTouch ivImage,
            ImageView ivEditCancel,
            ImageView ivFrame,
            LinearLayout llSecondPanel,
            LinearLayout llFourthPanel,
            RecyclerView rvList,
            SeekBar sbBeauty,
            SeekBar sbBrightness,
            SeekBar sbSaturation,
            SeekBar sbContrast,
            StickerView stickerView,
            TabLayout tabBeauty,
            TabLayout tabColorTune,
            TabLayout tabFooter,
            TextView tvSave) {
        super(bindingComponent, root);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.editContainer = editContainer;
        this.ivImage = ivImage;
        this.ivEditCancel = ivEditCancel;
        this.ivFrame = ivFrame;
        this.llSecondPanel = llSecondPanel;
        this.llFourthPanel = llFourthPanel;
        this.rvList = rvList;
        this.sbBeauty = sbBeauty;
        this.sbBrightness = sbBrightness;
        this.sbSaturation = sbSaturation;
        this.sbContrast = sbContrast;
        this.stickerView = stickerView;
        this.tabBeauty = tabBeauty;
        this.tabColorTune = tabColorTune;
        this.tabFooter = tabFooter;
        this.tvSave = tvSave;
    }
}
