/*
 * Checks the active provider by sending a GET, with a bearer key when one is set, to its models
 * endpoint and returning a success line. It throws an IOException when there is no provider, the
 * base URL is empty or the status is not 2xx.
 */
package app.tools

import app.agent.AgentSettings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** 用当前供应商发一个最便宜的请求（列出模型），成功时返回以“连接成功”开头的文字 */
fun pingProvider(currentConfig: () -> AgentSettings): String {
    val active = currentConfig().activeProvider ?: throw IOException("未配置 API 供应商")
    // Trailing slashes are stripped before the suffix, so a base ending in /v1/chat/completions/
    // becomes one ending in /v1.
    val base = active.baseUrl.trim().trimEnd('/').removeSuffix("/chat/completions")
    if (base.isBlank()) throw IOException("供应商 Base URL 为空")
    val conn = URL("$base/models").openConnection() as HttpURLConnection
    try {
        conn.connectTimeout = 15000
        conn.readTimeout = 15000
        if (active.apiKey.isNotBlank()) conn.setRequestProperty("Authorization", "Bearer ${active.apiKey}")
        val code = conn.responseCode
        if (code !in 200..299) throw IOException("HTTP $code ${conn.responseMessage}")
        return "连接成功 · ${active.name} · HTTP $code"
    } finally {
        conn.disconnect()
    }
}
