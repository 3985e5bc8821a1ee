/* Stand-in: PathBuilder of Compose graphics: records each path command as its name and numbers. */
package graphics;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
    /**
     * These are strings, not the PathNode objects that Compose's PathBuilder keeps, so nothing
     * here can draw them.
     */
    public final List nodes = new ArrayList();

    public PathBuilder(int unused) {}

    private void add(String command, float... values) {
        nodes.add(command + java.util.Arrays.toString(values));
    }

    public void close() { add("close"); }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add("curveTo", x1, y1, x2, y2, x3, y3); }

    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { add("curveToRelative", x1, y1, x2, y2, x3, y3); }

    public void horizontalLineTo(float x) { add("horizontalLineTo", x); }

    public void horizontalLineToRelative(float dx) { add("horizontalLineToRelative", dx); }

    public void lineTo(float x, float y) { add("lineTo", x, y); }

    public void lineToRelative(float dx, float dy) { add("lineToRelative", dx, dy); }

    public void moveTo(float x, float y) { add("moveTo", x, y); }

    public void reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { add("reflectiveCurveToRelative", x1, y1, x2, y2); }

    public void verticalLineTo(float y) { add("verticalLineTo", y); }

    public void verticalLineToRelative(float dy) { add("verticalLineToRelative", dy); }
}
