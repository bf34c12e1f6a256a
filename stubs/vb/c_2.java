// Stand-in for the monitoring agent's OkHttp hooks: plain pass-throughs.
package vb;

import ve.e_2;
import ve.w_2;
import ve.y_2;

public final class c_2 {
    public static y_2 b(y_2.a_2 builder) {
        return builder.b();
    }

    public static e_2 d(w_2 client, y_2 request) {
        return client.c(request);
    }
}
