/*
 * A family of small one-argument functions picked by kind. Some test files, some extract a key
 * from a file, session or list item, and one produces a random UUID. Tests return boxed Booleans.
 */
package app.tools;

import java.io.File;
import java.util.UUID;



import kotlin.jvm.internal.Intrinsics;


import app.agent3.ChatSession;
import kotlin.jvm.functions.Function1;
import kotlin.io.FilesKt;
import app.agent2.ChatListItem;

/**
 * One mapping per kind. Case 0 returns a fresh random UUID and uses its Integer argument only
 * to unbox it. The other cases map files, sessions or item keys.
 */
public final class MappingFunction
implements Function1 {
    /**
     * Values 0 to 8 have their own branches; any other value falls to the default branch, which
     * behaves like case 3.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default: {
                File file = (File)value;
                Intrinsics.checkNotNullParameter(file, "it");
                // True only for an existing regular file; directories and missing paths give
                // false.
                return file.isFile();
            }
            case 8: {
                return ((File)value).getName();
            }
            case 7: {
                // Unlike isFile, this is also true for a path that does not exist.
                return !((File)value).isDirectory();
            }
            case 6: {
                ChatSession chatSession = (ChatSession)value;
                Intrinsics.checkNotNullParameter(chatSession, "it");
                // Keys a ChatSession by its id field.
                return chatSession.id;
            }
            case 5: {
                File file = (File)value;
                Intrinsics.checkNotNullParameter(file, "it");
                String path = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                // Resolves relative files against the process working directory.
                return path;
            }
            case 4: {
                ChatListItem item = (ChatListItem)value;
                Intrinsics.checkNotNullParameter(item, "it");
                // Keys a ChatListItem by its key field.
                return item.key;
            }
            case 3: {
                File file = (File)value;
                Intrinsics.checkNotNullParameter(file, "it");
                return file.isFile();
            }
            case 2: {
                File file = (File)value;
                Intrinsics.checkNotNullParameter(file, "it");
                // The extension match is case-sensitive, so A.class matches and A.CLASS does not.
                return file.isFile() && FilesKt.getExtension(file).equals("class");
            }
            case 1: {
                File file = (File)value;
                Intrinsics.checkNotNullParameter(file, "it");
                // The same test for the "java" extension; Main.JAVA does not match.
                return file.isFile() && FilesKt.getExtension(file).equals("java");
            }
            case 0: 
        }
        ((Integer)value).intValue();
        // Each call gives a different value, so the result cannot be used as a stable key.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }
}
