package app.agent2;

import android.content.Context;

import java.io.File;

import app.agent.McpServer;
import app.tools.SystemActions;

/**
 * One action with two modes chosen by kind. The Object fields hold different types in each mode,
 * and a() casts them by kind, so each must be set by the matching constructor.
 */
public final class FileOpenAction implements I1.a_2 {
    public final I1.c_2 callback;
    public final Object contextState;
    public final Object extensionState;
    public final Object nameState;
    public final Object onOpen;
    public final Object target;
    public final int kind;

    public FileOpenAction(File file, I1.c_2 callback, String name, String extension, Context context, I1.c_2 onOpen) {
        this.kind = 0;
        this.target = file;
        this.callback = callback;
        this.nameState = name;
        this.extensionState = extension;
        this.contextState = context;
        this.onOpen = onOpen;
    }

    /**
     * In mode 1 the four holders are read only when a() runs, so their latest values are used.
     */
    public FileOpenAction(I1.c_2 callback, McpServer mcpServer, D.g0_2 onOpen, D.g0_2 nameState, D.g0_2 extensionState, D.g0_2 contextState) {
        this.kind = 1;
        this.callback = callback;
        this.target = mcpServer;
        this.onOpen = onOpen;
        this.nameState = nameState;
        this.extensionState = extensionState;
        this.contextState = contextState;
    }

    @Override
    public final Object a() {
        kotlin.Unit f = w1.k_2.a;
        switch (this.kind) {
            case 0:
                File file = (File) this.target;
                I1.c_2 result = this.callback;
                // Directories are never opened: callback gets a fixed prefix followed by the name.
                if (!file.isDirectory()) {
                    String extension = (String) this.extensionState;
                    Context context = (Context) this.contextState;
                    if (J1.i_2.a(extension, "apk")) {
                        result.f(SystemActions.installApk(context, file));
                    } else {
                        // For html and htm the File goes to onOpen, and callback is not called.
                        if (!J1.i_2.a(extension, "html") && !J1.i_2.a(extension, "htm")) {
                            result.f(SystemActions.openFile(context, file));
                        } else {
                            ((I1.c_2) this.onOpen).f(file);
                        }
                    }
                } else {
                    result.f("\u76ee\u5f55\uff1a" + (String) this.nameState);
                }
                return f;
            default:
                String title = (String) ((D.g0_2) this.onOpen).getValue();
                // When p0 accepts the title, "MCP" takes its place.
                if (R1.k_2.p0(title)) {
                    title = "MCP";
                }
                String nameValue = R1.k_2.D0((String) ((D.g0_2) this.nameState).getValue()).toString();
                String extensionValue = R1.k_2.D0((String) ((D.g0_2) this.extensionState).getValue()).toString();
                boolean booleanValue = (Boolean) ((D.g0_2) this.contextState).getValue();
                McpServer mcpServer = new McpServer(((McpServer) this.target).id, title, nameValue, extensionValue, booleanValue);
                this.callback.f(mcpServer);
                return f;
        }
    }
}
