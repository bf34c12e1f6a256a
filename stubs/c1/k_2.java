// Stand-in for Volley's ImageLoader: extends com.android.volley.toolbox.ImageLoader.
package c1;

import com.android.volley.toolbox.ImageLoader;

public class k_2 extends ImageLoader {
    public k_2(b1.o_2 queue, a_2 cache) {
        super(queue, cache);
    }

    public interface a_2 extends ImageCache {
    }
}
