/* Stand-in: MutableIntState under an obfuscated name (and as the real type); hands on to a real androidx.compose.runtime MutableIntState. */
package D;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class l0 implements MutableIntState {
    private final MutableIntState state;

    public l0(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** getIntValue */
    public int d() {
        return state.getIntValue();
    }

    /** setIntValue */
    public void h(int value) {
        state.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return state.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.getIntValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return state.component2();
    }
}
