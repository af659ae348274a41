/* Stand-in for AndroidX FileProvider (androidx.core.content): only the members this app calls. */
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Not a ContentProvider here: it only builds content://authority/path Uris. */
public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        // Accepts any file, whereas AndroidX throws IllegalArgumentException for files outside its
        // configured roots.
        return new Uri.Builder().scheme("content").authority(authority).encodedPath(file.getAbsolutePath()).build();
    }
}
