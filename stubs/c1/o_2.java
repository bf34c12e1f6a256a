// Stand-in for Volley's Volley: builds a started queue.
package c1;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class o_2 {
    public static b1.o_2 b(Context context, b_2 stack) {
        b1.o_2 queue = new b1.o_2(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(stack));
        queue.start();
        return queue;
    }
}
