/* Stand-in: AndroidClipboardManager of Compose UI: hands on to the system clipboard. */
package platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import text.AnnotatedString;

/**
 * Only setText exists here; Compose's clipboard manager also reads text back with getText and
 * hasText.
 */
public class AndroidClipboardManager implements platform.ClipboardManager {
    private final Context context;

    public AndroidClipboardManager(Context context) {
        this.context = context;
    }

    public void setText(AnnotatedString text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text.text));
    }
}
