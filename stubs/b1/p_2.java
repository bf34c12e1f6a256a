// Stand-in for Volley's Response: wraps com.android.volley.Response.
package b1;

import com.android.volley.Cache;
import com.android.volley.Response;

public final class p_2<T> {
    final Response<T> response;

    private p_2(Response<T> response) {
        this.response = response;
    }

    public static <T> p_2<T> c(T result, Cache.Entry cacheEntry) {
        return new p_2<>(Response.success(result, cacheEntry));
    }

    public static <T> p_2<T> a(u_2 error) {
        return new p_2<>(Response.error(error));
    }

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 extends Response.ErrorListener {
    }
}
