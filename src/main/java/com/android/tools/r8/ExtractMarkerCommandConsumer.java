/*
 * Adapts a single-value Consumer to a two-argument BiConsumer by pairing or splitting each value
 * before passing it on.
 */
package com.android.tools.r8;

import com.android.tools.r8.internal.hW;

import java.nio.file.Path;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Kind 0 expects a Path; any other kind expects an hW and passes its b() and a() to consumer.
 */
public final class ExtractMarkerCommandConsumer implements Consumer {
    public final int kind;
    public final BiConsumer consumer;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                // The Path itself goes first, paired with a PathOrigin built from it, so the
                // BiConsumer sees the same two-value shape as in the hW cases.
                this.consumer.accept(value, new com.android.tools.r8.origin.PathOrigin((Path) value));
                return;
            }
            case 1: {
                hW resource = (hW) value;
                this.consumer.accept(resource.b(), resource.a());
                return;
            }
            // Identical to case 1; only kind 0 behaves differently.
            default: {
                hW resource = (hW) value;
                this.consumer.accept(resource.b(), resource.a());
            }
        }
    }

    public ExtractMarkerCommandConsumer(BiConsumer consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }
}
