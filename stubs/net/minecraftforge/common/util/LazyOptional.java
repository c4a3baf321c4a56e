// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.Consumer;

public class LazyOptional<T> {
    private final T value;

    /**
     * Holds the value directly, not a lazily resolved supplier.
     */
    public LazyOptional(T value) { this.value = value; }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
    }
}
