/*
 * Static UTF-8 text helpers over kotlin.io's FilesKt, letting Java callers read a whole file or
 * replace its contents in one call.
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io file helpers: readText and writeText (UTF-8). */
public final class FileReadWrite {
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
