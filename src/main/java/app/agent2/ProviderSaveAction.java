package app.agent2;

import java.util.ArrayList;

import app.agent.ProviderConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Builds a ProviderConfig from the edit fields and passes it to onSave. The id always comes from
 * the edited provider.
 */
public final class ProviderSaveAction implements Function0, I1.a_2 {
    public final D.g0_2 apiKeyState;
    public final D.g0_2 baseUrlState;
    public final D.g0_2 extraJsonState;
    public final Function1 onSave;
    public final D.g0_2 modelsText;
    public final ProviderConfig provider;
    public final D.g0_2 nameState;

    public ProviderSaveAction(Function1 onSave, ProviderConfig provider,
            D.g0_2 modelsText, D.g0_2 nameState,
            D.g0_2 baseUrlState, D.g0_2 apiKeyState,
            D.g0_2 extraJsonState) {
        this.onSave = onSave;
        this.provider = provider;
        this.modelsText = modelsText;
        this.nameState = nameState;
        this.baseUrlState = baseUrlState;
        this.apiKeyState = apiKeyState;
        this.extraJsonState = extraJsonState;
    }

    /** Called as the I1.a_2 onClick it is also handed as. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        String value = (String) this.modelsText.getValue();
        // Both "," and "\n" are passed as delimiters. Each piece is then trimmed, and pieces for
        // which p0 is true are dropped.
        String[] delimiters = new String[]{",", "\n"};
        Iterable<String> parts = (Iterable<String>) R1.k_2.w0(value, delimiters);
        ArrayList trimmedModels = new ArrayList(x1.n_2.W(parts));
        for (String part : parts) {
            trimmedModels.add(R1.k_2.D0(part).toString());
        }
        ArrayList nonBlankModels = new ArrayList();
        for (Object element : trimmedModels) {
            if (!R1.k_2.p0((String) element)) {
                nonBlankModels.add(element);
            }
        }
        String name = (String) this.nameState.getValue();
        // A name for which p0 is true is saved as "未命名".
        if (R1.k_2.p0(name)) {
            name = "未命名";
        }
        String baseUrl = R1.k_2.D0((String) this.baseUrlState.getValue()).toString();
        String key = R1.k_2.D0((String) this.apiKeyState.getValue()).toString();
        // The base URL, key and extra JSON go through R1.k_2.D0 before storing. The name does not.
        ProviderConfig updatedConfig = new ProviderConfig(this.provider.id, name, baseUrl, key, x1.m_2.s0(nonBlankModels), R1.k_2.D0((String) this.extraJsonState.getValue()).toString());
        this.onSave.invoke(updatedConfig);
        return Unit.INSTANCE;
    }
}
