/*
 * Composes one session entry of a lazy list. invoke looks up the session by index, remembers a
 * menu-open flag for it, and wraps a SessionRow in a clickable surface. Four SessionAction
 * instances share this item's view model, context and rename states and differ only by kind. The
 * surface click takes kind 0, and kinds 1 to 3 go into the row's menu.
 */
package app.agent2;

import android.content.Context;

import app.agent3.ChatSession;
import app.agent3.ChatViewModel;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import material.SurfaceKt;
import androidx.compose.foundation.layout.SizeKt;
import material.ColorScheme;
import material.LocalColorScheme;

/**
 * One session of the list: a tap switches to it; its menu renames (into the rename dialog's
 * states), exports it as Markdown or deletes it.
 */
public final class SessionListItem implements Function4 {
    public final List sessions;
    public final ChatViewModel viewModel;
    public final Context context;
    public final MutableState renameTarget;
    public final MutableState renameText;

    public SessionListItem(List sessions, ChatViewModel viewModel, Context context, MutableState renameTarget,
            MutableState renameText) {
        this.sessions = sessions;
        this.viewModel = viewModel;
        this.context = context;
        this.renameTarget = renameTarget;
        this.renameText = renameText;
    }

    /** The session actions, chosen by kind: 0 switch, 1 rename, 2 export, 3 delete. */
    static final class SessionAction implements Function0 {
        final SessionListItem item;
        final ChatSession session;
        final int kind;

        SessionAction(SessionListItem item, ChatSession session, int kind) {
            this.item = item;
            this.session = session;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Every kind acts through the owning item's view model, context or rename states,
            // keyed by this session.
            ChatViewModel vm = this.item.viewModel;
            switch (this.kind) {
                case 0:
                    vm.switchSession(this.session.id);
                    break;
                case 1:
                    // The rename text is seeded with the session's current title before the target
                    // is set.
                    this.item.renameText.setValue(this.session.title);
                    this.item.renameTarget.setValue(this.session);
                    break;
                case 2:
                    // Whatever string exportMarkdown returns is shown as a toast.
                    ChatComposables.showToast(this.item.context, vm.exportMarkdown(this.session.id));
                    break;
                // Any kind other than 0, 1 or 2 deletes the session.
                default:
                    vm.deleteSession(this.session.id);
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The index arrives boxed and is looked up in the sessions list at composition time, so it
        // must be within that list's range.
        ChatSession session = (ChatSession) this.sessions.get((Integer) indexArg);
        // Each item keeps its own remembered menu state, which starts closed.
        MutableState menu = ChatComposables.state(composer, Boolean.FALSE);
        // areEqual also matches when both ids are null.
        boolean current = Intrinsics.areEqual(session.id, this.viewModel.getActiveSessionId());
        // Only the current session passes primaryContainer as the surface colour, and the others
        // pass 0L. The message count is fetched from the view model on each composition.
        SurfaceKt.surface(new SessionAction(this, session, 0), SizeKt.FILL_MAX_WIDTH, false, null,
                current ? ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).primaryContainer : 0L, 0L, 0f, 0f, null, null,
                lambdas.ComposableLambdaKt.composableLambda(0, new SessionRow(current, session, this.viewModel.messageCount(session.id),
                        menu, new SessionAction(this, session, 1), new SessionAction(this, session, 2), new SessionAction(this, session, 3)),
                        composer), composer, 0, 996);
        return Unit.INSTANCE;
    }
}
