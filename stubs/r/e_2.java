// Stand-in for androidx.collection's LruCache: extends it.
package r;

import androidx.collection.LruCache;

public class e_2<K, V> extends LruCache<K, V> {
    public e_2(int maxSize) {
        super(maxSize);
    }
}
