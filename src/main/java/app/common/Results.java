package app.common;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * App helpers called from the file actions.
 */
public final class Results {
    private Results() {
    }

    /** MIME type from a file name's extension; an unknown extension gives any type. */
    public static String mimeTypeFor(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
