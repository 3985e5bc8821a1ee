/* Stand-in: kotlin.io.FilesKt text members (UTF-8) under an invented name. */
package files;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileTexts {
    private FileTexts() {}

    public static String readText(File file) { return FilesKt.readText(file, Charsets.UTF_8); }

    public static void writeText(File file, String text) { FilesKt.writeText(file, text, Charsets.UTF_8); }
}
