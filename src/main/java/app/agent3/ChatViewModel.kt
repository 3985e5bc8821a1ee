/*
 * Keeps the chat sessions, the active session's messages, the preview and the approval prompt as
 * Compose state, and stores them in the "her_config" preferences: the list under sessions_json,
 * the active id under active_session, each session's messages under chat_<id> and the settings
 * under config_json. Building the object restores the settings, the sessions and the active
 * session's messages. Creating, switching or deleting a session cancels any run and saves before
 * messages is replaced. send launches a loop. Each round adds a streaming assistant placeholder,
 * streams a reply built from the messages' raw JSON, and runs any tool calls, possibly waiting for
 * user approval. The loop repeats until the model stops calling tools, an error occurs or the run
 * is cancelled.
 */
package app.agent3

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.agent.ChatClient
import app.agent.AgentSettings
import app.common.Storage
import app.tools.requestCompletion
import app.tools.RiskLevel
import app.tools.ToolActions
import app.tools.ToolCall
import app.tools.pingProvider
import app.tools.toolName
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.zip.ZipInputStream

/**
 * 会话级持有者：状态 + 流程编排。
 */
class ChatViewModel(app: Application) : AndroidViewModel(app) {

    // ========================================================================
    // 状态
    // ========================================================================
    @JvmField val config = AgentSettings().also { cfg ->
        // 启动时同步恢复持久化配置
        val sp = app.getSharedPreferences("her_config", Context.MODE_PRIVATE)
        // Runs while the field is built, before init, so sessions and tools already see the saved
        // settings; runCatching swallows any exception from parsing or applying the stored JSON.
        sp.getString("config_json", null)?.let { runCatching { cfg.applyJson(JSONObject(it)) } }
    }

    // 会话列表 + 每个会话的消息存于各自 key
    @JvmField val sessions = mutableStateListOf<ChatSession>()
    /**
     * An empty string means no session is active, and saveCurrentSession then does nothing.
     */
    var activeSessionId by mutableStateOf("")

    /**
     * Holds only the active session's messages; other sessions are read from preferences on demand
     * through loadMessages.
     */
    @JvmField val messages = mutableStateListOf<ChatMessage>()
    /**
     * Set by the agent coroutine while it runs; send refuses to start a second run while this is
     * true.
     */
    var isBusy by mutableStateOf(false)
    var draftInput by mutableStateOf("")
    /**
     * Set on the main thread by executeTool and cleared by resolveApproval or cancelRun, which
     * both complete its deferred.
     */
    var pendingApproval by mutableStateOf<PendingApproval?>(null)

    // 预览状态
    var previewHtml by mutableStateOf<String?>(null)
    var previewTitle by mutableStateOf("预览")
    var previewUrl by mutableStateOf<String?>(null)
    /** 当前页面名称 */
    var pageLabel by mutableStateOf("页面")
    /** 文件页正在查看的文本文件：(内容, 文件名) */
    @JvmField val viewedFile = mutableStateOf<Pair<String, String>?>(null)

    /**
     * The running agent job, kept so cancelRun can cancel it.
     */
    var streamJob: Job? = null

    /**
     * Lets executeTool publish pendingApproval on the main thread from whatever dispatcher it runs
     * on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The same preferences file that the config field reads and saveConfig writes.
     */
    @JvmField val prefs = app.getSharedPreferences("her_config", Context.MODE_PRIVATE)

    // 工具执行器
    @JvmField val tools: ToolActions = ToolActions(
        app = app,
        config = config,
        onPreview = { html, title ->
            previewTitle = title
            previewHtml = html
            previewUrl = html
        },
        onNavigate = { page ->
            pageLabel = page
        }
    )

    // ========================================================================
    // 初始化 + 持久化
    // ========================================================================
    init {
        // 恢复会话列表
        sessions.clear()
        // If the stored list is malformed, parsing stops at the bad entry, and the sessions read
        // before it are kept.
        runCatching {
            val json = prefs.getString("sessions_json", null)
            if (json != null) {
                val arr = JSONArray(json)
                for (i in 0 until arr.length()) {
                    val s = arr.getJSONObject(i)
                    // A missing id becomes an empty string through optString.
                    sessions.add(ChatSession(
                        id = s.optString("id"),
                        title = s.optString("title", "新对话"),
                        createdAt = s.optLong("createdAt", System.currentTimeMillis()),
                        updatedAt = s.optLong("updatedAt", System.currentTimeMillis())
                    ))
                }
            }
        }

        // 如果没会话，迁移旧聊天 JSON 或创建新会话
        if (sessions.isEmpty()) {
            // After this branch the list has at least one session, which the sessions.last() call
            // below relies on.
            val id = UUID.randomUUID().toString()
            val now = System.currentTimeMillis()
            // 尝试迁移旧的 chat_json 为第一个会话
            val oldJson = prefs.getString("chat_json", null)
            val title = if (oldJson != null) "历史对话" else "新对话"
            sessions.add(ChatSession(id, title, now, now))
            // Moves the legacy single-chat JSON under the new session's key and removes the old
            // key, so the migration runs only once.
            if (oldJson != null) prefs.edit().putString("chat_$id", oldJson).remove("chat_json").apply()
        }

        // 恢复上次活跃会话
        val savedId = prefs.getString("active_session", null)
        // An unknown or missing saved id falls back to the last entry of the restored list.
        activeSessionId = sessions.find { it.id == savedId }?.id ?: sessions.last().id
        messages.clear()
        messages.addAll(loadMessages(activeSessionId))
        // Writes the list back at once so a migrated or newly created session is stored even if
        // nothing else saves.
        prefs.edit().putString("active_session", activeSessionId).putString("sessions_json", sessionsToJson()).apply()

        // "新对话优先"：启动引导进入新会话
        if (config.newChatOnLaunch.value && messages.isNotEmpty()) {
            // Only a restored session that already has messages triggers a fresh chat; an empty
            // one is reused.
            newChat()
        }
    }

    /**
     * A missing key yields an empty list; a parse failure keeps the messages read before the bad
     * entry. Empty strings turn back into null, matching how saveCurrentSession writes null as "",
     * and tokens stay null unless the key exists.
     */
    private fun loadMessages(sessionId: String): List<ChatMessage> {
        val json = prefs.getString("chat_$sessionId", null) ?: return emptyList()
        val list = mutableListOf<ChatMessage>()
        runCatching {
            val arr = JSONArray(json)
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                list.add(ChatMessage(
                    id = o.optString("id", UUID.randomUUID().toString()),
                    role = o.optString("role", "assistant"),
                    text = o.optString("text"),
                    reasoning = o.optString("reasoning"),
                    toolName = o.optString("toolName").takeIf { it.isNotBlank() },
                    toolArgs = o.optString("toolArgs").takeIf { it.isNotBlank() },
                    toolResult = o.optString("toolResult").takeIf { it.isNotBlank() },
                    toolCallId = o.optString("toolCallId").takeIf { it.isNotBlank() },
                    toolRisk = o.optString("toolRisk").takeIf { it.isNotBlank() },
                    blocked = o.optBoolean("blocked", false),
                    error = o.optString("error").takeIf { it.isNotBlank() },
                    tokens = if (o.has("tokens")) o.optInt("tokens") else null,
                    raw = o.optJSONObject("raw")
                ))
            }
        }
        return list
    }

    /**
     * Holds only the four metadata fields; messages live under their own chat_<id> keys.
     */
    fun sessionsToJson(): String {
        val arr = JSONArray()
        for (s in sessions) arr.put(JSONObject().apply {
            put("id", s.id); put("title", s.title)
            put("createdAt", s.createdAt); put("updatedAt", s.updatedAt)
        })
        return arr.toString()
    }

    /** 当前会话标题，找不到会话时为默认标题 */
    fun currentTitle(): String =
        sessions.firstOrNull { it.id == activeSessionId }?.title ?: "新对话"

    /**
     * Writes the messages, the updated session timestamp, the session list and the active id in
     * one apply; runCatching swallows any failure. The streaming flag is not stored.
     */
    fun saveCurrentSession() {
        if (activeSessionId.isBlank()) return
        runCatching {
            val arr = JSONArray()
            for (m in messages) arr.put(JSONObject().apply {
                put("id", m.id); put("role", m.role); put("text", m.text)
                put("reasoning", m.reasoning)
                put("toolName", m.toolName ?: ""); put("toolArgs", m.toolArgs ?: "")
                put("toolResult", m.toolResult ?: "")
                put("toolCallId", m.toolCallId ?: ""); put("toolRisk", m.toolRisk ?: "")
                put("blocked", m.blocked); put("error", m.error ?: "")
                if (m.tokens != null) put("tokens", m.tokens)
                if (m.raw != null) put("raw", m.raw)
            })
            // 更新会话的修改时间
            val idx = sessions.indexOfFirst { it.id == activeSessionId }
            if (idx >= 0) {
                sessions[idx] = sessions[idx].copy(updatedAt = System.currentTimeMillis())
            }
            prefs.edit().putString("chat_$activeSessionId", arr.toString())
                .putString("sessions_json", sessionsToJson())
                .putString("active_session", activeSessionId).apply()
        }
    }

    /** 切换到另一个会话：先停下并保存当前会话 */
    fun switchSession(id: String) {
        // Does nothing for the current session or an id not in the list.
        if (id == activeSessionId || sessions.none { it.id == id }) return
        // Cancel first, so the run is stopped and any pending approval is released before the
        // messages are saved and replaced.
        cancelRun()
        saveCurrentSession()
        activeSessionId = id
        messages.clear()
        messages.addAll(loadMessages(id))
        prefs.edit().putString("active_session", id).apply()
    }

    /** 删除会话及其消息；删的是当前会话时切到列表第一个，一个不剩就新建 */
    fun deleteSession(id: String) {
        // Unknown ids are ignored.
        val idx = sessions.indexOfFirst { it.id == id }
        if (idx < 0) return
        val wasActive = id == activeSessionId
        if (wasActive) cancelRun()
        sessions.removeAt(idx)
        // Removes the message key and stores the shortened list before a new active session is
        // chosen.
        prefs.edit().remove("chat_$id").putString("sessions_json", sessionsToJson()).apply()
        if (!wasActive) return
        messages.clear()
        if (sessions.isEmpty()) {
            // Blanking the id makes the save inside newChat skip, so an empty array is not written
            // back under the deleted session's key.
            activeSessionId = ""
            newChat()
        } else {
            // Falls back to the first entry of the list, which is where newChat puts new sessions.
            activeSessionId = sessions[0].id
            messages.addAll(loadMessages(activeSessionId))
            prefs.edit().putString("active_session", activeSessionId).apply()
        }
    }

    /** 连接已启用的 MCP 服务器（initialize → tools/list），返回拉到的工具数或失败原因 */
    suspend fun refreshMcp(): String = withContext(Dispatchers.IO) {
        // Runs mcpTools on the IO dispatcher and turns any exception into a failure message
        // instead of throwing.
        runCatching { "已连接 MCP，共 ${tools.mcpTools().size} 个工具" }.getOrElse { "连接失败: ${it.message}" }
    }

    /** 会话的消息条数 */
    fun messageCount(id: String): Int = if (id == activeSessionId) messages.size else loadMessages(id).size

    /** 把会话导出为 Markdown，存到 Download/Her，返回提示 */
    fun exportMarkdown(id: String): String {
        // The active session is exported from memory, any other session from preferences.
        val title = sessions.firstOrNull { it.id == id }?.title ?: "新对话"
        val list = if (id == activeSessionId) messages.toList() else loadMessages(id)
        val md = StringBuilder("# ").append(title).append("\n")
        for (m in list) {
            // User rows are labelled as the user, tool rows with the tool name, and every other
            // role as the assistant.
            val who = when (m.role) { "user" -> "你"; "tool" -> "工具 ${m.toolName ?: ""}"; else -> "her" }
            md.append("\n## ").append(who).append("\n\n")
            // Tool rows show their arguments in a fenced block followed by the result; other rows
            // export only their text, not their reasoning.
            if (m.role == "tool") md.append("```\n").append(m.toolArgs ?: "").append("\n```\n\n").append(m.toolResult ?: "")
            else md.append(m.text)
            md.append("\n")
        }
        // The title is cut to 24 characters before slashes are replaced, so "a/b" gives the file
        // name "her-a_b.md".
        return Storage.saveToDownloads(getApplication(), "her-${title.take(24).replace('/', '_')}.md", md.toString().toByteArray())
    }

    /**
     * Cancels and saves the old session before adding a new one at index 0, so the newest session
     * heads the list.
     */
    fun newChat() {
        cancelRun()
        saveCurrentSession()
        val now = System.currentTimeMillis()
        val s = ChatSession(UUID.randomUUID().toString(), "新对话", now, now)
        sessions.add(0, s)
        activeSessionId = s.id
        messages.clear()
        prefs.edit().putString("active_session", activeSessionId)
            .putString("sessions_json", sessionsToJson()).apply()
        draftInput = ""
    }

    /**
     * Rebuilds the whole settings object and replaces config_json; the config field reads it back
     * through applyJson at the next start.
     */
    fun saveConfig() {
        val ctx = getApplication<Application>()
        val sp = ctx.getSharedPreferences("her_config", Context.MODE_PRIVATE)
        val o = JSONObject()
        val providers = JSONArray()
        for (p in config.providers) {
            providers.put(JSONObject().apply {
                put("id", p.id); put("name", p.name); put("baseUrl", p.baseUrl)
                put("apiKey", p.apiKey); put("extraJson", p.extraJson); put("models", JSONArray(p.models))
            })
        }
        o.put("providers", providers)
        o.put("activeProviderId", config.activeProviderId)
        o.put("activeModel", config.activeModel)
        o.put("temperature", config.temperature.value)
        o.put("topP", config.topP.value)
        o.put("maxTokens", config.maxTokens.value)
        o.put("reasoning", config.reasoning.value)
        o.put("stream", config.stream.value)
        o.put("agentMode", config.agentMode.value)
        o.put("maxSteps", config.maxSteps.value)
        o.put("unlimitedSteps", config.unlimitedSteps.value)
        o.put("floatingBall", config.floatingBall.value)

        val customTools = JSONArray()
        for (t in config.customTools) {
            customTools.put(JSONObject().apply {
                put("name", t.name); put("title", t.title); put("description", t.description)
                put("paramsJson", t.paramsJson); put("kind", t.kind); put("template", t.template)
            })
        }
        o.put("customTools", customTools)

        val mcps = JSONArray()
        for (s in config.mcpServers) {
            mcps.put(JSONObject().apply {
                put("id", s.id); put("name", s.name); put("url", s.url)
                put("headersJson", s.headersJson); put("enabled", s.enabled)
            })
        }
        o.put("mcpServers", mcps)

        o.put("autoApprove", config.autoApprove.value)
        o.put("permissionMode", config.permissionMode)
        o.put("newChatOnLaunch", config.newChatOnLaunch.value)
        o.put("themeMode", config.themeMode.value)
        o.put("systemPrompt", config.systemPrompt.value)
        o.put("sshHost", config.sshHost.value)
        o.put("sshPort", config.sshPort.value)
        o.put("sshUser", config.sshUser.value)
        o.put("sshAuth", config.sshAuth.value)
        o.put("sshPassword", config.sshPassword.value)
        o.put("sshPrivateKey", config.sshPrivateKey.value)

        // Copies the per-tool on/off map; toolsJson treats a tool without an entry as enabled.
        o.put("toolEnabled", JSONObject(config.toolEnabled.value.toMap()))

        sp.edit().putString("config_json", o.toString()).apply()
    }

    /**
     * Stores the new provider and model at once so the choice survives a restart.
     */
    fun selectModel(providerId: String, model: String) {
        config.activeProviderId = providerId
        config.activeModel = model
        saveConfig()
    }

    // ========================================================================
    // 预览 / 模板
    // ========================================================================
    fun openPreview(html: String, title: String) {
        // Sets only the title and HTML; previewUrl keeps its value.
        previewTitle = title
        previewHtml = html
    }

    /** 把 assets/templates 下的压缩包解压到工作目录下的 targetName 中 */
    fun extractTemplate(templateName: String, targetName: String): String = runCatching {
        // The target folder is created inside the tool workspace even if it already exists.
        val dir = File(tools.workspaceDir, targetName)
        dir.mkdirs()
        var count = 0
        ZipInputStream(getApplication<Application>().assets.open("templates/$templateName")).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val out = File(dir, entry.name)
                // 跳过会落到目标目录之外的条目
                if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    FileOutputStream(out).use { zip.copyTo(it, DEFAULT_BUFFER_SIZE) }
                    // Only files are counted, not directories.
                    count++
                }
                zip.closeEntry()
            }
        }
        "已释放 $count 个文件到 $targetName"
    }.getOrElse { "释放失败: ${it.message}" }

    /** 递归收集目录内容（目录在前，按名称排序），最多 5 层 */
    fun collectFiles(out: ArrayList<File>, dir: File, depth: Int) {
        // Starting at depth 0, the directory and subdirectories down to five levels below it are
        // listed; deeper calls return at once.
        if (depth > 5) return
        // listFiles returns null for a non-directory or an I/O error, and the call then adds
        // nothing.
        val files = dir.listFiles() ?: return
        // false sorts before true, so directories come first, then names ignoring case; each
        // directory is followed at once by its own contents.
        for (file in files.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))) {
            out.add(file)
            if (file.isDirectory) collectFiles(out, file, depth + 1)
        }
    }

    // ========================================================================
    // 发送 / 中断 / 审批
    // ========================================================================
    fun send() {
        // Only one run at a time; calling startAgent directly skips this check.
        if (isBusy) return
        startAgent()
    }

    fun cancelRun() {
        streamJob?.cancel()
        streamJob = null
        isBusy = false
        draftInput = ""
        // 清掉 pendingApproval 回调，让等待中的协程不阻塞
        pendingApproval?.deferred?.complete(false)
        pendingApproval = null
        // 清理所有流式占位
        for (i in 0 until messages.size) {
            // A placeholder left streaming would be matched by the indexOfLast lookup in a later
            // run's chunk updates.
            if (messages[i].streaming) messages[i] = messages[i].copy(streaming = false)
        }
    }

    fun resolveApproval(approve: Boolean) {
        // A second call finds null and does nothing. The prompt is cleared before the waiting
        // coroutine resumes.
        val p = pendingApproval ?: return
        pendingApproval = null
        p.deferred.complete(approve)
    }

    /** 请求体消息：非空的系统提示词 + 各消息的原始 JSON */
    private fun buildMessagesJson(): JSONArray {
        // Messages without raw JSON are left out, such as the placeholder being streamed or a
        // round that ended in error.
        val arr = JSONArray()
        if (config.systemPrompt.value.isNotBlank()) {
            arr.put(JSONObject().put("role", "system").put("content", config.systemPrompt.value))
        }
        for (m in messages) {
            m.raw?.let { arr.put(it) }
        }
        return arr
    }

    /** 按权限模式执行工具，需要时先在主线程挂起审批请求并等待用户决定 */
    private suspend fun executeTool(name: String, args: JSONObject): String {
        val risk = tools.riskOf(name)
        val mode = config.permissionMode
        // "ask" requires approval for every tool and "review" only for HIGH risk; any other mode
        // runs tools directly.
        val needsApproval = mode == "ask" || (mode == "review" && risk == RiskLevel.HIGH)
        if (!needsApproval) return tools.execute(name, args)
        val deferred = CompletableDeferred<Boolean>()
        // Compose state is written on the main thread; the coroutine then suspends until
        // resolveApproval or cancelRun completes the deferred.
        mainHandler.post { pendingApproval = PendingApproval(name, args, risk, deferred) }
        if (!deferred.await()) {
            // agentStreamRound recognises a refusal by this text's prefix, so the two must stay in
            // step.
            return "用户拒绝了这次工具调用（$name）。请换一种更安全的方式，或直接说明需要用户手动操作的部分。"
        }
        return tools.execute(name, args)
    }

    fun startAgent() {
        // Runs on viewModelScope, which uses the main dispatcher, so message edits in the loop
        // happen on the main thread.
        streamJob = viewModelScope.launch {
            isBusy = true
            // 把输入框内容作为用户消息加入会话
            if (draftInput.isNotBlank()) {
                // The trimmed input is used for both the shown text and the request JSON.
                messages.add(ChatMessage(role = "user", text = draftInput.trim(),
                    raw = JSONObject().put("role", "user").put("content", draftInput.trim())))
                draftInput = ""
            }
            // Saves the user message before the first request so it survives a failure.
            saveCurrentSession()

            while (true) {
                if (!currentCoroutineContext().isActive) break
                val placeholder = ChatMessage(role = "assistant", streaming = true)
                // Tool rows are only appended after the placeholder, so this index stays valid for
                // the whole round.
                val idx = messages.size
                messages.add(placeholder)

                val result = agentStreamRound(requestMessages = buildMessagesJson())
                // On cancellation the placeholder is left as is; cancelRun clears its streaming
                // flag.
                if (result.cancelled) break

                // The final result replaces the streamed text in place, and the raw JSON set here
                // puts the assistant turn before the tool rows already appended after it.
                messages[idx] = placeholder.copy(
                    text = result.text,
                    reasoning = result.reasoning,
                    tokens = result.tokens,
                    raw = result.assistantRaw,
                    streaming = false,
                    error = result.error
                )
                // 响应结束后立即持久化，避免进程被杀丢失内容
                saveCurrentSession()
                // Errors end the run; the failed row has no raw JSON, so later requests leave it
                // out.
                if (!result.error.isNullOrBlank()) break
                // When finished is false the tool results are already appended, and the next round
                // resends the whole history.
                if (result.finished) break
            }
            // Also reached after cancellation, since a cancelled round breaks out of the loop.
            isBusy = false
        }
    }

    /** 一轮请求的结果；finished 为 false 时工具结果已追加，需要再来一轮 */
    class RoundResult(
        val cancelled: Boolean = false,
        val text: String = "",
        val reasoning: String = "",
        val tokens: Int? = null,
        val assistantRaw: JSONObject? = null,
        val error: String? = null,
        val finished: Boolean = true
    )

    /** 发给模型的工具：开启智能体模式时为启用的内置工具 + 自定义工具 + 启用的 MCP 服务器的工具 */
    private fun toolsJson(): JSONArray? {
        /**
         * With agent mode off no tool list is sent, so the model cannot call tools.
         */
        if (!config.agentMode.value) return null
        val arr = JSONArray()
        fun add(name: String, description: String, parameters: JSONObject) {
            arr.put(JSONObject().put("type", "function").put("function", JSONObject()
                .put("name", name).put("description", description).put("parameters", parameters)))
        }
        val enabled = config.toolEnabled.value
        /**
         * A tool is left out only when its entry is explicitly false.
         */
        for (t in tools.specs) if (enabled[t.name] != false) add(t.name, t.description, t.parameters)
        for (t in config.customTools) {
            // An unparsable schema falls back to a bare object schema.
            add(t.name, t.description, runCatching { JSONObject(t.paramsJson) }.getOrElse { JSONObject().put("type", "object") })
        }
        for (t in tools.mcpTools()) add(t.toolName, t.description, t.schema)
        return arr
    }

    /**
     * 一轮：流式请求模型，正文写入占位行；有工具调用时逐个执行并追加工具行。
     * 本次运行已执行的工具步数达到 maxSteps（且未开无限步数）时不再执行工具，本轮即结束。
     */
    private suspend fun agentStreamRound(requestMessages: JSONArray): RoundResult {
        // Collects every delta so the error path can keep the partial text.
        val text = StringBuilder()
        return try {
            val reply = withContext(Dispatchers.IO) {
                // Each chunk is appended, then the main thread updates the last streaming row,
                // which is this round's placeholder.
                requestCompletion(ChatClient(config), requestMessages, toolsJson(), onChunk = { delta ->
                    text.append(delta)
                    withContext(Dispatchers.Main) {
                        val i = messages.indexOfLast { it.streaming }
                        if (i >= 0) messages[i] = messages[i].copy(text = text.toString())
                    }
                }, onComplete = {})
            }
            val calls = reply.toolCalls.filterIsInstance<ToolCall>()
            // Counts tool rows since the last user message, across all rounds of this run; with no
            // user message, lastUser is -1 and every tool row counts.
            val lastUser = messages.indexOfLast { it.role == "user" }
            val steps = messages.drop(lastUser + 1).count { it.role == "tool" }
            // With maxSteps 5, four earlier tool rows and two new calls give 6 > 5, so none of the
            // new calls run and the round ends.
            val limited = !config.unlimitedSteps.value && steps + calls.size > config.maxSteps.value
            if (calls.isEmpty() || limited) {
                // The stop note becomes part of the stored assistant content and is sent in later
                // requests.
                val content = if (limited) reply.content + "\n\n（已达到最大工具步数 ${config.maxSteps.value}，已停止）" else reply.content
                return RoundResult(text = content, reasoning = reply.reasoning, tokens = reply.totalTokens,
                    assistantRaw = JSONObject().put("role", "assistant").put("content", content))
            }
            // Rebuilds the calls in function-call form for the assistant JSON, so each following
            // tool message's tool_call_id matches a call.
            val toolCalls = JSONArray()
            for (c in calls) toolCalls.put(JSONObject().put("id", c.id).put("type", "function")
                .put("function", JSONObject().put("name", c.name).put("arguments", c.arguments)))
            for (c in calls) {
                // Malformed arguments become an empty object; the original string is still stored
                // on the row.
                val args = runCatching { JSONObject(c.arguments) }.getOrElse { JSONObject() }
                val result = executeTool(c.name, args)
                messages.add(ChatMessage(role = "tool", toolName = c.name, toolArgs = c.arguments,
                    toolResult = result, toolCallId = c.id, toolRisk = tools.riskOf(c.name).name,
                    blocked = result.startsWith("用户拒绝了这次工具调用"),
                    raw = JSONObject().put("role", "tool").put("tool_call_id", c.id).put("content", result)))
            }
            // finished = false tells startAgent to run another round with the tool results
            // included.
            RoundResult(text = reply.content, reasoning = reply.reasoning, tokens = reply.totalTokens, finished = false,
                assistantRaw = JSONObject().put("role", "assistant").put("content", reply.content).put("tool_calls", toolCalls))
        } catch (e: CancellationException) {
            RoundResult(cancelled = true)
        } catch (e: Exception) {
            // Keeps the text streamed so far and uses the exception text, or the exception itself,
            // as the error.
            RoundResult(text = text.toString(), error = e.message ?: e.toString())
        }
    }

    // ========================================================================
    // 连接测试
    // ========================================================================
    suspend fun testConnection(): String = runCatching {
        // pingProvider gets a function that returns the config; any failure becomes a message that
        // starts with the failure marker.
        val currentConfig = { config }
        withContext(Dispatchers.IO) { pingProvider(currentConfig) }
    }.getOrElse { "失败 · ${it.message}" }
}
