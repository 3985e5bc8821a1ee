/*
 * Sends one chat completion request to the active provider and turns the response into a
 * ChatReply. The URL and headers come from the provider, and the JSON body comes from the settings
 * plus the provider's extra JSON. The response goes to the client's readEventStream only when
 * streaming was requested and the server answers with an event stream; otherwise readBody gets the
 * whole text. Both receive onChunk and onComplete.
 */
package app.tools

import app.agent.ChatClient
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

suspend fun requestCompletion(
    client: ChatClient,
    messages: JSONArray,
    tools: JSONArray?,
    onChunk: suspend (String) -> Unit,
    onComplete: suspend (String) -> Unit
): ChatReply {
    val settings = client.settings
    val active = settings.activeProvider ?: throw IOException("未配置 API 供应商")
    var base = active.baseUrl.trim().trimEnd('/')
    if (base.isBlank()) throw IOException("供应商 Base URL 为空")
    // A base already ending in /chat/completions is used as is; any other base gets that path
    // appended.
    if (!base.endsWith("/chat/completions")) base += "/chat/completions"

    // Extra JSON is applied after the built-in fields, so it can override any of them or, with a
    // null value, delete them.
    fun body(): JSONObject = JSONObject().apply {
        put("model", settings.activeModel)
        put("messages", messages)
        put("stream", settings.stream.value)
        // 流式时请求 usage
        if (settings.stream.value) put("stream_options", JSONObject().put("include_usage", true))
        // A negative temperature, or a top_p outside 0.01 to 1.0, is not sent; for example, top_p
        // 0 leaves the field out.
        if (settings.temperature.value >= 0) put("temperature", settings.temperature.value)
        if (settings.topP.value in 0.01..1.0) put("top_p", settings.topP.value)
        if (settings.maxTokens.value > 0) put("max_tokens", settings.maxTokens.value)
        // Any reasoning value other than off is sent unchanged as reasoning_effort.
        when (settings.reasoning.value) {
            // 显式告诉模型不要思考
            "off" -> {
                put("reasoning_effort", "none")
                put("thinking", JSONObject().put("type", "disabled"))
            }
            "low", "medium", "high" -> put("reasoning_effort", settings.reasoning.value)
            else -> put("reasoning_effort", settings.reasoning.value)
        }
        // 工具（function/openai 格式）
        if (tools != null && tools.length() > 0) { put("tools", tools); put("tool_choice", "auto") }
        // 额外透传项（不含 _下划线 元数据）
        val extraJson = active.extraJson
        if (extraJson.isNotBlank()) try {
            val extra = JSONObject(extraJson)
            for (k in extra.keys()) {
                // Keys starting with an underscore are metadata such as _headers, which is read
                // separately when the connection is built.
                if (k.startsWith("_")) continue
                val value = extra.get(k)
                // 用户显式置 null = 不发该字段（例如从 max_tokens 切到 max_completion_tokens）
                if (value == JSONObject.NULL) remove(k) else put(k, value)
            }
        } catch (_: Throwable) {}
        // 有 max_completion_tokens 时删掉 max_tokens
        if (has("max_completion_tokens")) remove("max_tokens")
    }

    suspend fun execute(): ChatReply {
        val conn = (URL(base).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            connectTimeout = 30000
            // The read timeout is 600000 ms, ten minutes between reads.
            readTimeout = 600000
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Accept", if (settings.stream.value) "text/event-stream" else "application/json")
            setRequestProperty("User-Agent", "Her/1.0 (Android)")
            if (active.apiKey.isNotBlank()) setRequestProperty("Authorization", "Bearer ${active.apiKey}")
            // 额外请求头
            runCatching {
                // Headers from _headers are set last and replace same-named ones above. A missing
                // or unparsable extra JSON is skipped.
                JSONObject(active.extraJson).optJSONObject("_headers")?.let { headers ->
                    for (k in headers.keys()) setRequestProperty(k, headers.optString(k))
                }
            }
        }
        try {
            val payload = body().toString().toByteArray()
            // The fixed length is the UTF-8 byte count of the body, not its character count.
            conn.setFixedLengthStreamingMode(payload.size)
            conn.outputStream.use { it.write(payload) }
            val code = conn.responseCode
            if (code !in 200..299) {
                // Non-2xx statuses throw an IOException carrying the status and the first 1200
                // characters of the error body.
                val errBody = runCatching { (conn.errorStream ?: conn.inputStream).bufferedReader().readText() }.getOrDefault("")
                throw IOException("HTTP $code ${conn.responseMessage}\n${errBody.take(1200)}")
            }
            return if (settings.stream.value && (conn.contentType ?: "").contains("event-stream", true)) {
                client.readEventStream(conn, onChunk, onComplete)
            } else client.readBody(conn.inputStream.bufferedReader().readText(), onChunk, onComplete)
        } finally { conn.disconnect() }
    }

    return execute()
}
