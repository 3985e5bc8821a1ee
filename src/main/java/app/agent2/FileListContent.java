package app.agent2;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import layout.PaddingValues;
import runtime.Composer;
import ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import layout.PaddingValuesImpl;
import lazy.LazyDslKt;

/**
 * Lays the items out in a lazy column that fills the area inside pad.
 */
public final class FileListContent implements Function3 {
    public final List items;
    public final ChatViewModel viewModel;
    public final Context context;
    public final File file;
    public final MutableIntState counter;

    public FileListContent(MutableIntState counter, Context context, File file, List list, ChatViewModel chatViewModel) {
        this.items = list;
        this.viewModel = chatViewModel;
        this.context = context;
        this.file = file;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues pad = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(pad, "pad");
        // If neither bit in mask 6 is set, pad's state is first taken from composer.g(pad), giving
        // 4 or 2. The body is skipped through composer.P() only when the bits under mask 19 equal
        // 18 and composer.A() is true.
        if ((((changed & 6) == 0 ? (composer.changed(pad) ? 4 : 2) | changed : changed) & 19) != 18 || !composer.isSkipping()) {
            Modifier contentModifier = PaddingKt.padding(SizeKt.FILL_MAX_SIZE, pad);
            PaddingValuesImpl contentPadding = PaddingKt.paddingValues(0.0f, 24, 7);
            List list = this.items;
            boolean itemsChanged = composer.changed(list);
            ChatViewModel chatViewModel = this.viewModel;
            boolean actionChanged = itemsChanged | composer.changed(chatViewModel);
            Context context = this.context;
            boolean contextChanged = actionChanged | composer.changed(context);
            File file = this.file;
            boolean anyChanged = contextChanged | composer.changed(file);
            Object cached = composer.rememberedValue();
            // The builder is rebuilt when items, action, context or file changed, or when nothing
            // is stored yet (Composer.EMPTY). counter is not compared, so a different counter alone keeps
            // the old builder.
            if (anyChanged || cached == Composer.EMPTY) {
                cached = new ListItems(this.counter, context, file, list, chatViewModel);
                composer.updateRememberedValue(cached);
            }
            LazyDslKt.lazyColumn(contentModifier, null, contentPadding, false, null, null, null, false, (Function1) cached, composer, 384, 250);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
