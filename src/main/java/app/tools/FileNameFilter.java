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

    public FileNameFilter(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object fileArg) {
        switch (this.kind) {
            default: {
                // Files whose name contains the argument, ignoring case
                File file = (File)fileArg;
                Intrinsics.checkNotNullParameter(file, "it");
                boolean matches;
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String arg = this.arg;
                    // This branch needs a non-null arg; a null fails here instead of matching
                    // anything.
                    Intrinsics.checkNotNull(arg);
                    matches = StringsKt.contains(name, arg, true);
                } else {
                    matches = false;
                }
                return matches;
            }
            case 0: 
        }
        // Files with the given extension, or every file when the extension is blank
        File file = (File)fileArg;
        Intrinsics.checkNotNullParameter(file, "it");
        boolean matches;
        if (file.isFile()) {
            String extension = this.arg;
            // The comparison ignores case, so a file with extension "TXT" matches the argument
            // "txt".
            matches = StringsKt.isBlank(extension) || FilesKt.getExtension(file).equalsIgnoreCase(extension);
        } else {
            matches = false;
        }
        return matches;
    }
}
