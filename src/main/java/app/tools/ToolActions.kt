/*
 * Runs the agent's tools: a catalog of ToolSpec entries, each with a JSON-schema parameter object
 * and a risk level, and execute, which dispatches on the tool name. The branches cover workspace
 * file operations, phone actions through SystemActions, generators, data conversion, SSH commands
 * and uploads, a remote javac build followed by a local D8 step, and in-app preview. Every path
 * argument passes through resolve, which keeps it inside the workspace directory under filesDir.
 * Names not handled by the built-in branches go first to custom HTTP tools from the settings, then
 * to tools found on enabled MCP servers, whose session ids and tool lists are cached per server in
 * mcpCache. Exceptions inside execute come back as error text instead of being thrown.
 */
package app.tools

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.speech.tts.TextToSpeech
import app.agent.AgentSettings
import app.agent.CustomTool
import app.agent.McpServer
import com.android.tools.r8.D8
import com.android.tools.r8.D8Command
import com.android.tools.r8.OutputMode
import com.jcraft.jsch.ChannelExec
import com.jcraft.jsch.ChannelSftp
import com.jcraft.jsch.JSch
import com.jcraft.jsch.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import app.ui.chat.ValueCallback
import java.security.SecureRandom
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** 智能体的工具执行器：工具目录（发给模型的 function 规格）与各工具的实现。 */
class ToolActions(
    private val app: Application,
    private val config: AgentSettings,
    private val onPreview: (html: String, title: String) -> Unit,
    private val onNavigate: (page: String) -> Unit
) {
    /** 用户工作区根目录 */
    val workspaceDir: File get() = File(app.filesDir, "workspace").apply { mkdirs() }

    /** 工具产物目录，也是预览页的 base URL */
    val artifactsDir: File get() = File(workspaceDir, "artifacts").apply { mkdirs() }

    /** 内置工具目录 */
    val specs: List<ToolSpec> = listOf(
        spec("list_files", "列出文件", "工作区", "列出工作区内某个目录下的文件和大小", RiskLevel.LOW,
            "path?" to "相对工作区的目录，默认根目录"),
        spec("read_file", "读取文件", "工作区", "读取工作区内一个文本文件", RiskLevel.LOW,
            "path" to "相对工作区的文件路径"),
        spec("write_file", "写入文件", "工作区", "把文本写入工作区内的文件（覆盖），自动创建目录", RiskLevel.MEDIUM,
            "path" to "相对工作区的文件路径", "content" to "文件内容"),
        spec("delete_file", "删除文件", "工作区", "删除工作区内的文件或目录", RiskLevel.HIGH,
            "path" to "相对工作区的路径"),
        spec("find_by_ext", "按扩展名找文件", "工作区", "在工作区里找某种扩展名的文件，不填扩展名时列出全部文件", RiskLevel.LOW,
            "ext?" to "扩展名，不带点，如 txt"),
        spec("find_by_name", "按名称找文件", "工作区", "在工作区里找名称包含某段文字的文件（不分大小写）", RiskLevel.LOW,
            "name" to "名称片段"),
        spec("large_files", "大文件", "工作区", "列出工作区里不小于给定大小的文件，大的在前", RiskLevel.LOW,
            "min_bytes?" to "最小字节数，默认 1048576"),
        spec("app_info", "应用信息", "手机", "查看一个应用的版本和安装信息", RiskLevel.LOW, "package" to "包名"),
        spec("list_apps", "可启动应用", "手机", "列出有桌面入口的应用（名称和包名），可按名称或包名过滤", RiskLevel.LOW,
            "filter?" to "过滤词", "limit?" to "最多条数，默认 50"),
        spec("installed_apps", "已安装应用", "手机", "列出全部已安装的应用（名称和包名），可按名称或包名过滤", RiskLevel.LOW,
            "sort?" to "label 按名称（默认）或 package 按包名排序", "query?" to "名称或包名包含的文字（不分大小写）"),
        spec("read_clipboard", "读取剪贴板", "手机", "读取剪贴板里的文本", RiskLevel.MEDIUM),
        spec("write_clipboard", "写入剪贴板", "手机", "把文本写入剪贴板", RiskLevel.MEDIUM, "text" to "文本"),
        spec("notify", "发送通知", "手机", "在通知栏发一条通知", RiskLevel.MEDIUM, "title" to "标题", "text" to "正文"),
        spec("speak", "朗读", "手机", "用系统语音朗读文本（最多 600 字）", RiskLevel.LOW, "text" to "文本"),
        spec("open_link", "打开链接", "手机", "在浏览器打开网址", RiskLevel.MEDIUM, "url" to "网址"),
        spec("open_file", "打开文件", "手机", "用系统默认应用打开工作区内的文件", RiskLevel.MEDIUM, "path" to "相对工作区的文件路径"),
        spec("open_downloads", "打开下载目录", "手机", "在文件管理器打开 Download/Her", RiskLevel.LOW),
        spec("share_file", "分享文件", "手机", "通过系统分享面板发送工作区内的文件", RiskLevel.MEDIUM, "path" to "相对工作区的文件路径"),
        spec("share_text", "分享文本", "手机", "通过系统分享面板发送文本", RiskLevel.MEDIUM, "text" to "文本"),
        spec("install_apk", "安装 APK", "手机", "调起系统安装器安装工作区内的 APK", RiskLevel.HIGH, "path" to "相对工作区的 APK 路径"),
        spec("password", "生成密码", "生成", "生成一个随机密码（不含易混淆的字符）", RiskLevel.LOW, "length?" to "长度，默认 16，4 到 128"),
        spec("uuid", "生成 UUID", "生成", "生成若干个随机 UUID", RiskLevel.LOW, "count?" to "个数，默认 1，最多 100"),
        spec("random_text", "随机文本", "生成", "把给定的片段随机拼成若干条文本，每条 3 到 5 段", RiskLevel.LOW,
            "pieces" to "片段，用逗号或换行分隔", "count?" to "条数，默认 5，最多 100"),
        spec("json_to_csv", "JSON 转 CSV", "数据", "把 JSON 对象数组转成 CSV，列为各对象键的并集", RiskLevel.LOW,
            "json" to "JSON 数组文本"),
        spec("sqlite_query", "SQLite 查询", "数据", "以只读方式查询工作区内的 SQLite 数据库，结果为 CSV 或对齐的表格", RiskLevel.LOW,
            "path" to "相对工作区的数据库文件", "sql" to "SQL 语句，值用 ? 占位", "args?" to "占位的值，用逗号分隔",
            "format?" to "csv（默认）或 table"),
        spec("count_items", "计数", "数据", "统计各条目出现的次数（不分大小写），多的在前", RiskLevel.LOW,
            "items" to "条目，用逗号或换行分隔"),
        spec("ssh_exec", "SSH 执行", "SSH", "在 SSH 主机上执行一条 shell 命令，返回退出码和输出", RiskLevel.HIGH,
            "command" to "命令", "host?" to "主机，默认用设置里的 SSH 默认主机"),
        spec("ssh_upload", "SSH 上传", "SSH", "把工作区内的文件上传到 SSH 主机（SFTP）", RiskLevel.HIGH,
            "path" to "相对工作区的文件路径", "remote?" to "远端路径，默认为文件名", "host?" to "主机，默认用设置里的 SSH 默认主机"),
        spec("android_build", "Android 构建", "SSH", "把工作区里一个项目的 .java 源文件传到 SSH 主机用 javac 编译，取回 class 后用内置 D8 转成 classes.dex",
            RiskLevel.HIGH, "project" to "工作区里的项目目录", "host?" to "主机，默认用设置里的 SSH 默认主机"),
        spec("preview_html", "预览网页", "页面", "在应用内预览一段 HTML", RiskLevel.LOW, "html" to "HTML 内容", "title?" to "标题"),
        spec("open_page", "打开页面", "页面", "在应用内打开工作区里的 HTML 页面", RiskLevel.LOW, "path" to "相对工作区的 HTML 文件路径")
    )

    /**
     * Only the built-in catalog is searched, so custom tools, MCP tools and unknown names all get
     * MEDIUM.
     */
    fun riskOf(name: String): RiskLevel = specs.firstOrNull { it.name == name }?.risk ?: RiskLevel.MEDIUM

    /** 执行一个工具，返回交给模型的文本结果；失败时返回错误说明 */
    suspend fun execute(name: String, args: JSONObject): String = runCatching {
        // Arguments read with getString are required: a missing key throws JSONException, which
        // runCatching turns into the "出错" text. optString, optInt and optLong fall back to "" or
        // to the default given.
        when (name) {
            "list_files" -> {
                // An empty path resolves to the workspace root itself, so listing with no path
                // shows the top level.
                val dir = resolve(args.optString("path"))
                // listFiles returns null for a non-directory or unreadable path, and the labelled
                // return leaves runCatching early with that message.
                val files = dir.listFiles()?.sortedBy { it.name } ?: return@runCatching "不是目录: ${args.optString("path")}"
                if (files.isEmpty()) "（空目录）"
                else files.joinToString("\n") { if (it.isDirectory) "${it.name}/" else "${it.name}  ${it.length()}B" }
            }
            "read_file" -> resolve(args.getString("path")).readText()
            "write_file" -> {
                val file = resolve(args.getString("path"))
                // Parent directories are created first so that a nested path such as "a/b/c.txt"
                // can be written into a fresh workspace.
                file.parentFile?.mkdirs()
                // A missing content argument writes an empty file.
                file.writeText(args.optString("content"))
                "已写入 ${file.relativeTo(workspaceDir).path}（${file.length()} 字节）"
            }
            "delete_file" -> {
                val file = resolve(args.getString("path"))
                // resolve returns a canonical file and accepts the root itself, so the root is
                // compared in canonical form and refused here.
                if (file == workspaceDir.canonicalFile) "不能删除工作区根目录"
                else if (file.deleteRecursively()) "已删除 ${file.relativeTo(workspaceDir).path}" else "删除失败"
            }
            "find_by_ext" -> found(FileNameFilter(args.optString("ext"), 0))
            "find_by_name" -> found(FileNameFilter(args.getString("name"), 1))
            "large_files" -> {
                // 1 shl 20 is 1048576 bytes. optLong also parses a numeric string, which matters
                // because every catalog parameter is declared as a string.
                val minSize = MinSizeFilter(args.optLong("min_bytes", 1L shl 20))
                // The filter result is compared with true, so a null or false result both drop the
                // entry. walk starts at the workspace root and descends into every subdirectory.
                workspaceDir.walk().filter { minSize(it) == true }.sortedWith(FileSortComparator(5))
                    .joinToString("\n") { FileSizeMapper(this, 0)(it) as String }.ifEmpty { "没有这么大的文件" }
            }
            "app_info" -> SystemActions.describePackage(app, args.getString("package"))
            "list_apps" -> SystemActions.listLaunchableApps(app, args.optString("filter"), args.optInt("limit", 50))
            "installed_apps" -> {
                val pm = app.packageManager
                // Any sort value other than "package", including none, falls back to the label
                // order.
                val order = if (args.optString("sort") == "package") FileSortComparator(0) else LabelComparator(0, pm)
                val label = AppLabelMapper(this, pm)
                val matches = ValueCallback(2, args.optString("query"), pm)
                pm.getInstalledApplications(0).filter { matches(it) == true }.sortedWith(order)
                    .joinToString("\n") { label(it) as String }.ifEmpty { "没有匹配的应用" }
            }
            "read_clipboard" -> SystemActions.readClipboard(app)
            "write_clipboard" -> SystemActions.writeClipboard(app, args.getString("text"))
            "notify" -> SystemActions.showNotification(app, args.getString("title"), args.getString("text"))
            "speak" -> {
                val text = args.getString("text")
                // The previous engine is shut down before a new one replaces it in the shared
                // field, so only one TextToSpeech instance is kept at a time.
                SystemActions.tts?.shutdown()
                // The TextToSpeech constructor initialises asynchronously and reports through the
                // listener, so the reply below is returned before anything is spoken.
                SystemActions.tts = TextToSpeech(app, SpeechInitListener(text))
                "开始朗读（${minOf(text.length, 600)} 字）"
            }
            "open_link" -> SystemActions.openLink(app, args.getString("url"))
            "open_file" -> SystemActions.openFile(app, resolve(args.getString("path")))
            "open_downloads" -> SystemActions.openDownloads(app)
            "share_file" -> SystemActions.shareFile(app, resolve(args.getString("path")))
            "share_text" -> SystemActions.shareText(app, args.getString("text"))
            "install_apk" -> SystemActions.installApk(app, resolve(args.getString("path")))
            "password" -> RandomTextGenerator(args.optInt("length", 16).coerceIn(4, 128), SecureRandom(), 1).invoke(0) as String
            "uuid" -> (1..args.optInt("count", 1).coerceIn(1, 100)).joinToString("\n") { MappingFunction(0)(it) as String }
            "random_text" -> {
                // Pieces and count are both parsed before anything is generated. The count is
                // clamped: 0 becomes 1 and 500 becomes 100.
                val picker = RandomPicker(Random(), items(args.getString("pieces")))
                (1..args.optInt("count", 5).coerceIn(1, 100)).joinToString("\n") { picker(it) as String }
            }
            "json_to_csv" -> {
                // Each element must be an object: getJSONObject throws for a number or string,
                // which execute reports as an error.
                val array = JSONArray(args.getString("json"))
                val rows = (0 until array.length()).map { array.getJSONObject(it) }
                // Columns are the union of keys in first-seen order. With [{"a":1},{"b":2,"a":3}]
                // the header is "a,b" and the rows are "1," and "3,2", because ValueEncoder gives
                // an empty field for a missing key and quotes values that contain a comma or a
                // quote.
                val columns = rows.flatMap { it.keys().asSequence().toList() }.distinct()
                (listOf(columns.joinToString(",")) + rows.map { row -> columns.joinToString(",") { ValueEncoder(row, 2)(it) as String } })
                    .joinToString("\n")
            }
            "sqlite_query" -> SQLiteDatabase.openDatabase(resolve(args.getString("path")).path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery(args.getString("sql"), items(args.optString("args")).toTypedArray()).use { cursor ->
                    if (args.optString("format") == "table") {
                        // Each cell is cut to 40 characters and padded to its column's width.
                        val rows = mutableListOf(cursor.columnNames.toList())
                        // The header row is the first entry of rows, so every later width
                        // calculation counts the column names as well.
                        while (cursor.moveToNext()) rows += (0 until cursor.columnCount).map { CursorColumnMapper(cursor, 0)(it) as String }
                        // rows always holds at least the header, so maxOf never sees an empty
                        // list. Example: header "id" with values "7" and "1234" gives width 4.
                        val widths = IntArray(cursor.columnCount) { column -> rows.maxOf { minOf(it[column].length, 40) } }
                        val table = RandomTextGenerator(cursor.columnCount, widths, 0)
                        rows.joinToString("\n") { table(it) as String }
                    } else {
                        // Bind values come from items(), which splits on commas and newlines,
                        // trims each value and drops blank ones. A single value therefore cannot
                        // contain a comma, and a blank value shifts the later ones to earlier
                        // placeholders.
                        val lines = mutableListOf(cursor.columnNames.joinToString(","))
                        while (cursor.moveToNext()) lines += (0 until cursor.columnCount).joinToString(",") { CursorColumnMapper(cursor, 1)(it) as String }
                        lines.joinToString("\n")
                    }
                }
            }
            "count_items" -> {
                val items = TextItems(ArrayList(items(args.getString("items"))), 0)
                val counts = LinkedHashMap<String, Int>()
                // Each item is normalised before counting, so differently written forms of one
                // item share a single counter.
                for (item in items.iterator()) items.normalize(item).let { counts[it] = (counts[it] ?: 0) + 1 }
                // The LinkedHashMap keeps first-appearance order and sortedWith is stable, so
                // entries the comparator ranks equal stay in the order they first appeared.
                counts.entries.sortedWith(FileSortComparator(1)).joinToString("\n") { "${it.key}  ${it.value}" }
            }
            "ssh_exec" -> withContext(Dispatchers.IO) {
                // JSch blocks, so the session runs on the IO dispatcher. The reply is "退出码 N", a
                // newline, then the combined output.
                ssh(args.optString("host")) { exec(it, args.getString("command")) }.let { (code, out) -> "退出码 $code\n$out" }
            }
            "ssh_upload" -> withContext(Dispatchers.IO) {
                val file = resolve(args.getString("path"))
                // A relative remote path, including the default file name, is resolved against the
                // SFTP channel's starting directory on the host.
                val remote = args.optString("remote").ifBlank { file.name }
                ssh(args.optString("host")) { sftp(it) { put(file.path, remote) } }
                "已上传 ${file.name} → $remote（${file.length()} 字节）"
            }
            "android_build" -> withContext(Dispatchers.IO) { androidBuild(resolve(args.getString("project")), args.optString("host")) }
            "preview_html" -> show(args.getString("html"), args.optString("title").ifBlank { "预览" })
            "open_page" -> resolve(args.getString("path")).let { show(it.readText(), it.name) }
            else -> withContext(Dispatchers.IO) {
                // Built-in names are matched earlier in the when, so custom tools only see other
                // names. A custom tool then takes precedence over an MCP tool with the same name.
                val custom = config.customTools.firstOrNull { it.name == name }
                // mcpCall may contact servers to list their tools, which is why this branch runs
                // on the IO dispatcher. Its null result means no MCP tool matched the name.
                if (custom != null) customTool(custom, args) else mcpCall(name, args) ?: "未知工具: $name"
            }
        }
    }.getOrElse { "工具 $name 出错: ${it.message ?: it}" }

    /** 连上 SSH 主机（没传主机时用设置里的默认主机），按设置用密码或私钥登录，用完断开 */
    private fun <T> ssh(host: String, block: (Session) -> T): T {
        // A blank host argument uses the default host from the settings.
        val target = host.ifBlank { config.sshHost.value }
        // require throws IllegalArgumentException, which reaches the model as the tool's error
        // text.
        require(target.isNotBlank()) { "没有 SSH 主机：请传 host 或在设置里填 SSH 默认主机" }
        val jsch = JSch()
        val byKey = config.sshAuth.value == "key"
        // In key mode the private key text from the settings is loaded with no passphrase, and no
        // password is set on the session.
        if (byKey) jsch.addIdentity("her", config.sshPrivateKey.value.toByteArray(), null, null)
        val session = jsch.getSession(config.sshUser.value, target, config.sshPort.value)
        if (!byKey) session.setPassword(config.sshPassword.value)
        session.setConfig("StrictHostKeyChecking", "no")
        // The connect timeout is 15 seconds. Authentication or network failures throw from here
        // before block runs.
        session.connect(15_000)
        try {
            return block(session)
        } finally {
            session.disconnect()
        }
    }

    /** 执行一条命令，返回退出码和合在一起的标准输出、错误输出 */
    private fun exec(session: Session, command: String): Pair<Int, String> {
        val channel = session.openChannel("exec") as ChannelExec
        val out = ByteArrayOutputStream()
        channel.setCommand(command)
        channel.outputStream = out
        // Standard output and standard error write into the same buffer, so the two interleave in
        // the order they arrive.
        channel.setErrStream(out)
        channel.connect(15_000)
        // JSch reports a real exit status only after the channel closes, so the loop checks for
        // the end of the remote command every 20 ms.
        while (!channel.isClosed) Thread.sleep(20)
        channel.disconnect()
        return channel.exitStatus to out.toString("UTF-8")
    }

    private fun <T> sftp(session: Session, block: ChannelSftp.() -> T): T {
        val channel = session.openChannel("sftp") as ChannelSftp
        // The session stays open after this channel closes, so a caller can run several exec and
        // sftp steps on one session.
        channel.connect(15_000)
        try {
            return channel.block()
        } finally {
            channel.disconnect()
        }
    }

    /**
     * android_build：项目的 .java 源文件上传到主机的 her-build/<项目>，用 javac 编译；
     * class 文件取回构建缓存 filesDir/buildkit/<项目>，再用内置的 D8 转成产物目录下 <项目>/classes.dex。
     */
    private fun androidBuild(project: File, host: String): String = ssh(host) { session ->
        val sources = project.walk().filter { MappingFunction(1)(it) == true }.map { it.relativeTo(project).invariantSeparatorsPath }.toList()
        // return@ssh leaves only the lambda, so the session is still disconnected by ssh's finally
        // block.
        if (sources.isEmpty()) return@ssh "${project.name} 里没有 .java 源文件"
        // The remote path is relative, so it lands under the SSH login directory.
        val remote = "her-build/${project.name}"
        // substringBeforeLast gives "" for a top-level file. "a/b/Main.java" maps to
        // "$remote/src/a/b" and "Main.java" maps to "$remote/src/".
        val dirs = sources.map { "$remote/src/" + it.substringBeforeLast('/', "") }.distinct()
        // The previous remote build is removed first so that sources and classes left over from an
        // earlier run are neither compiled nor fetched.
        exec(session, "rm -rf ${quote(remote)} && mkdir -p ${dirs.joinToString(" ") { quote(it) }}")
        sftp(session) { for (it in sources) put(File(project, it).path, "$remote/src/$it") }
        val log = StringBuilder("已上传 ${sources.size} 个源文件到 $remote\n")
        // Every path is single-quoted through quote, so spaces or quotes in file names reach javac
        // as one argument each.
        val (code, out) = exec(session, "cd ${quote(remote)} && javac -encoding UTF-8 -d classes ${sources.joinToString(" ") { quote("src/$it") }}")
        // A non-zero javac exit ends the build here. The log returned includes the compiler
        // output, and the local cache and artifacts are left untouched.
        if (code != 0) return@ssh log.append("javac 编译失败（退出码 $code）\n").append(out).toString()
        val cache = File(app.filesDir, "buildkit/${project.name}").apply { deleteRecursively(); mkdirs() }
        // find prints paths such as "./com/x/A.class". Blank lines are dropped, and File(cache,
        // it) accepts the leading "./".
        val classes = exec(session, "cd ${quote("$remote/classes")} && find . -name '*.class'").second.lines().filter { it.isNotBlank() }
        // Each class file's parent directories are created before get writes it, mirroring the
        // package layout.
        sftp(session) { for (it in classes) get("$remote/classes/$it", File(cache, it).apply { parentFile?.mkdirs() }.path) }
        val programs = cache.walk().filter { MappingFunction(2)(it) == true }.map { it.toPath() }.toList()
        log.append("javac 编译通过，取回 ${programs.size} 个 class 到构建缓存\n")
        // The output directory is cleared so a dex file from an earlier build cannot be reported
        // as new.
        val output = File(artifactsDir, project.name).apply { deleteRecursively(); mkdirs() }
        // DexIndexed output writes classes.dex into output, with further classesN.dex files only
        // if one file is not enough.
        D8.run(D8Command.builder().addProgramFiles(programs).setOutput(output.toPath(), OutputMode.DexIndexed).build())
        val dex = File(output, "classes.dex")
        // artifactsDir is inside the workspace, so the reported path is relative to the workspace
        // root.
        log.append("D8 生成 ${dex.relativeTo(workspaceDir).path}（${dex.length()} 字节）").toString()
    }

    /** 按 POSIX shell 的单引号规则引用 */
    private fun quote(text: String) = "'" + text.replace("'", "'\\''") + "'"

    /** 各 MCP 服务器（连同序号）的会话号和工具列表；服务器的设置或位置一变就重新拉取，拉取失败的下次再试 */
    private val mcpCache = ConcurrentHashMap<IndexedValue<McpServer>, Pair<String?, List<McpTool>>>()
    /**
     * JSON-RPC ids come from one counter shared by all servers. The atomic increment keeps them
     * distinct even when requests run concurrently.
     */
    private val mcpIds = AtomicInteger()

    /** 启用的 MCP 服务器提供的工具（initialize → tools/list）；连不上的服务器跳过。会联网，不要在主线程调用 */
    fun mcpTools(): List<McpTool> = config.mcpServers.withIndex().filter { it.value.enabled }.flatMap { server ->
        runCatching { mcpCache.getOrPut(server) { mcpSession(server.index, server.value) }.second }.getOrDefault(emptyList())
    }

    /**
     * The handshake order matters: initialize gives the session id, the initialized notification
     * carries it, and only then is tools/list sent.
     */
    private fun mcpSession(index: Int, server: McpServer): Pair<String?, List<McpTool>> {
        val (_, session) = mcpRequest(server, null, "initialize", JSONObject().put("protocolVersion", "2025-03-26")
            .put("capabilities", JSONObject()).put("clientInfo", JSONObject().put("name", "her").put("version", "1.0")))
        // With null params the request is a notification: it has no id and its reply is not
        // parsed.
        mcpRequest(server, session, "notifications/initialized", null)
        // If the reply has no tools array, getJSONArray throws. mcpTools' runCatching then yields
        // an empty list and getOrPut stores nothing.
        val tools = mcpRequest(server, session, "tools/list", JSONObject()).first.getJSONArray("tools")
        return session to (0 until tools.length()).map { tools.getJSONObject(it) }.map {
            // Each tool keeps its server's index so mcpCall can find the server again. A tool
            // without inputSchema gets a bare object schema.
            McpTool(index, server.name, it.getString("name"), it.optString("description"),
                it.optJSONObject("inputSchema") ?: JSONObject().put("type", "object"))
        }
    }

    /** 调用名字对应的 MCP 工具（tools/call），返回其文本内容；没有这个工具时为 null */
    private fun mcpCall(name: String, args: JSONObject): String? {
        // The model sees the sanitised name, so the match is on toolName. For example,
        // "web.search" on server 1 becomes "mcp_1_web_search". If two tools sanitise to the same
        // name, the first listed wins.
        val tool = mcpTools().firstOrNull { it.toolName == name } ?: return null
        val server = config.mcpServers[tool.serverIndex]
        // The original tool name goes in the request, and the session id is taken from the cache
        // entry for the same index and server, or null if there is none.
        val result = mcpRequest(server, mcpCache[IndexedValue(tool.serverIndex, server)]?.first, "tools/call", JSONObject().put("name", tool.name).put("arguments", args)).first
        val content = result.optJSONArray("content") ?: JSONArray()
        // An item without a text field, such as an image, is returned as its whole JSON.
        val text = (0 until content.length()).joinToString("\n") { content.getJSONObject(it).let { item -> item.optString("text", item.toString()) } }
        // A result flagged isError still returns normally, only prefixed, so the model sees it as
        // tool output.
        return if (result.optBoolean("isError")) "MCP 工具出错: $text" else text
    }

    /**
     * 一次 JSON-RPC 2.0 请求（Streamable HTTP，带服务器的 headersJson）；params 为 null 时是通知。
     * 返回 result 和服务器给的会话号；回复可以是 JSON，也可以是 SSE。
     */
    private fun mcpRequest(server: McpServer, session: String?, method: String, params: JSONObject?): Pair<JSONObject, String?> {
        val conn = URL(server.url).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept", "application/json, text/event-stream")
        // The session header is sent only once a session id is known, so initialize goes without
        // it.
        session?.let { conn.setRequestProperty("Mcp-Session-Id", it) }
        // Custom headers are set last, so one with the same name replaces Content-Type, Accept or
        // the session header set above.
        if (server.headersJson.isNotBlank()) JSONObject(server.headersJson).let { headers -> headers.keys().forEach { conn.setRequestProperty(it, headers.getString(it)) } }
        val body = JSONObject().put("jsonrpc", "2.0").put("method", method)
        // Only requests with params get an id, which is what separates a JSON-RPC request from a
        // notification.
        if (params != null) body.put("id", mcpIds.incrementAndGet()).put("params", params)
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        // Reading responseCode sends the request. Any status of 400 or above becomes an
        // IOException before the body is read.
        if (conn.responseCode >= 400) throw IOException("MCP ${server.name} HTTP ${conn.responseCode}")
        val text = conn.inputStream.use { it.readBytes().decodeToString() }
        // A session id in the response replaces the one sent; otherwise the existing one is kept.
        val sessionId = conn.getHeaderField("Mcp-Session-Id") ?: session
        if (params == null) return JSONObject() to sessionId
        val reply = if (conn.contentType.orEmpty().startsWith("text/event-stream"))
            // The stream can carry other messages besides the reply, so the last data line that
            // has an id is taken. If no data line has an id, last throws NoSuchElementException.
            text.lines().filter { it.startsWith("data:") }.map { JSONObject(it.removePrefix("data:")) }.last { it.has("id") }
        else JSONObject(text)
        // A JSON-RPC error object becomes an IOException carrying the server's message.
        reply.optJSONObject("error")?.let { throw IOException("MCP ${server.name}: ${it.optString("message")}") }
        return reply.getJSONObject("result") to sessionId
    }

    /** 自定义工具：kind 为 get 时参数拼成 template 网址的查询串，为 post 时作为表单提交到 template */
    private fun customTool(tool: CustomTool, args: JSONObject): String {
        val keys = args.keys().asSequence().toList()
        val conn = when (tool.kind) {
            "get" -> {
                // ValueEncoder mode 0 gives URL-encoded "key=value" pairs, and a missing value
                // becomes "key=".
                val query = keys.joinToString("&") { ValueEncoder(args, 0)(it) as String }
                // A template that already holds a '?' gets the pairs appended after '&'. With no
                // arguments the template is used unchanged.
                val sep = if ('?' in tool.template) "&" else "?"
                URL(if (query.isEmpty()) tool.template else tool.template + sep + query).openConnection() as HttpURLConnection
            }
            "post" -> (URL(tool.template).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // Writing the form body sends the POST. Mode 1 of ValueEncoder encodes the pairs
                // the same way as mode 0.
                outputStream.use { out -> out.write(keys.joinToString("&") { ValueEncoder(args, 1)(it) as String }.toByteArray()) }
            }
            else -> return "未知的自定义工具类型: ${tool.kind}"
        }
        // For statuses of 400 or above the error stream is read, and a null stream gives an empty
        // body.
        val body = (if (conn.responseCode < 400) conn.inputStream else conn.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        return if (conn.responseCode < 400) body else "HTTP ${conn.responseCode}: $body"
    }

    /** 工作区里满足条件的文件，按名称排序，每行一个相对路径 */
    private fun found(filter: FileNameFilter): String = workspaceDir.walk().filter { filter(it) == true }
        .sortedWith(FileSortComparator(4)).joinToString("\n") { it.relativeTo(workspaceDir).path }.ifEmpty { "没有匹配的文件" }

    /** 逗号或换行分隔的条目，去掉空白项 */
    private fun items(text: String): List<String> = text.split(',', '，', '\n').map { it.trim() }.filter { it.isNotEmpty() }

    /** 打开预览，并记下页面名称 */
    private fun show(html: String, title: String): String {
        // The title goes to the navigation callback before the preview callback receives the HTML.
        onNavigate(title)
        onPreview(html, title)
        return "已打开预览：$title"
    }

    /** 工作区内的路径；越出工作区的路径被拒绝 */
    private fun resolve(path: String): File {
        val root = workspaceDir.canonicalFile
        // canonicalFile resolves ".." and symbolic links. "a/../b" becomes root/b, and an absolute
        // path such as "/etc" is joined under root rather than replacing it.
        val file = File(root, path).canonicalFile
        // The separator is appended before the prefix check so that a sibling such as "workspace2"
        // does not pass as inside "workspace".
        if (file != root && !file.path.startsWith(root.path + File.separator)) throw SecurityException("路径越出工作区: $path")
        return file
    }

    /** 参数均为字符串；名字以 ? 结尾的参数可选 */
    private fun spec(name: String, title: String, group: String, description: String, risk: RiskLevel,
                     vararg params: Pair<String, String>): ToolSpec {
        val properties = JSONObject()
        // A trailing ? is stripped from the property name, so "path?" becomes property "path".
        // Every parameter is typed string.
        for ((key, text) in params) properties.put(key.removeSuffix("?"), JSONObject().put("type", "string").put("description", text))
        // Only names without ? are required. For write_file, both path and content are required.
        val required = JSONArray(params.map { it.first }.filter { !it.endsWith("?") })
        return ToolSpec(name, title, group, description, risk,
            JSONObject().put("type", "object").put("properties", properties).put("required", required))
    }
}

/** 发给模型的 MCP 工具名：mcp_<服务器序号>_<工具名>，只含字母、数字、_ 和 - */
val McpTool.toolName: String get() = "mcp_${serverIndex}_" + name.replace(Regex("[^A-Za-z0-9_-]"), "_")
