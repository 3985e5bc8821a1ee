/* Stand-in: kotlin.io.TextStreamsKt.readText under an invented name. */
package app.util;

import java.io.Reader;

public final class StreamUtils {
    private StreamUtils() {}

    public static String readText(Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}
