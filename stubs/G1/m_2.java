/* Stand-in: kotlin.io.FilesKt under an obfuscated name. Hands on to the real FilesKt. */
package G1;

import java.io.File;
import kotlin.io.FilesKt;

public final class m_2 {
    private m_2() {}

    public static File Z(File src, File target, boolean overwrite) { return FilesKt.copyTo(src, target, overwrite, 8192); }

    public static boolean a0(File file) { return FilesKt.deleteRecursively(file); }

    public static byte[] e0(File file) { return FilesKt.readBytes(file); }
}
