package app.tools

import android.app.Application
import app.agent.AgentSettings
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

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
            "path" to "相对工作区的路径")
    )

    fun mcpTools(): List<McpTool> = emptyList()

    fun riskOf(name: String): RiskLevel = specs.firstOrNull { it.name == name }?.risk ?: RiskLevel.MEDIUM

    /** 执行一个工具，返回交给模型的文本结果；失败时返回错误说明 */
    suspend fun execute(name: String, args: JSONObject): String = runCatching {
        when (name) {
            "list_files" -> {
                val dir = resolve(args.optString("path"))
                val files = dir.listFiles()?.sortedBy { it.name } ?: return@runCatching "不是目录: ${args.optString("path")}"
                if (files.isEmpty()) "（空目录）"
                else files.joinToString("\n") { if (it.isDirectory) "${it.name}/" else "${it.name}  ${it.length()}B" }
            }
            "read_file" -> resolve(args.getString("path")).readText()
            "write_file" -> {
                val file = resolve(args.getString("path"))
                file.parentFile?.mkdirs()
                file.writeText(args.optString("content"))
                "已写入 ${file.relativeTo(workspaceDir).path}（${file.length()} 字节）"
            }
            "delete_file" -> {
                val file = resolve(args.getString("path"))
                if (file == workspaceDir.canonicalFile) "不能删除工作区根目录"
                else if (file.deleteRecursively()) "已删除 ${file.relativeTo(workspaceDir).path}" else "删除失败"
            }
            else -> "未知工具: $name"
        }
    }.getOrElse { "工具 $name 出错: ${it.message ?: it}" }

    /** 工作区内的路径；越出工作区的路径被拒绝 */
    private fun resolve(path: String): File {
        val root = workspaceDir.canonicalFile
        val file = File(root, path).canonicalFile
        if (file != root && !file.path.startsWith(root.path + File.separator)) throw SecurityException("路径越出工作区: $path")
        return file
    }

    /** 参数均为字符串；名字以 ? 结尾的参数可选 */
    private fun spec(name: String, title: String, group: String, description: String, risk: RiskLevel,
                     vararg params: Pair<String, String>): ToolSpec {
        val properties = JSONObject()
        for ((key, text) in params) properties.put(key.removeSuffix("?"), JSONObject().put("type", "string").put("description", text))
        val required = JSONArray(params.map { it.first }.filter { !it.endsWith("?") })
        return ToolSpec(name, title, group, description, risk,
            JSONObject().put("type", "object").put("properties", properties).put("required", required))
    }
}
