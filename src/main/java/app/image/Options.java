/*
 * Holds typed option values keyed by Option and answers lookups with each option's default when
 * none is stored. It feeds every stored pair into a MessageDigest, so the whole set can serve as a
 * Key. Equality and hashing rest on the stored map alone.
 */
package app.image;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    private final SimpleArrayMap<Option<?>, Object> values;

    public Options() {
        this.values = new ArrayMap<>();
    }

    private static <T> void updateDigest(Option<T> option, Object value, MessageDigest md) {
        // The unchecked cast depends on set() having stored a value of the option's own type T.
        option.update((T) value, md);
    }

    @Override
    public void updateDigest(MessageDigest md) {
        for (int i = 0; i < this.values.size(); i++) {
            updateDigest(this.values.keyAt(i), this.values.valueAt(i), md);
        }
    }

    /**
     * A key stored with a null value returns null, not the default from option.getDefaultValue().
     */
    public <T> T get(Option<T> option) {
        if (this.values.containsKey(option)) {
            return (T) this.values.get(option);
        }
        return option.getDefaultValue();
    }

    public void putAll(Options other) {
        // Entries from other overwrite entries here that have the same option, and other is left
        // unchanged.
        this.values.putAll(other.values);
    }

    public <T> Options set(Option<T> option, T value) {
        this.values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
