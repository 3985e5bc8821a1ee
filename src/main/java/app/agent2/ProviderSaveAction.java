/*
 * Builds a ProviderConfig from the provider form's Compose state and hands it to the onSave
 * callback. invoke reads every state holder when it runs, so the result reflects the latest edits,
 * not the values at construction time. The models text is split into a list, the text fields are
 * normalized, and the id is taken from the provider passed in, so the saved config carries that
 * provider's id.
 */
package app.agent2;

import java.util.ArrayList;

import app.agent.ProviderConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

public final class ProviderSaveAction implements Function0 {
    public final MutableState apiKeyState;
    public final MutableState baseUrlState;
    public final MutableState extraJsonState;
    public final Function1 onSave;
    public final MutableState modelsText;
    public final ProviderConfig provider;
    public final MutableState nameState;

    public ProviderSaveAction(Function1 onSave, ProviderConfig provider,
            MutableState modelsText, MutableState nameState,
            MutableState baseUrlState, MutableState apiKeyState,
            MutableState extraJsonState) {
        this.onSave = onSave;
        this.provider = provider;
        this.modelsText = modelsText;
        this.nameState = nameState;
        this.baseUrlState = baseUrlState;
        this.apiKeyState = apiKeyState;
        this.extraJsonState = extraJsonState;
    }

    @Override
    public final Object invoke() {
        String models = (String) this.modelsText.getValue();
        // Both "," and "\n" are passed as delimiters. Each piece is then trimmed, and pieces for
        // which StringsKt.isBlank is true are dropped.
        Iterable<String> parts = StringsKt.split(models, new String[]{",", "\n"}, false, 0);
        // collectionSizeOrDefault presizes the list from the split result, falling back to 10 when
        // the Iterable has no known size.
        ArrayList trimmedModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            trimmedModels.add(StringsKt.trim(part).toString());
        }
        ArrayList nonBlankModels = new ArrayList();
        for (Object element : trimmedModels) {
            if (!StringsKt.isBlank((String) element)) {
                nonBlankModels.add(element);
            }
        }
        String name = (String) this.nameState.getValue();
        // A name for which StringsKt.isBlank is true is saved as "未命名".
        if (StringsKt.isBlank(name)) {
            // A blank name is only replaced, never trimmed, so a name like " a " is stored with
            // its spaces.
            name = "未命名";
        }
        String baseUrl = StringsKt.trim((String) this.baseUrlState.getValue()).toString();
        String apiKey = StringsKt.trim((String) this.apiKeyState.getValue()).toString();
        // The base URL, key and extra JSON go through StringsKt.trim before storing. The name does not.
        this.onSave.invoke(new ProviderConfig(this.provider.id, name, baseUrl, apiKey, CollectionsKt.toMutableList(nonBlankModels), StringsKt.trim((String) this.extraJsonState.getValue()).toString()));
        return Unit.INSTANCE;
    }
}
