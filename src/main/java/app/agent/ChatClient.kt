package app.agent

import app.tools.ChatReply
import app.tools.ToolCall
import org.json.JSONObject
import java.net.HttpURLConnection

/** 一次对话请求的客户端：持有设置，并把供应商的回复（流式或整体）读成 ChatReply。 */
class ChatClient(@JvmField val settings: AgentSettings) {

    /** 读 OpenAI text/event-stream：正文增量交给 onChunk，结束时 onComplete 收到完整正文 */
    suspend fun readEventStream(
        conn: HttpURLConnection,
        onChunk: suspend (String) -> Unit,
        onComplete: suspend (String) -> Unit
    ): ChatReply {
        val reply = ReplyBuilder()
        conn.inputStream.bufferedReader().useLines { lines ->
            for (line in lines) {
                if (!line.startsWith("data:")) continue
                val data = line.removePrefix("data:").trim()
                if (data == "[DONE]") break
                if (data.isEmpty()) continue
                val o = runCatching { JSONObject(data) }.getOrNull() ?: continue
                reply.usage(o)
                val choice = o.optJSONArray("choices")?.optJSONObject(0) ?: continue
                choice.optString("finish_reason").takeIf { it.isNotBlank() && it != "null" }?.let { reply.finishReason = it }
                val delta = choice.optJSONObject("delta") ?: continue
                reply.reasoning.append(reasoningOf(delta))
                val text = delta.optString("content").takeUnless { delta.isNull("content") }.orEmpty()
                if (text.isNotEmpty()) {
                    reply.content.append(text)
                    onChunk(text)
                }
                val calls = delta.optJSONArray("tool_calls") ?: continue
                for (i in 0 until calls.length()) {
                    val c = calls.getJSONObject(i)
                    val call = reply.calls.getOrPut(c.optInt("index", i)) { arrayOf(StringBuilder(), StringBuilder(), StringBuilder()) }
                    c.optString("id").takeIf { it.isNotEmpty() }?.let { call[0].setLength(0); call[0].append(it) }
                    val f = c.optJSONObject("function") ?: continue
                    if (!f.isNull("name")) call[1].append(f.optString("name"))
                    if (!f.isNull("arguments")) call[2].append(f.optString("arguments"))
                }
            }
        }
        onComplete(reply.content.toString())
        return reply.build()
    }

    /** 读一次性的 JSON 回复，字段同流式 */
    suspend fun readBody(
        body: String,
        onChunk: suspend (String) -> Unit,
        onComplete: suspend (String) -> Unit
    ): ChatReply {
        val o = JSONObject(body)
        val reply = ReplyBuilder()
        reply.usage(o)
        val choice = o.optJSONArray("choices")?.optJSONObject(0)
        choice?.optString("finish_reason")?.takeIf { it.isNotBlank() && it != "null" }?.let { reply.finishReason = it }
        val message = choice?.optJSONObject("message")
        if (message != null) {
            reply.reasoning.append(reasoningOf(message))
            if (!message.isNull("content")) reply.content.append(message.optString("content"))
            val calls = message.optJSONArray("tool_calls")
            for (i in 0 until (calls?.length() ?: 0)) {
                val c = calls!!.getJSONObject(i)
                val f = c.optJSONObject("function") ?: JSONObject()
                reply.calls[i] = arrayOf(StringBuilder(c.optString("id")), StringBuilder(f.optString("name")),
                    StringBuilder(f.optString("arguments")))
            }
        }
        if (reply.content.isNotEmpty()) onChunk(reply.content.toString())
        onComplete(reply.content.toString())
        return reply.build()
    }

    private fun reasoningOf(o: JSONObject): String = when {
        !o.isNull("reasoning_content") -> o.optString("reasoning_content")
        !o.isNull("reasoning") -> o.optString("reasoning")
        else -> ""
    }

    private class ReplyBuilder {
        val content = StringBuilder()
        val reasoning = StringBuilder()
        /** 按 index 汇总的工具调用：id、name、arguments */
        val calls = sortedMapOf<Int, Array<StringBuilder>>()
        var finishReason: String? = null
        var promptTokens: Int? = null
        var completionTokens: Int? = null
        var totalTokens: Int? = null

        fun usage(o: JSONObject) {
            val u = o.optJSONObject("usage") ?: return
            if (u.has("prompt_tokens")) promptTokens = u.optInt("prompt_tokens")
            if (u.has("completion_tokens")) completionTokens = u.optInt("completion_tokens")
            if (u.has("total_tokens")) totalTokens = u.optInt("total_tokens")
        }

        fun build() = ChatReply(content.toString(), reasoning.toString(),
            calls.values.map { ToolCall(it[0].toString(), it[1].toString(), it[2].toString()) },
            finishReason, promptTokens, completionTokens, totalTokens)
    }
}
