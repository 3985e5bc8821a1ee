/* Stand-in: kotlin.io.FilesKt members under an invented name. */
package app.files;

import java.io.File;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {}

    public static boolean deleteRecursively(File file) { return FilesKt.deleteRecursively(file); }

    public static FileTreeWalk walk(File file) { return FilesKt.walk(file, FileWalkDirection.TOP_DOWN); }

    public static void writeText(File file, String text) { files.FileTexts.writeText(file, text); }
}
