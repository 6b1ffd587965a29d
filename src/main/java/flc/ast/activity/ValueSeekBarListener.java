/*
 * The kind chooses what a bar does. For kinds 1 to 3, each progress change is converted through
 * getSeekBarRealValue with the matching ColorTuneRange, stored in the editor, and followed by
 * refreshBitmap. Changes made by code as well as by the user are handled, so setProgress also
 * redraws. Kind 0 ignores movement and starts doBeautyTask only when the finger lifts, so the
 * pixel-heavy beauty pass runs once per drag.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import com.stark.imgedit.model.ColorTuneRange;

/**
 * Kind 0, the beauty bar, runs the beauty task when released; kinds 1 to 3 set brightness,
 * saturation or contrast as the bar moves and redraw the picture.
 */
public final class ValueSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditPicActivity activity;
    public final int kind;

    public ValueSeekBarListener(EditPicActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 1:
                EditPicActivity.setBrightness(activity, EditPicActivity.getSeekBarRealValue(activity, seekBar, progress, ColorTuneRange.BRIGHTNESS));
                break;
            case 2:
                EditPicActivity.setSaturation(activity, EditPicActivity.getSeekBarRealValue(activity, seekBar, progress, ColorTuneRange.SATURATION));
                break;
            case 3:
                EditPicActivity.setContrast(activity, EditPicActivity.getSeekBarRealValue(activity, seekBar, progress, ColorTuneRange.CONTRAST));
                break;
            // Kind 0 and any unknown kind leave here, so no refresh happens.
            default:
                return;
        }
        EditPicActivity.refreshBitmap(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (kind == 0) {
            activity.doBeautyTask();
        }
    }
}
