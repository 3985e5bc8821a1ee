package app.agent3

import app.tools.RiskLevel
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject
import java.util.UUID

/** 一条会话消息；raw 是发回模型的原始 OpenAI 消息 JSON，只有带 raw 的行会进入请求 */
data class ChatMessage(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val role: String,
    @JvmField val text: String = "",
    @JvmField val reasoning: String = "",
    @JvmField val images: List<String> = emptyList(),
    @JvmField val toolName: String? = null,
    @JvmField val toolArgs: String? = null,
    @JvmField val toolResult: String? = null,
    @JvmField val toolCallId: String? = null,
    @JvmField val toolRisk: String? = null,
    @JvmField val blocked: Boolean = false,
    @JvmField val streaming: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val tokens: Int? = null,
    @JvmField val raw: JSONObject? = null
)

/** 一个会话的元数据；消息存于 chat_<id> */
data class ChatSession(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long
) {
    fun withTitle(title: String) = copy(title = title)
}

/** 等待用户审批的一次工具调用 */
data class PendingApproval(
    @JvmField val toolName: String,
    @JvmField val args: JSONObject,
    @JvmField val risk: RiskLevel,
    @JvmField val deferred: CompletableDeferred<Boolean>
) {
    /** 对话框里显示的调用摘要：每个参数一行，过长的值截断 */
    @JvmField val summary: String = args.keys().asSequence()
        .joinToString("\n") { k -> "$k: ${args.opt(k).toString().take(200)}" }
        .ifBlank { toolName }
}
