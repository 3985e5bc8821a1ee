package app.tools;

import java.io.File;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.io.FilesKt;

/**
 * Both kinds produce the same text. Example: a 1024-byte file at notes/a.txt under the
 * workspace gives "1024B  notes/a.txt". A missing file reports 0B.
 */
public final class FileSizeMapper
implements Function1 {
    public final int kind;
    public final ToolActions toolActions;

    public FileSizeMapper(ToolActions toolActions, int kind) {
        this.kind = kind;
        this.toolActions = toolActions;
    }

    @Override
    public final Object invoke(Object fileArg) {
        File file = (File)fileArg;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(file, "it");
                return file.length() + "B  " + FilesKt.relativeTo(file, this.toolActions.getWorkspaceDir()).getPath();
            }
            case 0: 
        }
        // Size in bytes followed by the path relative to the workspace
        Intrinsics.checkNotNullParameter(file, "it");
        return file.length() + "B  " + FilesKt.relativeTo(file, this.toolActions.getWorkspaceDir()).getPath();
    }
}
