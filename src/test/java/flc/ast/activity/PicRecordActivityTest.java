/*
 * Tests the picture records screen, whose list starts with an add entry followed by a row for each
 * picture in the records folder. setUp puts a red and a blue picture there before starting the
 * activity, which gives three rows; start rebuilds the activity when a test changes the folder.
 * mark enters selection mode, after which delete, save and edit act on the marked rows. Outside
 * selection mode, a row tap opens the viewer and the add entry opens the picker. A content
 * provider registered under the MediaStore authority answers the picker's query for device
 * pictures.
 */
package flc.ast.activity;

import static flc.ast.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.king.image.imageviewer.ImageViewerActivity;

import flc.ast.R;
import flc.ast.adapter.PicRecordAdapter;
import flc.ast.databinding.ActivityPicRecordBinding;

import java.io.File;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PicRecordActivityTest {
    private File red;
    private File blue;
    private ActivityController<PicRecordActivity> controller;
    private PicRecordActivity activity;
    private ActivityPicRecordBinding views;

    @Before
    public void setUp() throws Exception {
        newProcess();
        red = picture("red.png", Color.RED);
        blue = picture("blue.png", Color.BLUE);
        start();
    }

    private void start() {
        controller = Robolectric.buildActivity(PicRecordActivity.class).setup();
        activity = controller.get();
        views = activity.mDataBinding;
        idle();
    }

    private PicRecordAdapter adapter() {
        return (PicRecordAdapter) views.rvPicRecord.getAdapter();
    }

    private String path(int row) {
        return adapter().getItem(row).getFilePath();
    }

    private String startedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Enters selection mode and marks the given rows. */
    private void mark(int... rows) {
        tap(views.tvSelect);
        for (int row : rows) {
            tapItem(views.rvPicRecord, row);
        }
    }

    @Test
    public void listsTheAddEntryThenEachPicture() {
        assertEquals(3, adapter().getItemCount());
        assertNull(path(0));
        // The test does not fix the order of the pictures, so rows 1 and 2 are compared as a set.
        assertEquals(Set.of(red.getPath(), blue.getPath()), Set.of(path(1), path(2)));
    }

    @Test
    public void tapOutsideSelectionShowsThePictureInTheViewer() {
        tapItem(views.rvPicRecord, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The viewer is built from the very intent the list started, and its content's first child
        // is taken as the ImageView showing the picture.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        ImageView image = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(BitmapFactory.decodeFile(path(1)).getPixel(0, 0), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void selectCyclesItsLabelsAndCancelLeaves() {
        mark(1);
        assertEquals(View.VISIBLE, views.llSelectMenu.getVisibility());
        assertTrue(adapter().getItem(1).isSelected());
        // With one of two pictures marked, the button offers select all. Once both are marked it
        // offers deselect all, and each tap after that toggles every mark.
        assertEquals(activity.getString(R.string.select_all), views.tvSelect.getText().toString());
        tapItem(views.rvPicRecord, 2);
        assertEquals(activity.getString(R.string.deselect_all), views.tvSelect.getText().toString());
        tap(views.tvSelect);
        assertFalse(adapter().getItem(1).isSelected() || adapter().getItem(2).isSelected());
        tap(views.tvSelect);
        assertTrue(adapter().getItem(1).isSelected() && adapter().getItem(2).isSelected());
        tap(views.tvCancel);
        assertEquals(activity.getString(R.string.select), views.tvSelect.getText().toString());
        // Cancel leaves selection mode: the adapter's enabled flag goes off and earlier marks are
        // cleared.
        assertFalse(adapter().enabled || adapter().getItem(1).isSelected());
    }

    @Test
    public void returningInSelectionModeStartsTheMarksOver() {
        mark(1, 2);
        // Pausing and resuming with rows marked clears the marks. The label is back to select all,
        // and marking row 2 alone leaves exactly one picture for edit.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.select_all), views.tvSelect.getText().toString());
        tapItem(views.rvPicRecord, 2);
        tap(views.tvEdit);
        assertEquals(EditPicActivity.class.getName(), startedActivity());
    }

    @Test
    public void selectWithNoPicturesSaysSo() {
        red.delete();
        blue.delete();
        // start runs again after the files are deleted, so the list is built from an empty folder
        // holding only the add entry.
        start();
        tap(views.tvSelect);
        assertEquals(activity.getString(R.string.no_pictures), toast());
        assertEquals(View.GONE, views.llSelectMenu.getVisibility());
    }

    @Test
    public void deleteRemovesTheMarkedFilesAndRows() {
        // mark() with no rows only enters selection mode, so delete with nothing marked shows the
        // select_n_pictures message formatted with 1.
        mark();
        tap(views.tvDelete);
        assertEquals(activity.getString(R.string.select_n_pictures, 1), toast());
        tapItem(views.rvPicRecord, 1);
        // The file is captured before deleting, since its row leaves the list.
        File marked = new File(path(1));
        tap(views.tvDelete);
        assertEquals(activity.getString(R.string.deleted), toast());
        assertFalse(marked.exists());
        // Two rows remain, the add entry and the unmarked picture, and selection mode has ended.
        assertEquals(2, adapter().getItemCount());
        assertFalse(adapter().enabled);
    }

    @Test
    public void saveCopiesTheMarkedPictureToTheAlbum() {
        grantMedia();
        mark(2);
        String name = new File(path(2)).getName();
        tap(views.tvSave);
        assertEquals(activity.getString(R.string.saved_to_album), toast());
        // The copy keeps the file's name and lands in the public Pictures directory.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name).exists());
    }

    @Test
    public void editOpensExactlyOneMarkedPicture() {
        mark(1, 2);
        tap(views.tvEdit);
        // With two rows marked, edit refuses and starts nothing. Unmarking row 2 leaves row 1 as
        // the one picture, which is handed over through sFilePath.
        assertEquals(activity.getString(R.string.select_n_pictures, 1), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapItem(views.rvPicRecord, 2);
        String marked = path(1);
        tap(views.tvEdit);
        assertEquals(EditPicActivity.class.getName(), startedActivity());
        assertEquals(marked, EditPicActivity.sFilePath);
    }

    @Test
    public void addPicksAnExistingDevicePictureForTheEditor() {
        grantMedia();
        // Registers Pictures under MediaStore.AUTHORITY so that queries for device media reach it.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        tapItem(views.rvPicRecord, 0);
        assertEquals(SelectPicActivity.class.getName(), startedActivity());
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class).setup().get();
        idle();
        // Of the two rows the provider returns, only the one whose file exists is listed.
        assertEquals(1, SelectPicActivity.getPicAdapter(picker).getItemCount());
        tapItem(picker.mDataBinding.rvFrameList, 0);
        assertEquals(EditPicActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals(blue.getPath(), EditPicActivity.sFilePath);
    }

    /** The device's pictures as MediaStore gives them: one that exists, one whose file is gone. */
    public static class Pictures extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/gone.png"});
            cursor.addRow(new Object[]{picture("blue.png", Color.BLUE).getPath()});
            return cursor;
        }

        // Nothing else is asked of the media store.
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
