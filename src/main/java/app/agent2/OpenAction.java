package app.agent2;

import android.content.Context;

import app.agent.McpServer;
import app.agent.ProviderConfig;
import app.tools.SystemActions;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import layout.RowScopeInstance;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Click action whose kind decides what source and target mean. 0 reads a file, 1 writes and
 * opens an HTML preview, and 2 and 3 store a selection into a state.
 */
public final class OpenAction implements Function0 {
    public final int kind;
    public final Object source;
    public final Object target;

    public OpenAction(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * The row scope is ignored; this constructor only selects kind 1 with a context and HTML
     * text.
     */
    public OpenAction(RowScopeInstance rowScope, Context context, String html) {
        this.kind = 1;
        this.source = context;
        this.target = html;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                File file = (File) this.target;
                Object readResult;
                try {
                    readResult = FilesKt.readText(file, Charsets.UTF_8);
                } catch (Throwable th) {
                    readResult = ResultKt.createFailure(th);
                }
                // An unreadable file is passed on as empty text.
                Object text = readResult instanceof Failure ? "" : readResult;
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                ((Function2) this.source).invoke(text, name);
                break;
            case 1:
                Context context = (Context) this.source;
                String html = (String) this.target;
                try {
                    // The name uses the current milliseconds, e.g. preview-1000.html. Two previews
                    // in the same millisecond share a file, and the second overwrites the first.
                    File preview = new File(context.getCacheDir(), "preview-" + System.currentTimeMillis() + ".html");
                    FilesKt.writeText(preview, html, Charsets.UTF_8);
                    SystemActions.openFile(context, preview);
                } catch (Throwable th) {
                    // A write or open failure is discarded, and nothing is shown.
                    ResultKt.createFailure(th);
                }
                break;
            case 2:
                ((MutableState) this.target).setValue((McpServer) this.source);
                break;
            // Any kind above 2 lands here and casts source to ProviderConfig.
            default:
                ((MutableState) this.target).setValue((ProviderConfig) this.source);
                break;
        }
        return Unit.INSTANCE;
    }
}
