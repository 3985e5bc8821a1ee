/* Stand-in: kotlin.ranges.RangesKt and kotlin.io.ByteStreamsKt members under an obfuscated name. Hands on to the real RangesKt and ByteStreamsKt. */
package L1;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {}

    public static float o(float value, float max) { return RangesKt.coerceAtMost(value, max); }

    public static int r(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static long t(InputStream in, OutputStream out, int bufferSize) { return ByteStreamsKt.copyTo(in, out, bufferSize); }
}
