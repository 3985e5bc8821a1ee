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

    public SessionListContent(ChatViewModel chatViewModel, Context context, MutableState mutableState, MutableState mutableState2) {
        this.viewModel = chatViewModel;
        this.context = context;
        this.renameTarget = mutableState;
        this.renameText = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ChatViewModel chatViewModel = this.viewModel;
        List serverList = chatViewModel.sessions;
        MappingFunction mappingFunction = new MappingFunction(6);
        // The size is read once here, so the interval covers exactly the items present when this
        // block runs. The footer is still added when the list is empty.
        int size = serverList.size();
        ItemKeyLambda itemKey = new ItemKeyLambda(mappingFunction, serverList, 2);
        ContentTypeFunction contentType = new ContentTypeFunction(7, serverList);
        SessionListItem serverListItem = new SessionListItem(serverList, chatViewModel, this.context, this.renameTarget, this.renameText);
        ComposableBlock composableBlock = new ComposableBlock(-632812321, serverListItem, true);
        LazyInterval interval = new LazyInterval(itemKey, contentType, composableBlock);
        scope.intervals.addInterval(size, interval);
        LazyListScope.item(scope, Panes.LIST_FOOTER);
        return Unit.INSTANCE;
    }
}
