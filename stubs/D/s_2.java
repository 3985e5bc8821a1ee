/* Stand-in: the Compose composer under its obfuscated name; the engine is runtime.Composer. */
package D;

import android.content.Context;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

public class s_2 extends runtime.Composer {
    public int P;
    public boolean O_3 = true;
    public Object a_4 = applier;

    public s_2(Context context, ViewGroup root, Function2<Object, Object, Object> content) {
        super(context, root, content);
    }

    public boolean A() {
        return isSkipping();
    }

    public void P() {
        skipToGroupEnd();
    }

    public Object K() {
        return rememberedValue();
    }

    public void e0(Object value) {
        updateRememberedValue(value);
    }

    public void U(int key) {
        startGroup(key);
    }

    public void V(int key) {
        startReplaceableGroup(key);
    }

    public s_2 W(int key) {
        startGroup(key);
        return this;
    }

    public y0_2 t() {
        endGroup(false);
        return new y0_2();
    }

    public void r(boolean isNode) {
        endGroup(isNode);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changed(value);
    }

    public Object l(b1_2 local) {
        return consume(local);
    }

    public s0_2 n() {
        return currentCompositionLocalScope();
    }

    public void Y() {
        startNode();
    }

    public void m(Object factory) {
        createNode(factory);
    }

    public void h0() {
        useNode();
    }
}
