/*
 * Takes an input and its Origin as a BiConsumer pair and hands them, with a MarkerInfoConsumer and
 * an x50, to an ExtractMarker method chosen by kind: the Path overload of a for kind 0, the byte[]
 * overload of a for kind 1, and b for any other kind.
 */
package com.android.tools.r8;

import com.android.tools.r8.internal.x50;
import com.android.tools.r8.origin.Origin;

import java.nio.file.Path;
import java.util.function.BiConsumer;

public final class MarkerExtractConsumer implements BiConsumer {
    public final int kind;
    public final MarkerInfoConsumer consumer;
    public final x50 options;

    @Override
    public final void accept(Object input, Object inputOrigin) {
        switch (this.kind) {
            case 0: {
                Path path = (Path) input;
                Origin origin = (Origin) inputOrigin;
                JarCall.call(ExtractMarker.class, "a", new Class<?>[] {MarkerInfoConsumer.class, x50.class, Path.class, Origin.class}, null, this.consumer, this.options, path, origin);
                return;
            }
            case 1: {
                byte[] bytes = (byte[]) input;
                Origin origin = (Origin) inputOrigin;
                // The byte[].class parameter type is what separates this overload from the Path
                // one in case 0.
                JarCall.call(ExtractMarker.class, "a", new Class<?>[] {MarkerInfoConsumer.class, x50.class, byte[].class, Origin.class}, null, this.consumer, this.options, bytes, origin);
                return;
            }
            default: {
                byte[] bytes = (byte[]) input;
                Origin origin = (Origin) inputOrigin;
                JarCall.call(ExtractMarker.class, "b", new Class<?>[] {MarkerInfoConsumer.class, x50.class, byte[].class, Origin.class}, null, this.consumer, this.options, bytes, origin);
                return;
            }
        }
    }

    public MarkerExtractConsumer(MarkerInfoConsumer consumer, x50 options, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.options = options;
    }
}
