/*
 * Builds the action run when a file entry is opened or when an MCP server entry is saved; the
 * constructor that was called decides which. In file mode, a directory reports a fixed label plus
 * its name, an "apk" is passed to SystemActions.installApk, "html" and "htm" go to onOpen, and
 * anything else goes to SystemActions.openFile. In server mode, four MutableStates are read when
 * the action runs, and callback receives a new McpServer that keeps the id of the one given at
 * construction.
 */
package app.agent2;

import android.content.Context;

import java.io.File;

import app.agent.McpServer;
import app.tools.SystemActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * One action with two modes chosen by kind. The Object fields hold different types in each mode,
 * and invoke() casts them by kind, so each must be set by the matching constructor.
 */
public final class FileOpenAction implements Function0 {
    public final Function1 callback;
    public final Object contextState;
    public final Object extensionState;
    public final Object nameState;
    public final Object onOpen;
    public final Object target;
    /**
     * 0 for the file constructor and 1 for the server one. invoke treats any value other than 0 as
     * server mode.
     */
    public final int kind;

    public FileOpenAction(File file, Function1 callback, String name, String extension, Context context, Function1 onOpen) {
        this.kind = 0;
        this.target = file;
        this.callback = callback;
        // In file mode the name is used only in the directory message.
        this.nameState = name;
        this.extensionState = extension;
        this.contextState = context;
        this.onOpen = onOpen;
    }

    /**
     * In mode 1 the four holders are read only when invoke() runs, so their latest values are used.
     */
    public FileOpenAction(Function1 callback, McpServer mcpServer, MutableState onOpen, MutableState nameState, MutableState extensionState, MutableState contextState) {
        // The fields are named for file mode, so here they hold other things: onOpen holds the
        // display name, nameState holds the URL, extensionState holds the headers JSON, and
        // contextState holds the enabled flag.
        this.kind = 1;
        this.callback = callback;
        this.target = mcpServer;
        this.onOpen = onOpen;
        this.nameState = nameState;
        this.extensionState = extensionState;
        this.contextState = contextState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                File file = (File) this.target;
                Function1 callback = this.callback;
                if (!file.isDirectory()) {
                    String extension = (String) this.extensionState;
                    Context context = (Context) this.contextState;
                    // The extension is compared exactly, so "APK" does not match and goes to
                    // SystemActions.openFile instead.
                    if (Intrinsics.areEqual(extension, "apk")) {
                        callback.invoke(SystemActions.installApk(context, file));
                    } else {
                        if (!Intrinsics.areEqual(extension, "html") && !Intrinsics.areEqual(extension, "htm")) {
                            // The result of installApk or openFile is passed to callback, which
                            // the caller uses to report the outcome.
                            callback.invoke(SystemActions.openFile(context, file));
                        } else {
                            ((Function1) this.onOpen).invoke(file);
                        }
                    }
                } else {
                    // The directory branch opens nothing and only reports the label with the name
                    // appended. A null name appears as "null".
                    callback.invoke("\u76ee\u5f55\uff1a" + this.nameState);
                }
                return unit;
            default:
                String name = (String) ((MutableState) this.onOpen).getValue();
                // When StringsKt.isBlank accepts the name, "MCP" takes its place.
                if (StringsKt.isBlank(name)) {
                    name = "MCP";
                }
                // The URL and headers are trimmed, but the name is only tested for blankness. For
                // example, "  srv " is kept with its spaces, while "   " becomes "MCP".
                String url = StringsKt.trim((String) ((MutableState) this.nameState).getValue()).toString();
                String headersJson = StringsKt.trim((String) ((MutableState) this.extensionState).getValue()).toString();
                boolean enabled = (Boolean) ((MutableState) this.contextState).getValue();
                // The id is copied from target, so the new McpServer keeps the id of the server
                // that was being edited.
                this.callback.invoke(new McpServer(((McpServer) this.target).id, name, url, headersJson, enabled));
                return unit;
        }
    }
}
