/*
 * Tests the frame chooser alone and as started by the editor. The editor's request intent is
 * replayed into a built FrameActivity, and the chooser's result is fed back with receiveResult.
 * Then the editor's frame list and frame view are checked. Other tests check that a recreated
 * chooser keeps each tab's own frames, and that ListFragment rejects a host that is not its
 * ICallback.
 */
package flc.ast.activity;

import static flc.ast.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.adapter.FrameAdapter;
import flc.ast.adapter.HomeAdapter;
import flc.ast.fragment.ListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

    private TextView title(TabLayout tabs, int tab) {
        return tabs.getTabAt(tab).getCustomView().findViewById(R.id.tvTitle);
    }

    @Test
    public void chosenFrameReturnsToTheEditor() throws Exception {
        newProcess();
        EditPicActivity.sFilePath = picture("pic.png", Color.GRAY).getPath();
        EditPicActivity editor = Robolectric.buildActivity(EditPicActivity.class).setup().get();
        // Row 0 of the editor's frame list opens the chooser for a result.
        tapItem(editor.mDataBinding.rvList, 0);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();

        FrameActivity chooser = Robolectric.buildActivity(FrameActivity.class, request.intent).setup().get();
        TabLayout tabs = chooser.mDataBinding.tabLayout;
        assertEquals(5, tabs.getTabCount());
        tabs.getTabAt(1).select();
        idle();
        assertEquals(chooser.getResources().getStringArray(R.array.frame_titles)[1], title(tabs, 1).getText().toString());
        assertEquals(Color.parseColor("#FFC9C3"), title(tabs, 1).getCurrentTextColor());
        assertEquals(Color.WHITE, title(tabs, 0).getCurrentTextColor());
        // The page fragment for tab 1 is found by the tag f1, and its root view is the
        // RecyclerView itself.
        RecyclerView frames = (RecyclerView) chooser.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertEquals(8, frames.getAdapter().getItemCount());
        tapItem(frames, 2);
        assertTrue(chooser.isFinishing());

        // receiveResult matches request.intent to the recorded request, so the editor gets that
        // request code together with the chooser's result code and intent.
        shadowOf(editor).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        HomeAdapter frameList = (HomeAdapter) editor.mDataBinding.rvList.getAdapter();
        assertEquals(10, frameList.getItemCount());
        // The chosen frame must land in row 4 of the editor's list, become the selected row and be
        // shown in ivFrame.
        assertEquals(4, frameList.selectPos);
        assertEquals(2131230806, frameList.getItem(4).getFrame());
        assertEquals(2131230806, shadowOf(editor.mDataBinding.ivFrame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recreatedTabsKeepTheirOwnFrames() throws Exception {
        newProcess();
        ActivityController<FrameActivity> controller = Robolectric.buildActivity(FrameActivity.class).setup();
        controller.get().mDataBinding.tabLayout.getTabAt(1).select();
        idle();
        // recreate destroys the chooser and builds a new one from saved state; the restored page
        // of tab 1 must still hold its own frames.
        FrameActivity chooser = controller.recreate().get();
        idle();
        RecyclerView frames = (RecyclerView) chooser.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertEquals(2131230804, ((FrameAdapter) frames.getAdapter()).getItem(0).getFrame());
    }

    @Test(expected = ClassCastException.class)
    public void listFragmentRefusesAHostThatIsNoICallback() throws Exception {
        newProcess();
        PicRecordActivity host = Robolectric.buildActivity(PicRecordActivity.class).setup().get();
        // PicRecordActivity is not a ListFragment.ICallback, and commitNow attaches the fragment
        // at once, so the ClassCastException reaches the test.
        host.getSupportFragmentManager().beginTransaction().add(ListFragment.newInstance(0), null).commitNow();
    }
}
