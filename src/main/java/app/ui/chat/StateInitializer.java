/*
 * Supplies the starting values for the two saved states of ScreenContent kind 1: kind 0 gives the
 * route string, and any other kind gives a Boolean flag.
 */
package app.ui.chat;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateInitializer implements Function0 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The route starts on the chat screen
                return SnapshotStateKt.mutableStateOf("chat", SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Any kind other than 0 yields TRUE, so the bottom block starts visible.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
