/*
 * Queries MediaStore for only the file path column, sorted by last modification with the newest
 * first, and wraps each path in a SelectMediaEntity. It runs a content query, so callers should
 * keep it off the main thread.
 */
package medialoader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Reads the device's media from MediaStore, newest first.
 */
public class MediaLoader {

    /**
     * type 1 lists pictures, any other type videos.
     */
    public static ArrayList<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws, and skips closing when the
        // query returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor leaves the list empty instead of failing.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return list;
    }
}
