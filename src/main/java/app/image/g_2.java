package app.image;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class g_2<T> {
    private final String key;
    private final T defaultValue;

    public g_2(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T c() {
        return this.defaultValue;
    }

    public void g(T value, MessageDigest md) {
        md.update(this.key.getBytes(StandardCharsets.UTF_8));
        md.update(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof g_2) {
            return this.key.equals(((g_2<?>) o).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
