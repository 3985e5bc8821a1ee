package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Sharing a file through the FileProvider, and some icons. */
public final class ApkSigner {
    private static Z.e_2 refresh;
    private static Z.e_2 edit;
    private static icons.ImageVector session;

    private ApkSigner() {}

    /** Opens the share sheet for file with its MIME type. */
    public static void shareFile(Context context, File file, String mimeType) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static Z.e_2 refreshIcon() {
        if (refresh == null) refresh = new icons.ImageVector("Filled.Refresh");
        return refresh;
    }

    public static Z.e_2 editIcon() {
        if (edit == null) edit = new icons.ImageVector("Filled.Edit");
        return edit;
    }

    /** The icon of a session row. */
    public static icons.ImageVector icon() {
        if (session == null) session = new icons.ImageVector("Filled.Chat");
        return session;
    }
}
