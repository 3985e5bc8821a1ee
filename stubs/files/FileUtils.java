/* Stand-in: kotlin.io.FilesKt members under an invented name. */
package files;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {}

    public static String extension(File file) { return FilesKt.getExtension(file); }

    public static File relativeTo(File file, File base) { return FilesKt.relativeTo(file, base); }
}
