/* Stand-in: PathBuilder under an obfuscated name: records each path command as its name and numbers. */
package D;

import java.util.ArrayList;
import java.util.List;

public class Z0_2 {
    public final List b = new ArrayList();

    public Z0_2(int unused) {}

    private void add(String command, float... values) {
        b.add(command + java.util.Arrays.toString(values));
    }

    public void a() { add("close"); }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) { add("curveTo", x1, y1, x2, y2, x3, y3); }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) { add("curveToRelative", x1, y1, x2, y2, x3, y3); }

    public void d(float x) { add("horizontalLineTo", x); }

    public void e(float dx) { add("horizontalLineToRelative", dx); }

    public void f(float x, float y) { add("lineTo", x, y); }

    public void g(float dx, float dy) { add("lineToRelative", dx, dy); }

    public void h(float x, float y) { add("moveTo", x, y); }

    public void i(float x1, float y1, float x2, float y2) { add("reflectiveCurveToRelative", x1, y1, x2, y2); }

    public void j(float y) { add("verticalLineTo", y); }

    public void k(float dy) { add("verticalLineToRelative", dy); }
}
