/*
 * A typed, named setting with a default value, whose identity comes from its key string alone.
 */
package app.image;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Option<T> {
    private final String key;
    private final T defaultValue;

    public Option(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Feeds the key and then the value's text form as UTF-8 bytes; String.valueOf makes a null
     * value hash as the text "null".
     */
    public void update(T value, MessageDigest md) {
        md.update(this.key.getBytes(StandardCharsets.UTF_8));
        md.update(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            // Equality ignores the default and the type parameter, so two Options that share a key
            // are equal.
            return this.key.equals(((Option<?>) o).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
