// Stand-in for Volley's RequestQueue: extends com.android.volley.RequestQueue.
package b1;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public class o_2 extends RequestQueue {
    public o_2(Cache cache, Network network) {
        super(cache, network);
    }

    public <T> void a(n_2<T> request) {
        add(request);
    }
}
