/*
 * Turns a picked Uri into a File: a file Uri maps straight to its path, while any other Uri is
 * copied byte for byte into the app's cache directory.
 */
package cn.norrinix.worker_aos.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileChooseUtil {
    /**
     * A file Uri gives its file; a content Uri is copied into the cache under its display name.
     */
    public static File uriToFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Fallback name when the provider has no display-name column or no row; a file of the same
        // name already in the cache is overwritten.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        }
        File file = new File(context.getCacheDir(), name);
        // Copies in 8 KB chunks until read returns -1; on an IOException the error is only logged
        // and the same File is still returned, so a caller may get an empty or partly written
        // file.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtils.e("FileChooseUtil", "copy failed: " + e.getMessage());
        }
        return file;
    }
}
