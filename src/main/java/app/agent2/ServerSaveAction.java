/*
 * Writes one edit into the settings lists and then persists it. invoke picks a branch by kind and
 * builds a new list with replace, then stores it through the matching setter. It closes the dialog
 * states when they are present and calls saveConfig last, so the closing happens before the save.
 */
package app.agent2;

import app.agent.AgentSettings;
import app.agent.McpServer;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Kind 0 turns an MCP server on or off. Kinds 1 and 2 save the MCP server or the provider a dialog
 * returns (replacing the one with its id, or adding it), then close the dialog. Each saves the
 * settings.
 */
public final class ServerSaveAction implements Function1 {
    public final AgentSettings settings;
    public final ChatViewModel viewModel;
    public final McpServer server;
    public final MutableState editState;
    public final MutableState addState;
    public final int kind;

    public ServerSaveAction(AgentSettings settings, ChatViewModel viewModel, McpServer server, int kind) {
        // This constructor leaves both dialog states null, so invoke skips the dialog-closing step
        // for a toggle.
        this(settings, viewModel, server, null, null, kind);
    }

    public ServerSaveAction(AgentSettings settings, ChatViewModel viewModel, MutableState editState, MutableState addState, int kind) {
        this(settings, viewModel, null, editState, addState, kind);
    }

    private ServerSaveAction(AgentSettings settings, ChatViewModel viewModel, McpServer server, MutableState editState, MutableState addState, int kind) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.server = server;
        this.editState = editState;
        this.addState = addState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                McpServer server = this.server;
                // The copy keeps id, name, url and headers and takes its enabled flag from value,
                // which must be a Boolean.
                this.settings.setMcpServers(replace(this.settings.getMcpServers(), server.id,
                        new McpServer(server.id, server.name, server.url, server.headersJson, (Boolean) value)));
                break;
            }
            case 1:
                // value must be an McpServer, because its id is read through a cast.
                this.settings.setMcpServers(replace(this.settings.getMcpServers(), ((McpServer) value).id, value));
                break;
            default:
                this.settings.setProviders(replace(this.settings.getProviders(), ((ProviderConfig) value).id, value));
                // When no provider is active, the saved provider is selected with its first model,
                // or with an empty model name if it lists none.
                if (this.settings.getActiveProvider() == null) {
                    ProviderConfig provider = (ProviderConfig) value;
                    this.viewModel.selectModel(provider.id, provider.models.isEmpty() ? "" : provider.models.get(0));
                }
                break;
        }
        // Only editState is null-checked. addState is written without its own check, so the dialog
        // constructor must get both states.
        if (this.editState != null) {
            this.editState.setValue(null);
            this.addState.setValue(Boolean.FALSE);
        }
        this.viewModel.saveConfig();
        return Unit.INSTANCE;
    }

    /** The list with the element of that id replaced by value, or value added at the end. */
    static List replace(List list, String id, Object value) {
        List out = new ArrayList();
        boolean found = false;
        for (Object element : list) {
            // Any element that is not an McpServer is cast to ProviderConfig, so each element must
            // be one of those two types.
            String elementId = element instanceof McpServer ? ((McpServer) element).id : ((ProviderConfig) element).id;
            // Every element with a matching id is replaced. For ids [a, b], id b gives [a, value]
            // and id c gives [a, b, value].
            if (elementId.equals(id)) {
                out.add(value);
                found = true;
            } else {
                out.add(element);
            }
        }
        if (!found) out.add(value);
        return out;
    }
}
