/*
 * Stand-in: an OpenAI-compatible model provider, which can't be had here. A small HTTP server on
 * 127.0.0.1 (JDK HttpServer). It is not a model: each answer is computed from the request.
 * - POST .../chat/completions: when the last user text is "/tool NAME {json}" and NAME is among the
 *   request's tools, it asks for that tool call; after tool results it answers with a text built
 *   from them; otherwise with a text built from the user's text (and the count of its images).
 *   Answers as JSON, or as text/event-stream when "stream" is true (with usage when asked).
 *   A request without a model gets HTTP 400.
 * - GET .../models: the model list, for the connection test.
 */
package provider;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderServer implements AutoCloseable {
    public static final String MODEL = "stand-in-model";
    private final HttpServer server;

    public ProviderServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to configure as a provider's Base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Routes match on method and path suffix only, so any prefix before /models or
            // /chat/completions is accepted.
            if ("GET".equals(ex.getRequestMethod()) && path.endsWith("/models")) {
                send(ex, 200, "application/json", new JSONObject().put("object", "list")
                        .put("data", new JSONArray().put(new JSONObject().put("id", MODEL))).toString());
            } else if ("POST".equals(ex.getRequestMethod()) && path.endsWith("/chat/completions")) {
                JSONObject request = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (request.optString("model").isEmpty()) {
                    send(ex, 400, "application/json", new JSONObject().put("error",
                            new JSONObject().put("message", "model is required")).toString());
                } else {
                    answer(ex, request);
                }
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (JSONException e) {
            send(ex, 400, "text/plain", "bad request: " + e.getMessage());
        }
    }

    private void answer(HttpExchange ex, JSONObject request) throws IOException, JSONException {
        // A missing or empty messages array throws JSONException, which handle answers as a
        // plain-text 400 rather than an OpenAI-style JSON error.
        JSONArray messages = request.getJSONArray("messages");
        JSONObject last = messages.getJSONObject(messages.length() - 1);
        String text;
        JSONObject toolCall = null;
        if ("tool".equals(last.optString("role"))) {
            StringBuilder results = new StringBuilder();
            for (int i = messages.length() - 1; i >= 0 && "tool".equals(messages.getJSONObject(i).optString("role")); i--) {
                results.insert(0, messages.getJSONObject(i).optString("content") + "\n");
            }
            text = "工具结果：" + results.toString().trim();
        } else {
            String userText = textOf(last);
            int images = imagesOf(last);
            String[] command = userText.startsWith("/tool ") ? userText.substring(6).trim().split("\\s+", 2) : null;
            if (command != null && hasTool(request.optJSONArray("tools"), command[0])) {
                // The call id comes from the message count, e.g. call_3 for three messages, not an
                // opaque unique id.
                toolCall = new JSONObject().put("id", "call_" + messages.length()).put("type", "function")
                        .put("function", new JSONObject().put("name", command[0]).put("arguments", command.length > 1 ? command[1] : "{}"));
                text = "";
            } else {
                text = "收到：" + userText + (images > 0 ? "（" + images + " 张图片）" : "");
            }
        }
        // Token counts are string length over four, not a tokenizer's count; e.g. a 40-character
        // answer text reports 40 / 4 + 1 = 11 completion tokens.
        int prompt = messages.toString().length() / 4;
        int completion = (text.length() + (toolCall == null ? 0 : toolCall.toString().length())) / 4 + 1;
        JSONObject usage = new JSONObject().put("prompt_tokens", prompt).put("completion_tokens", completion)
                .put("total_tokens", prompt + completion);
        String finish = toolCall == null ? "stop" : "tool_calls";
        if (!request.optBoolean("stream")) {
            JSONObject message = new JSONObject().put("role", "assistant").put("content", text);
            if (toolCall != null) message.put("tool_calls", new JSONArray().put(toolCall));
            send(ex, 200, "application/json", new JSONObject().put("model", request.getString("model"))
                    .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message)
                            .put("finish_reason", finish))).put("usage", usage).toString());
            return;
        }
        // The whole event stream is built first and sent as one body, so a client gets every chunk
        // at once rather than as generated.
        StringBuilder sse = new StringBuilder();
        for (int i = 0; i < text.length(); i += 4) {
            event(sse, new JSONObject().put("content", text.substring(i, Math.min(text.length(), i + 4))), null);
        }
        if (toolCall != null) {
            // The call arrives in two pieces, as real providers split it.
            JSONObject function = toolCall.getJSONObject("function");
            String arguments = function.getString("arguments");
            int half = arguments.length() / 2;
            event(sse, new JSONObject().put("tool_calls", new JSONArray().put(new JSONObject().put("index", 0)
                    .put("id", toolCall.getString("id")).put("type", "function")
                    .put("function", new JSONObject().put("name", function.getString("name")).put("arguments", arguments.substring(0, half))))), null);
            event(sse, new JSONObject().put("tool_calls", new JSONArray().put(new JSONObject().put("index", 0)
                    .put("function", new JSONObject().put("arguments", arguments.substring(half))))), null);
        }
        event(sse, new JSONObject(), finish);
        JSONObject options = request.optJSONObject("stream_options");
        if (options != null && options.optBoolean("include_usage")) {
            sse.append("data: ").append(new JSONObject().put("choices", new JSONArray()).put("usage", usage)).append("\n\n");
        }
        sse.append("data: [DONE]\n\n");
        send(ex, 200, "text/event-stream", sse.toString());
    }

    private static void event(StringBuilder sse, JSONObject delta, String finish) throws JSONException {
        JSONObject choice = new JSONObject().put("index", 0).put("delta", delta).put("finish_reason", finish == null ? JSONObject.NULL : finish);
        sse.append("data: ").append(new JSONObject().put("choices", new JSONArray().put(choice))).append("\n\n");
    }

    private static boolean hasTool(JSONArray tools, String name) throws JSONException {
        for (int i = 0; tools != null && i < tools.length(); i++) {
            JSONObject function = tools.getJSONObject(i).optJSONObject("function");
            if (function != null && name.equals(function.optString("name"))) return true;
        }
        return false;
    }

    /** The text of a message whose content is a string or a list of parts. */
    private static String textOf(JSONObject message) throws JSONException {
        JSONArray parts = message.optJSONArray("content");
        if (parts == null) return message.optString("content");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < parts.length(); i++) {
            JSONObject part = parts.getJSONObject(i);
            if ("text".equals(part.optString("type"))) text.append(part.optString("text"));
        }
        return text.toString();
    }

    private static int imagesOf(JSONObject message) throws JSONException {
        JSONArray parts = message.optJSONArray("content");
        int images = 0;
        for (int i = 0; parts != null && i < parts.length(); i++) {
            if ("image_url".equals(parts.getJSONObject(i).optString("type"))) images++;
        }
        return images;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
