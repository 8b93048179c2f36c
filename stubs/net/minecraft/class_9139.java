// Stands in for Minecraft's packet codec.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    static <B, C, T> class_9139<B, C> method_56434(class_9139<? super B, T> codec, Function<C, T> from, Function<T, C> to) {
        // Encodes only; real codecs also decode through to.
        return (buf, value) -> codec.encode(buf, from.apply(value));
    }
}
