/*
 * Applies one settings edit, chosen by the kind code fixed at construction, to the state holders
 * in AgentSettings and persists it through ChatViewModel. Most kinds cast the incoming value to
 * the expected type, store it, and call saveConfig straight away, so each edit is saved on its
 * own. Numeric text fields are reduced to digits and capped in length first, and slider floats are
 * rounded or truncated. Kind 5 instead finds a provider for the chosen model and calls
 * selectModel. Any throwable, including a ClassCastException from a value of the wrong type, is
 * rethrown unchanged.
 */
package app.agent2;

import app.agent.AgentSettings;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class SettingsUpdateAction implements Function1 {
    /**
     * Codes 0 to 16 each select one field; any other value updates the system prompt.
     */
    public final int kind;
    public final AgentSettings settings;
    public final ChatViewModel viewModel;

    public SettingsUpdateAction(AgentSettings settings, ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (this.kind) {
                case 0:
                    String reasoning = (String) value;
                    this.settings.reasoning.setValue(reasoning);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 1:
                    // Rounds a slider float to two decimals, for example 0.7000001f gives
                    // 70.00001, rounds to 70, and is stored as the double 0.7.
                    Double temperature = Math.round(((Float) value).floatValue() * 100) / 100.0;
                    this.settings.temperature.setValue(temperature);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 2:
                    // The same two-decimal rounding as temperature, for example 0.904f becomes
                    // 90.4, then 90, then 0.9.
                    Double topP = Math.round(((Float) value).floatValue() * 100) / 100.0;
                    this.settings.topP.setValue(topP);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 3:
                    String maxTokensText = (String) value;
                    // Only digit characters are kept, so typed letters, spaces or signs are
                    // removed before parsing.
                    StringBuilder filtered = new StringBuilder();
                    int length = maxTokensText.length();
                    for (int i = 0; i < length; i++) {
                        char c = maxTokensText.charAt(i);
                        if (Character.isDigit(c)) {
                            filtered.append(c);
                        }
                    }
                    // Keeping at most six digits keeps the parse within int range; "12a345678"
                    // becomes "12345678", then "123456", which the clamp lowers to 200000, while
                    // text with no digits parses to null.
                    Integer maxTokens = StringsKt.toIntOrNull(StringsKt.take(filtered.toString(), 6));
                    // With no Integer result, maxTokens and the saved config are left unchanged.
                    // Otherwise the value goes through RangesKt.coerceIn with 64 and 200000 before it is
                    // stored.
                    if (maxTokens != null) {
                        // Input below 64, such as "10", is raised to 64.
                        maxTokens = Integer.valueOf(RangesKt.coerceIn(maxTokens.intValue(), 64, 200000));
                        this.settings.maxTokens.setValue(maxTokens);
                        this.viewModel.saveConfig();
                    }
                    return Unit.INSTANCE;
                case 4:
                    Boolean stream = (Boolean) value;
                    this.settings.stream.setValue(stream);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 5:
                    String model = (String) value;
                    Iterator iterator = this.settings.getProviders().iterator();
                    Object match;
                    // first provider that offers the chosen model
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next = iterator.next();
                        if (((ProviderConfig) next).models.contains(model)) {
                            match = next;
                            break;
                        }
                    }
                    ProviderConfig providerConfig = (ProviderConfig) match;
                    String providerId = providerConfig != null ? providerConfig.id : null;
                    if (providerId == null) {
                        providerId = this.settings.getActiveProviderId();
                    }
                    // The model is always selected, with a provider id taken from the first match
                    // or, when no provider lists the model, from the active provider; this branch
                    // does not call saveConfig itself.
                    this.viewModel.selectModel(providerId, model);
                    return Unit.INSTANCE;
                case 6:
                    String themeMode = (String) value;
                    this.settings.themeMode.setValue(themeMode);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 7:
                    String sshHost = (String) value;
                    this.settings.sshHost.setValue(sshHost);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 8:
                    String portText = (String) value;
                    StringBuilder portDigits = new StringBuilder();
                    int portLength = portText.length();
                    for (int i = 0; i < portLength; i++) {
                        char c = portText.charAt(i);
                        if (Character.isDigit(c)) {
                            portDigits.append(c);
                        }
                    }
                    // At most five digits are kept, so the port never exceeds 99999; there is no
                    // range clamp, so values such as 0 or 70000 are stored as typed.
                    Integer port = StringsKt.toIntOrNull(StringsKt.take(portDigits.toString(), 5));
                    // Input with no digits parses to null and leaves the stored port and saved
                    // config unchanged.
                    if (port != null) {
                        this.settings.sshPort.setValue(port);
                        this.viewModel.saveConfig();
                    }
                    return Unit.INSTANCE;
                case 9:
                    String sshUser = (String) value;
                    this.settings.sshUser.setValue(sshUser);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 10:
                    String sshAuth = (String) value;
                    this.settings.sshAuth.setValue(sshAuth);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 11:
                    String sshPassword = (String) value;
                    this.settings.sshPassword.setValue(sshPassword);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 12:
                    String sshPrivateKey = (String) value;
                    this.settings.sshPrivateKey.setValue(sshPrivateKey);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 13:
                    Boolean agentMode = (Boolean) value;
                    this.settings.agentMode.setValue(agentMode);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 14:
                    Boolean newChat = (Boolean) value;
                    this.settings.newChatOnLaunch.setValue(newChat);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 15:
                    Boolean unlimitedSteps = (Boolean) value;
                    this.settings.unlimitedSteps.setValue(unlimitedSteps);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                case 16:
                    // The cast truncates toward zero, so a slider value of 12.9f is stored as 12.
                    Integer maxSteps = (int) ((Float) value).floatValue();
                    this.settings.maxSteps.setValue(maxSteps);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
                default:
                    String systemPrompt = (String) value;
                    this.settings.systemPrompt.setValue(systemPrompt);
                    this.viewModel.saveConfig();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; writing throw in front of it lets the compiler treat
            // this catch as ending the method.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased unchecked cast lets a
        // checked exception pass through without a throws clause.
        throw (T) thrown;
    }
}
