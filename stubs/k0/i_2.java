/* Stand-in: AndroidClipboardManager under an obfuscated name: hands on to the system clipboard. */
package k0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class i_2 implements d0_2 {
    private final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    /** setText */
    public void a(r0.f_2 text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text.text));
    }
}
