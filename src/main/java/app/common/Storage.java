package app.common;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Saving to Downloads, MIME types and the image picker. */
public final class Storage {
    private Storage() {}

    /** Writes data to Download/Her/fileName and tells where, or why it failed. */
    public static String saveToDownloads(Context context, String fileName, byte[] data) {
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Her");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
                out.write(data);
            }
            return "已保存到 Download/Her/" + fileName;
        } catch (Exception e) {
            return "保存失败: " + e.getMessage();
        }
    }

    /** MIME type from a file name's extension; an unknown extension gives any type. */
    public static String mimeTypeFor(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    /** An action that picks images (GetMultipleContents) and hands the chosen Uris to onPicked. */
    public static Function0 imagePicker(Context context, Function1 onPicked) {
        if (!(context instanceof ComponentActivity)) return () -> Unit.INSTANCE;
        ActivityResultLauncher<String> launcher = ((ComponentActivity) context).getActivityResultRegistry()
                .register("her_images", new ActivityResultContracts.GetMultipleContents(), uris -> onPicked.invoke(uris));
        return () -> {
            launcher.launch("image/*");
            return Unit.INSTANCE;
        };
    }
}
