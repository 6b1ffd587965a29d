/*
 * Launches whichever activity the manifest marks as launcher, using the intent the package manager
 * gives a launcher. It then checks that the picture list holds only the add entry and draws the
 * decor view into a PNG under target.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.PicRecordAdapter;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does and writes a screenshot of its window to target/start.png. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheAddEntry() throws Exception {
        TestUtil.newProcess();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is read from the intent's component, so the test follows any change of
        // launcher in the manifest.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TestUtil.idle();

        PicRecordAdapter adapter = (PicRecordAdapter) ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter();
        assertEquals(1, adapter.getItemCount());
        // No picture was put in the records folder, so row 0, the add entry with no file path, is
        // the only row.
        assertNull(adapter.getItem(0).getFilePath());

        View window = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // FileOutputStream needs the target folder to exist already; a missing folder fails the
        // test with FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
