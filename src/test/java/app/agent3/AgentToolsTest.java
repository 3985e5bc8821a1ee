/*
 * Drives the agent's tools end to end, mostly through the chat with send, whose replies carry the
 * 工具结果： prefix, and sometimes through execute, which returns the bare tool text. Each test gets a
 * fresh view model from newModel backed by its own ProviderServer, in full permission mode. It
 * checks effects on Robolectric's shadowed system services or on real local servers: an HTTP echo,
 * an MCP server in embedded Tomcat and an Apache SSHD server, each on a loopback ephemeral port
 * and stopped in a finally block.
 */
package app.agent3;

import static app.agent3.ChatViewModelTest.newModel;
import static app.agent3.ChatViewModelTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import app.agent.CustomTool;
import app.tools.SystemActions;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;
import com.sun.net.httpserver.HttpServer;
import io.modelcontextprotocol.common.McpTransportContext;
import io.modelcontextprotocol.json.McpJsonDefaults;
import io.modelcontextprotocol.json.McpJsonMapper;
import io.modelcontextprotocol.server.McpServer;
import io.modelcontextprotocol.server.McpServerFeatures.SyncToolSpecification;
import io.modelcontextprotocol.server.transport.HttpServletStreamableServerTransportProvider;
import io.modelcontextprotocol.spec.McpSchema.CallToolResult;
import io.modelcontextprotocol.spec.McpSchema.ServerCapabilities;
import io.modelcontextprotocol.spec.McpSchema.Tool;
import app.tools.ToolActions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class AgentToolsTest {
    /**
     * Created and closed around every test; newModel ties the view model to it.
     */
    private ProviderServer provider;
    private Application app;
    private ChatViewModel vm;

    @Before
    public void setUp() throws Exception {
        provider = new ProviderServer();
        app = RuntimeEnvironment.getApplication();
        vm = newModel(provider);
        // All tool results below are those of the full permission mode.
        vm.config.setPermissionMode("full");
    }

    @After
    public void tearDown() {
        provider.close();
    }

    static String execute(ToolActions tools, String name, JSONObject args) throws Exception {
        // runBlocking drives the suspend execute to completion on the test thread and returns its
        // string result, without the chat's reply prefix.
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> tools.execute(name, args, continuation));
    }

    @Test
    public void phoneToolsReachTheSystem() throws Exception {
        // The reply counts characters: 你好 is 2 字.
        assertEquals("工具结果：已写入剪贴板（2 字）", send(vm, "/tool write_clipboard {\"text\":\"你好\"}").text);
        assertEquals("你好", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals("工具结果：你好", send(vm, "/tool read_clipboard {}").text);

        send(vm, "/tool notify {\"title\":\"提醒\",\"text\":\"喝水\"}");
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("提醒", notification.extras.getString(Notification.EXTRA_TITLE));

        assertEquals("工具结果：已在浏览器打开 https://example.com", send(vm, "/tool open_link {\"url\":\"example.com\"}").text);
        // getNextStartedActivity takes intents off a queue in start order, so each check reads the
        // activity started by the tool just sent.
        assertEquals("https://example.com", shadowOf(app).getNextStartedActivity().getDataString());
        send(vm, "/tool share_text {\"text\":\"hi\"}");
        // The started intent carries the share intent in EXTRA_INTENT, as a chooser does.
        Intent shared = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hi", shared.getStringExtra(Intent.EXTRA_TEXT));

        // Workspace files go out through the FileProvider.
        new File(vm.tools.getWorkspaceDir(), "a.apk").createNewFile();
        send(vm, "/tool install_apk {\"path\":\"a.apk\"}");
        Intent install = shadowOf(app).getNextStartedActivity();
        // The workspace-relative path a.apk maps into files/workspace/ under the fileprovider
        // authority.
        assertEquals("content://com.her.agent.fileprovider/files/workspace/a.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());

        send(vm, "/tool speak {\"text\":\"早上好\"}");
        ShadowTextToSpeech tts = shadowOf(SystemActions.tts);
        // The shadow engine does not initialise by itself; the test fires onInit with SUCCESS
        // before reading the spoken text.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("早上好", tts.getLastSpokenText());
    }

    @Test
    public void unknownToolsAndBadArgumentsGiveAnErrorText() throws Exception {
        // A missing path makes read_file fail, and the error text names the tool before the
        // message.
        assertTrue(send(vm, "/tool read_file {}").text.startsWith("工具结果：工具 read_file 出错: "));
        // An unknown name yields text, not an exception.
        assertEquals("未知工具: nope", execute(vm.tools, "nope", new JSONObject()));
    }

    @Test
    public void generatorDataAndPageToolsAnswerTheModel() throws Exception {
        // The count arrives as the string 2 and is still honoured: two 36-character UUIDs on
        // separate lines.
        assertTrue(send(vm, "/tool uuid {\"count\":\"2\"}").text.matches("工具结果：[0-9a-f-]{36}\n[0-9a-f-]{36}"));
        // The allowed set has no l, I, O, 0 or 1, and exactly 20 characters must come back.
        assertTrue(send(vm, "/tool password {\"length\":\"20\"}").text.matches("工具结果：[a-km-zA-HJ-NP-Z2-9!@#%^&*\\-_=+?]{20}"));
        JSONArray rows = new JSONArray().put(new JSONObject().put("a", 1).put("b", "x,\"y\"")).put(new JSONObject().put("b", 2));
        // The header is a,b in first-seen key order; the second row lacks a, giving ,2; the value
        // x,"y" is quoted with its inner quotes doubled.
        assertEquals("工具结果：a,b\n1,\"x,\"\"y\"\"\"\n,2", send(vm, "/tool json_to_csv " + new JSONObject().put("json", rows.toString())).text);
        send(vm, "/tool preview_html {\"html\":\"<h1>hi</h1>\",\"title\":\"首页\"}");
        assertEquals("<h1>hi</h1>", vm.getPreviewHtml());
        // preview_html stores the raw HTML as both the preview HTML and the preview URL, and the
        // title as the page label.
        assertEquals("<h1>hi</h1>", vm.getPreviewUrl());
        assertEquals("首页", vm.getPageLabel());
    }

    @Test
    public void workspaceFindersFilterAndSort() throws Exception {
        File root = vm.tools.getWorkspaceDir();
        new File(root, "d").mkdirs();
        Files.write(new File(root, "d/Big.TXT").toPath(), new byte[3000]);
        Files.write(new File(root, "a.txt").toPath(), new byte[2000]);
        Files.write(new File(root, "b.md").toPath(), new byte[10]);
        // Matching ignores case, as .TXT counts for txt; b.md is left out, and paths are
        // workspace-relative with slashes.
        assertEquals("d/Big.TXT\na.txt", execute(vm.tools, "find_by_ext", new JSONObject().put("ext", "txt")));
        // big matches Big.TXT, so names also match ignoring case.
        assertEquals("d/Big.TXT", execute(vm.tools, "find_by_name", new JSONObject().put("name", "big")));
        // min_bytes is inclusive, since a.txt at exactly 2000 bytes is listed, and the larger file
        // comes first.
        assertEquals("3000B  d/Big.TXT\n2000B  a.txt", execute(vm.tools, "large_files", new JSONObject().put("min_bytes", 2000)));
    }

    @Test
    public void customToolsSendTheirArgumentsAsQueryOrForm() throws Exception {
        // Port 0 binds a free loopback port; the handler echoes method, URI and body, so the
        // assertions see exactly what each custom tool sent.
        HttpServer echo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        echo.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        echo.start();
        String url = "http://127.0.0.1:" + echo.getAddress().getPort() + "/w?v=1";
        // Three tools share the URL and differ only in method: get, post, and an unsupported ftp.
        vm.config.setCustomTools(List.of(new CustomTool("weather", "天气", "查天气", "{}", "get", url),
                new CustomTool("form", "表单", "提交", "{}", "post", url), new CustomTool("odd", "怪", "", "{}", "ftp", url)));
        try {
            // GET keeps the existing v=1 and appends the arguments form-encoded: the space becomes
            // +, & becomes %26 and = becomes %3D, in keys too.
            assertEquals("工具结果：GET /w?v=1&city=a+b&x%26y=%3D", send(vm, "/tool weather {\"city\":\"a b\",\"x&y\":\"=\"}").text);
            // POST leaves the query alone and sends the arguments as a UTF-8 form body.
            assertEquals("工具结果：POST /w?v=1 city=%E5%8C%97%E4%BA%AC", send(vm, "/tool form {\"city\":\"北京\"}").text);
            assertEquals("工具结果：未知的自定义工具类型: ftp", send(vm, "/tool odd {}").text);
        } finally {
            echo.stop(0);
        }
    }

    @Test
    public void mcpToolsOfEnabledServersAreListedAndCalled() throws Exception {
        McpJsonMapper json = McpJsonDefaults.getMapper();
        // The context extractor copies the Authorization header into the transport context, so the
        // tool's reply shows what the client sent.
        HttpServletStreamableServerTransportProvider transport = HttpServletStreamableServerTransportProvider.builder()
                .jsonMapper(json).mcpEndpoint("/mcp").contextExtractor(request -> McpTransportContext.create(Map.of("auth", request.getHeader("Authorization")))).build();
        // A single tool, add, returns the sum followed by that header.
        McpServer.sync(transport).capabilities(ServerCapabilities.builder().tools(true).build())
                .tools(SyncToolSpecification.builder().tool(Tool.builder().name("add").description("两数相加")
                        .inputSchema(json, "{\"type\":\"object\",\"properties\":{\"a\":{\"type\":\"integer\"},\"b\":{\"type\":\"integer\"}}}").build())
                        .callHandler((exchange, call) -> CallToolResult.builder().addTextContent((((Number) call.arguments().get("a")).intValue()
                                + ((Number) call.arguments().get("b")).intValue()) + " " + exchange.transportContext().get("auth")).build()).build())
                .build();
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
        tomcat.setPort(0);
        Context context = tomcat.addContext("", null);
        Tomcat.addServlet(context, "mcp", transport).setAsyncSupported(true);
        context.addServletMappingDecoded("/*", "mcp");
        // getConnector creates the default connector, which must exist before start; port 0 lets
        // the system pick the port, read back below.
        tomcat.getConnector();
        tomcat.start();
        try {
            String url = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/mcp";
            // Headers are given as a JSON object string; tools are named mcp_ plus the server's
            // index in this list plus the tool name, here index 0 and 1.
            vm.config.setMcpServers(List.of(new app.agent.McpServer("1", "计算", url, "{\"Authorization\":\"Bearer t\"}", true),
                    new app.agent.McpServer("2", "停用", url, "", false)));
            // 1 + 2 gives 3, followed by the Bearer t header the server received.
            assertEquals("工具结果：3 Bearer t", send(vm, "/tool mcp_0_add {\"a\":1,\"b\":2}").text);
            // The disabled server's tools are not offered, so the model can't ask for them.
            assertEquals("收到：/tool mcp_1_add {}", send(vm, "/tool mcp_1_add {}").text);
        } finally {
            tomcat.stop();
        }
    }

    /** A real SSH server on loopback: password pw, or any key; commands run through the shell in home. */
    private static SshServer sshServer(Path home) throws Exception {
        // Host keys are generated on the fly, and port 0 picks a free port, read back with
        // getPort.
        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setPort(0);
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((user, password, session) -> "pw".equals(password));
        sshd.setPublickeyAuthenticator((user, key, session) -> true);
        sshd.setCommandFactory((channel, command) -> {
            // Each command runs through /bin/sh -c after a cd into home, so relative paths in it
            // resolve there.
            String line = "cd " + home + " && " + command;
            return new ProcessShellFactory(line, "/bin/sh", "-c", line).createShell(channel);
        });
        sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        // SFTP paths are rooted at home, so the remote name up.txt lands in home/up.txt.
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(home));
        sshd.start();
        return sshd;
    }

    @Test
    public void sshToolsRunOnTheSettingsHost() throws Exception {
        Path home = Files.createTempDirectory("home");
        SshServer sshd = sshServer(home);
        try {
            vm.config.sshHost.setValue("127.0.0.1");
            // The configured port is the one the test server was given.
            vm.config.sshPort.setValue(sshd.getPort());
            vm.config.sshUser.setValue("dev");
            vm.config.sshPassword.setValue("pw");
            // Replies give the exit code on the first line and the output after it.
            assertEquals("工具结果：退出码 0\nhi", send(vm, "/tool ssh_exec {\"command\":\"echo hi\"}").text);

            File root = vm.tools.getWorkspaceDir();
            Files.writeString(new File(root, "a.txt").toPath(), "数据");
            send(vm, "/tool ssh_upload {\"path\":\"a.txt\",\"remote\":\"up.txt\"}");
            assertEquals("数据", Files.readString(home.resolve("up.txt")));

            new File(root, "myapp/src/demo").mkdirs();
            Files.writeString(new File(root, "myapp/src/demo/Hello.java").toPath(),
                    "package demo; public class Hello { public static void main(String[] a) { System.out.println(\"hi\"); } }");
            // The reply must report one class fetched into the build cache; the class file then
            // sits under buildkit/myapp at its package path.
            String built = send(vm, "/tool android_build {\"project\":\"myapp\"}").text;
            assertTrue(built, built.contains("取回 1 个 class 到构建缓存"));
            assertTrue(new File(app.getFilesDir(), "buildkit/myapp/demo/Hello.class").exists());
            byte[] dex = Files.readAllBytes(new File(vm.tools.getArtifactsDir(), "myapp/classes.dex").toPath());
            // A DEX file begins with the bytes d, e, x and a newline.
            assertEquals("dex\n", new String(dex, 0, 4));
        } finally {
            sshd.stop(true);
        }
    }

    @Test
    public void sshNeedsAHostAndLogsInWithTheSettingsKey() throws Exception {
        // With no host in the settings or the arguments, the tool answers with text instead of
        // connecting.
        assertTrue(execute(vm.tools, "ssh_exec", new JSONObject().put("command", "true")).contains("没有 SSH 主机"));
        SshServer sshd = sshServer(Files.createTempDirectory("home"));
        try {
            ByteArrayOutputStream key = new ByteArrayOutputStream();
            // A fresh 2048-bit RSA key is written out as text and stored as the settings key; no
            // password is set in this test, so login must use the key.
            KeyPair.genKeyPair(new JSch(), KeyPair.RSA, 2048).writePrivateKey(key);
            vm.config.sshAuth.setValue("key");
            vm.config.sshPrivateKey.setValue(key.toString());
            vm.config.sshUser.setValue("dev");
            vm.config.sshPort.setValue(sshd.getPort());
            // The host comes from the arguments here; exit 3 with no output gives the code line
            // and nothing after it, without the chat prefix.
            assertEquals("退出码 3\n", execute(vm.tools, "ssh_exec", new JSONObject().put("command", "exit 3").put("host", "127.0.0.1")));
        } finally {
            sshd.stop(true);
        }
    }
}
