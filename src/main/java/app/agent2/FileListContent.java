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

    public FileListContent(MutableIntState counter, Context context, File file, List items, ChatViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
        this.context = context;
        this.file = file;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object padArg, Object composerArg, Object changedArg) {
        PaddingValues pad = (PaddingValues) padArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pad, "pad");
        // If neither bit in mask 6 is set, pad's state is first taken from composer.changed(pad),
        // giving 4 or 2. The body is skipped through composer.skipToGroupEnd() only when the bits
        // under mask 19 equal 18 and composer.isSkipping() is true.
        if ((((changed & 6) == 0 ? (composer.changed(pad) ? 4 : 2) | changed : changed) & 19) != 18 || !composer.isSkipping()) {
            Modifier contentModifier = PaddingKt.padding(SizeKt.FILL_MAX_SIZE, pad);
            PaddingValuesImpl contentPadding = PaddingKt.paddingValues(0.0f, 24, 7);
            List items = this.items;
            boolean itemsChanged = composer.changed(items);
            ChatViewModel viewModel = this.viewModel;
            boolean viewModelChanged = itemsChanged | composer.changed(viewModel);
            Context context = this.context;
            boolean contextChanged = viewModelChanged | composer.changed(context);
            File file = this.file;
            boolean anyChanged = contextChanged | composer.changed(file);
            Object cached = composer.rememberedValue();
            // The builder is rebuilt when items, view model, context or file changed, or when nothing
            // is stored yet (Composer.EMPTY). counter is not compared, so a different counter alone keeps
            // the old builder.
            if (anyChanged || cached == Composer.EMPTY) {
                cached = new ListItems(this.counter, context, file, items, viewModel);
                composer.updateRememberedValue(cached);
            }
            LazyDslKt.lazyColumn(contentModifier, null, contentPadding, false, null, null, null, false, (Function1) cached, composer, 384, 250);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
