// Stand-in for the image library's ArrayMap: an r.a_2.
package w2;

public class b_2<K, V> extends r.a_2<K, V> {
}
