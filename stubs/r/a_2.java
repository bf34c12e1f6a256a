// Stand-in for androidx.collection's SimpleArrayMap: extends it.
package r;

import androidx.collection.SimpleArrayMap;

public class a_2<K, V> extends SimpleArrayMap<K, V> {
    public K i(int index) {
        return keyAt(index);
    }

    public V m(int index) {
        return valueAt(index);
    }

    public void j(a_2<? extends K, ? extends V> map) {
        putAll(map);
    }
}
