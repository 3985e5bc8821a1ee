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
    public final void accept(Object path) {
        switch (this.kind) {
            case 0: {
                this.consumer.accept(path, new com.android.tools.r8.origin.PathOrigin((Path) path));
                return;
            }
            case 1: {
                hW diagnostic = (hW) path;
                this.consumer.accept(diagnostic.b(), diagnostic.a());
                return;
            }
            default: {
                hW diagnostic = (hW) path;
                this.consumer.accept(diagnostic.b(), diagnostic.a());
            }
        }
    }

    public ExtractMarkerCommandConsumer(BiConsumer biConsumer, int i) {
        this.kind = i;
        this.consumer = biConsumer;
    }
}
