package app.tools;

import java.io.File;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

/**
 * File predicate. kind 0 matches by extension; any other kind matches a case-insensitive
 * substring of the name. Directories never match.
 */
public final class FileNameFilter
implements Function1 {
    public final int kind;
    public final String arg;

    public FileNameFilter(String string, int n) {
        this.kind = n;
        this.arg = string;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                // Files whose name contains the argument, ignoring case
                File file = (File)object;
                Intrinsics.checkNotNullParameter(file, "it");
                boolean bl;
                if (file.isFile()) {
                    String string = file.getName();
                    Intrinsics.checkNotNullExpressionValue(string, "getName(...)");
                    String string2 = this.arg;
                    // This branch needs a non-null arg; a null fails here instead of matching
                    // anything.
                    Intrinsics.checkNotNull(string2);
                    bl = StringsKt.contains(string, string2, true);
                } else {
                    bl = false;
                }
                return bl;
            }
            case 0: 
        }
        // Files with the given extension, or every file when the extension is blank
        File file = (File)object;
        Intrinsics.checkNotNullParameter(file, "it");
        boolean bl;
        if (file.isFile()) {
            String string = this.arg;
            // The comparison ignores case, so a file with extension "TXT" matches the argument
            // "txt".
            bl = StringsKt.isBlank(string) || FilesKt.getExtension(file).equalsIgnoreCase(string);
        } else {
            bl = false;
        }
        return bl;
    }
}
