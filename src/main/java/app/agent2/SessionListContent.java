/*
 * Fills the session list from viewModel.sessions. ItemKeyLambda kind 2 with MappingFunction(6)
 * gives each item's key, ContentTypeFunction gives its type, and SessionListItem draws it while
 * sharing the rename target and rename text states.
 */
package app.agent2;

import android.content.Context;

import app.agent3.ChatViewModel;
import app.tools.MappingFunction;
import kotlin.jvm.internal.Intrinsics;
import app.lists.ContentTypeFunction;
import lambdas.ComposableBlock;
import lazy.LazyInterval;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import lazy.LazyListScope;

/**
 * LazyColumn content: one interval holding every session item, followed by a single footer item.
 */
public final class SessionListContent implements Function1 {
    public final ChatViewModel viewModel;
    public final Context context;
    public final MutableState renameTarget;
    public final MutableState renameText;

    public SessionListContent(ChatViewModel viewModel, Context context, MutableState renameTarget, MutableState renameText) {
        this.viewModel = viewModel;
        this.context = context;
        this.renameTarget = renameTarget;
        this.renameText = renameText;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ChatViewModel viewModel = this.viewModel;
        List sessions = viewModel.sessions;
        MappingFunction mappingFunction = new MappingFunction(6);
        // The size is read once, and that count fixes how many session items the interval holds.
        int size = sessions.size();
        ItemKeyLambda itemKey = new ItemKeyLambda(mappingFunction, sessions, 2);
        ContentTypeFunction contentType = new ContentTypeFunction(7, sessions);
        // One SessionListItem serves every index, so all rows share the same rename states.
        SessionListItem sessionItem = new SessionListItem(sessions, viewModel, this.context, this.renameTarget, this.renameText);
        ComposableBlock composableBlock = new ComposableBlock(-632812321, sessionItem, true);
        scope.intervals.addInterval(size, new LazyInterval(itemKey, contentType, composableBlock));
        // The footer is added after the interval, so with no sessions it is the only item.
        LazyListScope.item(scope, Panes.LIST_FOOTER);
        return Unit.INSTANCE;
    }
}
