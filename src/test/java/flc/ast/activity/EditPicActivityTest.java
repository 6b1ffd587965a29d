/*
 * Drives the picture editor on a 40x30 picture of one colour placed in the records folder. Each
 * test selects footer tabs, taps list rows or moves seek bars, then reads the shown bitmap, the
 * drawables' resource ids or the saved file. setUp must set the static sFilePath before building
 * the activity, because the activity gets no intent naming a picture. Calls to idle() after each
 * step let work posted to the main looper finish before anything is asserted.
 */
package flc.ast.activity;

import static flc.ast.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.PicRecordAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityEditPicBinding;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EditPicActivityTest {
    private static final int COLOR = Color.rgb(200, 100, 50);
    private EditPicActivity activity;
    private ActivityEditPicBinding views;

    @Before
    public void setUp() throws Exception {
        newProcess();
        EditPicActivity.sFilePath = picture("pic.png", COLOR).getPath();
        activity = Robolectric.buildActivity(EditPicActivity.class).setup().get();
        views = activity.mDataBinding;
        idle();
    }

    /**
     * Returns the bitmap currently shown, so tests can compare it by identity with getBitmap to
     * detect the untouched original.
     */
    private Bitmap shown() {
        return ((BitmapDrawable) views.ivImage.getDrawable()).getBitmap();
    }

    private void footer(int tab) {
        views.tabFooter.getTabAt(tab).select();
        idle();
    }

    private int resourceOf(ImageView view) {
        // Reads Robolectric's record of the resource id a drawable was loaded from, so icons and
        // frames are checked by id rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private int colorOf(int drawable, int x, int y) {
        // Decodes the drawable resource afresh to get the pixel at (x, y) for comparison with
        // drawn output.
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(x, y);
    }

    private void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone does not report the end of a drag, so onStopTrackingTouch is called by
        // hand; the beauty test relies on this because its effect applies on release.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    @Test
    public void showsThePicture() {
        // getBitmap must hand back the very bitmap object being shown, not a copy.
        assertSame(EditPicActivity.getBitmap(activity), shown());
        assertEquals(COLOR, shown().getPixel(5, 5));
    }

    @Test
    public void footerTabsSwitchPanelsAndIcons() {
        footer(1);
        assertEquals(View.VISIBLE, views.llSecondPanel.getVisibility());
        assertEquals(View.GONE, views.rvList.getVisibility());
        // The icons of both the selected and the deselected tab are checked by the raw drawable
        // resource id each was loaded from.
        assertEquals(2131231751, resourceOf(views.tabFooter.getTabAt(1).getCustomView().findViewById(R.id.ivIcon)));
        assertEquals(2131231035, resourceOf(views.tabFooter.getTabAt(0).getCustomView().findViewById(R.id.ivIcon)));
        footer(3);
        assertEquals(View.VISIBLE, views.llFourthPanel.getVisibility());
        footer(2);
        assertTrue(views.rvList.getAdapter() instanceof FilterAdapter);
        footer(4);
        assertTrue(views.rvList.getAdapter() instanceof StickerAdapter);
        footer(0);
        assertTrue(views.rvList.getAdapter() instanceof HomeAdapter);
    }

    @Test
    public void framesApplyClearAndOpenTheChooser() {
        // The home list starts with ten rows. Row 2 sets a frame, row 1 clears it and row 0 opens
        // the chooser.
        assertEquals(10, views.rvList.getAdapter().getItemCount());
        tapItem(views.rvList, 2);
        assertEquals(2131231126, resourceOf(views.ivFrame));
        tapItem(views.rvList, 1);
        assertNull(views.ivFrame.getDrawable());
        tapItem(views.rvList, 0);
        // getNextStartedActivityForResult also gives the request code, which a plain
        // started-activity lookup would not.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FrameActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(201, started.requestCode);
    }

    @Test
    public void beautyWhitensOnReleaseAndBothZeroShowsTheOriginal() {
        footer(1);
        views.tabBeauty.getTabAt(1).select();
        release(views.sbBeauty, 500);
        assertEquals(Color.rgb(228, 178, 153), shown().getPixel(5, 5));
        // With this bar back at 0 and the other beauty tab never moved, both values are zero and
        // the original bitmap object itself is shown again.
        release(views.sbBeauty, 0);
        assertSame(EditPicActivity.getBitmap(activity), shown());
    }

    @Test
    public void filtersRecolourAndTheFirstShowsTheOriginal() {
        footer(2);
        // The filter list has five rows. Row 1 recolours the picture, and row 0 brings back the
        // original bitmap object.
        assertEquals(5, views.rvList.getAdapter().getItemCount());
        tapItem(views.rvList, 1);
        assertEquals(Color.rgb(124, 124, 124), shown().getPixel(5, 5));
        tapItem(views.rvList, 0);
        assertSame(EditPicActivity.getBitmap(activity), shown());
    }

    @Test
    public void colourTuneBarsRedrawThePicture() {
        footer(3);
        // Tab 2 shows the contrast bar and hides the brightness bar, yet the hidden bar's change
        // below must still redraw the picture.
        views.tabColorTune.getTabAt(2).select();
        assertEquals(View.VISIBLE, views.sbContrast.getVisibility());
        assertEquals(View.GONE, views.sbBrightness.getVisibility());
        // Unlike the beauty bar, no release is sent here, so the progress change alone must redraw
        // the picture.
        views.sbBrightness.setProgress(100);
        assertEquals(Color.rgb(255, 200, 100), shown().getPixel(5, 5));
    }

    @Test
    public void stickerTapAddsItOverThePicture() {
        footer(4);
        assertEquals(20, views.rvList.getAdapter().getItemCount());
        tapItem(views.rvList, 0);
        Bitmap drawn = ImageUtils.view2Bitmap(views.stickerView);
        // The sticker view is drawn into a bitmap, and its centre must match pixel (24, 24) of the
        // sticker drawable within near's tolerance, since the test expects the sticker centred.
        assertTrue(near(colorOf(2131231838, 24, 24), drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));
    }

    @Test
    public void saveWritesPictureFrameAndStickerToTheRecords() {
        // With no footer tab chosen, the list is the frame list, so row 2 applies a frame before
        // the sticker tab adds a sticker.
        tapItem(views.rvList, 2);
        footer(4);
        tapItem(views.rvList, 0);
        tap(views.tvSave);
        assertTrue(activity.isFinishing());
        // The source picture is excluded by name, leaving only the newly saved file.
        File[] saved = recordsDir().listFiles((dir, name) -> !name.equals("pic.png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        int x = png.getWidth() / 2, y = png.getHeight() / 2;
        // The saved PNG must hold the frame's corner colour near (1, 1) and the sticker at its
        // centre. Points 40 pixels below and 24 pixels left of the centre must keep the original
        // colour, as the test expects them clear of the sticker.
        assertTrue(near(colorOf(2131231126, 0, 0), png.getPixel(1, 1)));
        assertTrue(near(colorOf(2131231838, 24, 24), png.getPixel(x, y)));
        assertTrue(near(COLOR, png.getPixel(x, y + 40)));
        assertTrue(near(COLOR, png.getPixel(x - 24, y)));

        PicRecordActivity records = Robolectric.buildActivity(PicRecordActivity.class).setup().get();
        PicRecordAdapter list = (PicRecordAdapter) records.mDataBinding.rvPicRecord.getAdapter();
        // The records list now has three rows: the add entry, the source picture and the saved
        // one.
        assertEquals(3, list.getItemCount());
    }

    @Test
    public void backLeavesWithoutSaving() {
        tap(views.ivEditCancel);
        assertTrue(activity.isFinishing());
        // Only pic.png remains in the records folder, so cancel wrote nothing.
        assertEquals(1, recordsDir().list().length);
    }
}
