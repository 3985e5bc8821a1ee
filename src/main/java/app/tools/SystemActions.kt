/*
 * Wraps Android system actions as calls that each return a readable status string instead of
 * throwing. These cover package info, the clipboard, APK install, listing launchable apps,
 * notifications, opening folders, files and links, and sharing. Most methods run their work inside
 * runCatching, so a failure becomes a message that carries the exception text. Methods that hand a
 * local file to another app get a content URI from fileUri and add a read grant to the intent.
 * Every intent passed to startActivity adds FLAG_ACTIVITY_NEW_TASK, so a non-activity context can
 * launch it.
 */
package app.tools

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.common.Storage.mimeTypeFor as mimeTypeOf
import java.io.File

object SystemActions {

    @JvmField var tts: TextToSpeech? = null

    /** 包版本信息 */
    fun describePackage(ctx: Context, packageName: String): String {
        // A blank name returns a prompt before the package manager is queried.
        if (packageName.isBlank()) return "请提供包名"
        // Any lookup failure, such as a package that is not installed, becomes "读取失败" followed by
        // the exception message.
        return runCatching {
            val pi = ctx.packageManager.getPackageInfo(packageName, 0)
            // longVersionCode exists only from API 28. Older releases expose only the int
            // versionCode, which is widened to Long so both branches share one type.
            val code = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                pi.longVersionCode else @Suppress("DEPRECATION") pi.versionCode.toLong()
            buildString {
                appendLine("package=$packageName")
                appendLine("versionName=${pi.versionName}")
                appendLine("versionCode=$code")
                // Both times are epoch milliseconds, printed through Date.toString in the default
                // time zone.
                appendLine("firstInstall=${java.util.Date(pi.firstInstallTime)}")
                appendLine("lastUpdate=${java.util.Date(pi.lastUpdateTime)}")
                append("apk=${pi.applicationInfo?.sourceDir}")
            }
        }.getOrElse { "读取失败: ${it.message}" }
    }

    fun readClipboard(ctx: Context): String = runCatching {
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = cm.primaryClip
        // A null clip or one with zero items gives the empty message. Otherwise each item is
        // coerced to text and the items are joined with newlines, so two items "a" and "b" give
        // "a\nb". An item whose text is null gives an empty line.
        if (clip == null || clip.itemCount == 0) "剪贴板为空"
        else (0 until clip.itemCount).joinToString("\n") { idx ->
            clip.getItemAt(idx).coerceToText(ctx)?.toString().orEmpty()
        }
    }.getOrElse { "读取剪贴板失败: ${it.message}" }

    fun writeClipboard(ctx: Context, text: String): String = runCatching {
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces the whole primary clip with a single plain-text item. The reported count
        // is text.length in UTF-16 chars.
        cm.setPrimaryClip(ClipData.newPlainText("her", text))
        "已写入剪贴板（${text.length} 字）"
    }.getOrElse { "写剪贴板失败: ${it.message}" }

    /** 调起系统安装器安装 APK */
    @JvmStatic fun installApk(ctx: Context, file: File): String {
        if (!file.exists()) return "文件不存在: ${file.path}"
        // The extension check ignores case, so "APP.APK" passes. Both checks run before any intent
        // is built.
        if (!file.name.endsWith(".apk", ignoreCase = true)) return "不是 APK 文件: ${file.name}"
        return runCatching {
            val install = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileUri(ctx, file), "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(install)
            "已调起系统安装器: ${file.name}"
        }.getOrElse { "调起安装器失败: ${it.message}（请检查是否允许安装未知应用）" }
    }

    /** 列出可启动的应用：名称 + 包名，可按名称模糊过滤 */
    fun listLaunchableApps(ctx: Context, filter: String, limit: Int): String {
        val pm = ctx.packageManager
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val rows = pm.queryIntentActivities(query, 0)
            .asSequence()
            .map { ri ->
                val pkg = ri.activityInfo.packageName
                // If loading the label throws, the package name is used as the label and also as
                // the sort key.
                val label = runCatching { ri.loadLabel(pm).toString() }.getOrDefault(pkg)
                label to pkg
            }
            .filter { (label, pkg) ->
                filter.isBlank() ||
                    label.contains(filter, ignoreCase = true) ||
                    pkg.contains(filter, ignoreCase = true)
            }
            .sortedBy { it.first.lowercase() }
            .take(limit.coerceIn(1, 200))
            .toList()
        if (rows.isEmpty()) return "没有匹配的应用"
        return rows.joinToString("\n") { "${it.first} (${it.second})" }
    }

    /** 发送一条系统通知（真正的手机通知栏消息） */
    fun showNotification(ctx: Context, title: String, text: String): String = runCatching {
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "her_agent"
        // The channel is created only when it is missing, so repeated calls reuse the same
        // channel.
        if (nm.getNotificationChannel(channelId) == null) {
            nm.createNotificationChannel(
                NotificationChannel(channelId, "Her 通知", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(ctx, channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .build()
        // The id is the low 32 bits of the current millis, so notifications posted at different
        // moments get different ids and do not replace each other.
        nm.notify(System.currentTimeMillis().toInt(), notification)
        "已发送通知"
    }.getOrElse { "通知失败: ${it.message}（Android 13+ 需通知权限）" }

    /** 打开系统下载目录 */
    fun openDownloads(ctx: Context): String {
        // 尝试用文件管理器打开 Download/Her 目录
        val tryUris = listOf(
            "content://com.android.externalstorage.documents/document/primary%3ADownload%2FHer",
            "content://com.android.externalstorage.documents/document/primary%3ADownload",
            "content://com.android.externalstorage.documents/root/primary",
        )
        // Each URI is tried in order, and the loop stops at the first one startActivity accepts. A
        // throw, such as no matching handler, moves on to the next URI.
        for (uriStr in tryUris) {
            val ok = runCatching {
                val explore = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(Uri.parse(uriStr), "resource/folder")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(explore); true
            }.getOrDefault(false)
            if (ok) return "已打开下载目录"
        }
        // 兜底：打开下载列表
        val listOpened = runCatching {
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("content://downloads/my_downloads"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        }.getOrDefault(false)
        return if (listOpened) "已打开下载列表" else "系统没有可用的文件管理器，文件在 /sdcard/Download/Her"
    }

    /** 用系统默认应用打开手机上的文件（真正的 Intent.ACTION_VIEW） */
    @JvmStatic fun openFile(ctx: Context, file: File): String {
        if (!file.exists()) return "文件不存在: ${file.path}"
        return runCatching {
            val view = Intent(Intent.ACTION_VIEW).apply {
                // The MIME type comes from the file name. If no app handles it, startActivity
                // throws and the failure message says no app can open the file.
                setDataAndType(fileUri(ctx, file), mimeTypeOf(file.name))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(view)
            "已用系统应用打开: ${file.name}"
        }.getOrElse { "没有能打开 ${file.name} 的应用" }
    }

    /** 在浏览器打开链接 */
    @JvmStatic fun openLink(ctx: Context, url: String): String = runCatching {
        val link = if (url.startsWith("http")) url else "https://$url"
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        "已在浏览器打开 $link"
    }.getOrElse { "打开链接失败: ${it.message}" }

    /** 通过系统分享菜单发送文件（附件） */
    fun shareFile(ctx: Context, file: File): String = runCatching {
        // require throws IllegalArgumentException, which runCatching catches, so the result reads
        // "分享失败: 文件不存在".
        require(file.exists()) { "文件不存在" }
        val send = Intent(Intent.ACTION_SEND).apply {
            type = mimeTypeOf(file.name)
            putExtra(Intent.EXTRA_STREAM, fileUri(ctx, file))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The chooser shows the picker every time. It needs its own NEW_TASK flag because the flag
        // on the inner intent does not apply to launching the chooser.
        ctx.startActivity(Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        "已打开分享面板: ${file.name}"
    }.getOrElse { "分享失败: ${it.message}" }

    /** 分享纯文本 */
    fun shareText(ctx: Context, text: String): String = runCatching {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        "已打开分享面板"
    }.getOrElse { "分享失败: ${it.message}" }

    /**
     * The authority is the package name plus ".fileprovider". getUriForFile throws
     * IllegalArgumentException when no FileProvider matches it or the file lies outside the
     * provider's configured paths. Each caller's runCatching turns that into its failure message.
     */
    private fun fileUri(ctx: Context, file: File) =
        FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
}
