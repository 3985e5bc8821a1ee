/*
 * Turns an OpenAI-style chat completion response into a ChatReply. It reads either a server-sent
 * event stream or a whole JSON body. Both readers fill a ReplyBuilder with content, reasoning
 * text, tool call parts, the finish reason and token usage. They pass visible text to onChunk,
 * call onComplete once with the full content, and then build the reply. In the stream, tool calls
 * arrive as fragments that are joined by their index.
 */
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
        // useLines closes the reader when the loop ends, including the early break at [DONE].
        conn.inputStream.bufferedReader().useLines { lines ->
            for (line in lines) {
                if (!line.startsWith("data:")) continue
                val data = line.removePrefix("data:").trim()
                if (data == "[DONE]") break
                if (data.isEmpty()) continue
                // A data line that is not valid JSON is skipped rather than ending the stream.
                val event = runCatching { JSONObject(data) }.getOrNull() ?: continue
                // Usage is read before the choices check, so an event with no choices still
                // records its token counts.
                reply.usage(event)
                val choice = event.optJSONArray("choices")?.optJSONObject(0) ?: continue
                // optString yields the text "null" for a JSON null, so both a blank reason and
                // "null" leave an earlier finish reason in place.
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
                    val callJson = calls.getJSONObject(i)
                    // Fragments that share an index go to the same slot.
                    // {index:0,id:"c1",function:{name:"f",arguments:"{\"a\""}} followed by
                    // {index:0,function:{arguments:":1}"}} gives id c1, name f and arguments
                    // {"a":1}. A fragment without an index uses its position in this chunk's
                    // array.
                    val call = reply.calls.getOrPut(callJson.optInt("index", i)) { arrayOf(StringBuilder(), StringBuilder(), StringBuilder()) }
                    // The id replaces any earlier one instead of being appended, so a chunk that
                    // repeats it does not double it; name and arguments below are concatenated.
                    callJson.optString("id").takeIf { it.isNotEmpty() }?.let { call[0].setLength(0); call[0].append(it) }
                    val functionJson = callJson.optJSONObject("function") ?: continue
                    if (!functionJson.isNull("name")) call[1].append(functionJson.optString("name"))
                    if (!functionJson.isNull("arguments")) call[2].append(functionJson.optString("arguments"))
                }
            }
        }
        // Runs only after the whole stream has been read and the reader closed.
        onComplete(reply.content.toString())
        return reply.build()
    }

    /** 读一次性的 JSON 回复，字段同流式 */
    suspend fun readBody(
        body: String,
        onChunk: suspend (String) -> Unit,
        onComplete: suspend (String) -> Unit
    ): ChatReply {
        // A body that is not a JSON object throws here, before either callback runs.
        val json = JSONObject(body)
        val reply = ReplyBuilder()
        reply.usage(json)
        val choice = json.optJSONArray("choices")?.optJSONObject(0)
        choice?.optString("finish_reason")?.takeIf { it.isNotBlank() && it != "null" }?.let { reply.finishReason = it }
        val message = choice?.optJSONObject("message")
        if (message != null) {
            reply.reasoning.append(reasoningOf(message))
            if (!message.isNull("content")) reply.content.append(message.optString("content"))
            val calls = message.optJSONArray("tool_calls")
            // Calls are keyed by their position in the array, so the built reply keeps that order.
            for (i in 0 until (calls?.length() ?: 0)) {
                val callJson = calls!!.getJSONObject(i)
                val functionJson = callJson.optJSONObject("function") ?: JSONObject()
                reply.calls[i] = arrayOf(StringBuilder(callJson.optString("id")), StringBuilder(functionJson.optString("name")),
                    StringBuilder(functionJson.optString("arguments")))
            }
        }
        // The whole content goes out as a single chunk, and no chunk is sent when it is empty.
        if (reply.content.isNotEmpty()) onChunk(reply.content.toString())
        onComplete(reply.content.toString())
        return reply.build()
    }

    /**
     * reasoning_content wins when both keys are present; a JSON null counts as absent.
     */
    private fun reasoningOf(json: JSONObject): String = when {
        !json.isNull("reasoning_content") -> json.optString("reasoning_content")
        !json.isNull("reasoning") -> json.optString("reasoning")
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

        /**
         * A count is set only when its key is present, so a later event without that key keeps the
         * earlier count.
         */
        fun usage(json: JSONObject) {
            val usageJson = json.optJSONObject("usage") ?: return
            if (usageJson.has("prompt_tokens")) promptTokens = usageJson.optInt("prompt_tokens")
            if (usageJson.has("completion_tokens")) completionTokens = usageJson.optInt("completion_tokens")
            if (usageJson.has("total_tokens")) totalTokens = usageJson.optInt("total_tokens")
        }

        /**
         * Tool calls come out in ascending index order because the map is sorted, whatever order
         * their fragments arrived in.
         */
        fun build() = ChatReply(content.toString(), reasoning.toString(),
            calls.values.map { ToolCall(it[0].toString(), it[1].toString(), it[2].toString()) },
            finishReason, promptTokens, completionTokens, totalTokens)
    }
}
