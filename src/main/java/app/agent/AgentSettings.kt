/*
 * Keeps every user setting in a Compose snapshot state, so UI that reads one recomposes when it
 * changes. The lists, the active provider id, the model and the permission mode are delegated
 * properties. The other settings are @JvmField MutableState fields that Java code reads and writes
 * through value. applyJson overlays a JSON object on the current values: an absent scalar key
 * keeps whatever is set now, while a present providers, customTools, mcpServers or toolEnabled key
 * replaces that whole collection. The three data classes are the element types of those lists.
 */
package app.agent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.json.JSONArray
import org.json.JSONObject

/** 全部用户设置，均为可观察状态；由 config_json 恢复，ChatViewModel.saveConfig 写回。 */
class AgentSettings {
    /**
     * The same state also backs activeProviderId, so Java callers can observe this field while
     * Kotlin code uses the plain property.
     */
    @JvmField val activeProviderIdState = mutableStateOf("")
    var activeProviderId: String by activeProviderIdState
    var providers: List<ProviderConfig> by mutableStateOf(emptyList())
    var activeModel: String by mutableStateOf("")
    var permissionMode: String by mutableStateOf("review")
    var customTools: List<CustomTool> by mutableStateOf(emptyList())
    var mcpServers: List<McpServer> by mutableStateOf(emptyList())

    /** 当前供应商：activeProviderId 对应的那个，找不到时为 null */
    val activeProvider: ProviderConfig? get() = providers.firstOrNull { it.id == activeProviderId }

    @JvmField val temperature = mutableStateOf(0.7)
    @JvmField val topP = mutableStateOf(1.0)
    @JvmField val maxTokens = mutableStateOf(4096)
    @JvmField val reasoning = mutableStateOf("off")
    @JvmField val stream = mutableStateOf(true)
    @JvmField val agentMode = mutableStateOf(true)
    @JvmField val maxSteps = mutableStateOf(20)
    @JvmField val unlimitedSteps = mutableStateOf(false)
    /**
     * Plain getters that return the current values to callers needing a value rather than the
     * state object.
     */
    fun getAgentMode() = agentMode.value
    fun getMaxSteps() = maxSteps.value
    fun getUnlimitedSteps() = unlimitedSteps.value
    @JvmField val floatingBall = mutableStateOf(false)
    @JvmField val autoApprove = mutableStateOf(false)
    @JvmField val newChatOnLaunch = mutableStateOf(false)
    @JvmField val themeMode = mutableStateOf("system")
    @JvmField val systemPrompt = mutableStateOf("")
    @JvmField val sshHost = mutableStateOf("")
    @JvmField val sshPort = mutableStateOf(22)
    @JvmField val sshUser = mutableStateOf("")
    @JvmField val sshAuth = mutableStateOf("password")
    @JvmField val sshPassword = mutableStateOf("")
    @JvmField val sshPrivateKey = mutableStateOf("")
    /**
     * applyJson replaces this map as a whole; it starts empty.
     */
    @JvmField val toolEnabled = mutableStateOf<Map<String, Boolean>>(emptyMap())

    /** 读回 saveConfig 写下的键；缺少的键保持默认值 */
    fun applyJson(o: JSONObject) {
        // An array element that is not a JSON object makes getJSONObject throw. applyJson then
        // stops with the keys read before it already applied and the remaining keys unread.
        o.optJSONArray("providers")?.let { arr ->
            providers = (0 until arr.length()).map { i ->
                val p = arr.getJSONObject(i)
                // A provider without a models array gets an empty model list; its other missing
                // fields become empty strings through optString.
                val models = p.optJSONArray("models") ?: JSONArray()
                ProviderConfig(p.optString("id"), p.optString("name"), p.optString("baseUrl"), p.optString("apiKey"),
                    (0 until models.length()).map { models.optString(it) }, p.optString("extraJson"))
            }
        }
        // The id is not checked against providers; if no provider matches, activeProvider reads as
        // null.
        activeProviderId = o.optString("activeProviderId", activeProviderId)
        activeModel = o.optString("activeModel", activeModel)
        // optDouble falls back to the current value both when the key is missing and when its
        // value cannot be read as a number; the optInt and optBoolean calls below behave the same
        // way.
        temperature.value = o.optDouble("temperature", temperature.value)
        topP.value = o.optDouble("topP", topP.value)
        maxTokens.value = o.optInt("maxTokens", maxTokens.value)
        reasoning.value = o.optString("reasoning", reasoning.value)
        stream.value = o.optBoolean("stream", stream.value)
        agentMode.value = o.optBoolean("agentMode", agentMode.value)
        maxSteps.value = o.optInt("maxSteps", maxSteps.value)
        unlimitedSteps.value = o.optBoolean("unlimitedSteps", unlimitedSteps.value)
        floatingBall.value = o.optBoolean("floatingBall", floatingBall.value)
        o.optJSONArray("customTools")?.let { arr ->
            customTools = (0 until arr.length()).map { i ->
                val t = arr.getJSONObject(i)
                CustomTool(t.optString("name"), t.optString("title"), t.optString("description"),
                    t.optString("paramsJson"), t.optString("kind"), t.optString("template"))
            }
        }
        o.optJSONArray("mcpServers")?.let { arr ->
            mcpServers = (0 until arr.length()).map { i ->
                val s = arr.getJSONObject(i)
                // A server saved without an enabled flag comes back enabled.
                McpServer(s.optString("id"), s.optString("name"), s.optString("url"), s.optString("headersJson"),
                    s.optBoolean("enabled", true))
            }
        }
        autoApprove.value = o.optBoolean("autoApprove", autoApprove.value)
        permissionMode = o.optString("permissionMode", permissionMode)
        newChatOnLaunch.value = o.optBoolean("newChatOnLaunch", newChatOnLaunch.value)
        themeMode.value = o.optString("themeMode", themeMode.value)
        systemPrompt.value = o.optString("systemPrompt", systemPrompt.value)
        sshHost.value = o.optString("sshHost", sshHost.value)
        sshPort.value = o.optInt("sshPort", sshPort.value)
        sshUser.value = o.optString("sshUser", sshUser.value)
        sshAuth.value = o.optString("sshAuth", sshAuth.value)
        sshPassword.value = o.optString("sshPassword", sshPassword.value)
        sshPrivateKey.value = o.optString("sshPrivateKey", sshPrivateKey.value)
        // Each key keeps its boolean value, and a value that is not a boolean becomes true: {"a":
        // false, "b": "x"} gives a=false, b=true. Keys absent from the object drop out of the map.
        o.optJSONObject("toolEnabled")?.let { t ->
            toolEnabled.value = t.keys().asSequence().associateWith { t.optBoolean(it, true) }
        }
    }
}

/** 一个 OpenAI 兼容端点 */
data class ProviderConfig(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val baseUrl: String,
    @JvmField val apiKey: String,
    @JvmField val models: List<String>,
    @JvmField val extraJson: String
)

/** 一个 MCP 服务器（Streamable HTTP，JSON-RPC 2.0） */
data class McpServer(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val headersJson: String,
    @JvmField val enabled: Boolean
)

/** 用户自定义工具：paramsJson 为参数 JSON Schema，kind 决定 template 如何执行 */
data class CustomTool(
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val paramsJson: String,
    @JvmField val kind: String,
    @JvmField val template: String
)
