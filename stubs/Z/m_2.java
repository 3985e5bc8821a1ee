/* Stand-in: PathNode.ReflectiveCurveTo under an obfuscated name. */
package Z;

public class m_2 {
    public final float x1, y1, x2, y2;

    public m_2(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
