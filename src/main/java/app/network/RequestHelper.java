package app.network;

import android.content.Context;

import b1.n_2;
import b1.p_2;
import b1.r_2;
import b1.u_2;

import java.util.HashMap;
import java.util.Map;

public abstract class RequestHelper {
    /**
     * One shared instance serves every request from this helper. Its a() hook does nothing.
     */
    private static r_2 DEFAULT_RETRY_POLICY = new r_2() {
        @Override
        public int b() {
            return 8000;
        }

        @Override
        public int c() {
            return 1;
        }

        @Override
        public void a(u_2 error) {
        }
    };

    /**
     * Sends method code 0. Each call to z() builds a new map holding only the User-agent header,
     * read from a string resource.
     */
    public static <T> void enqueueGet(final Context context, String token, String tag, String url, Class<T> cls, p_2.b_2<T> listener, p_2.a_2 errorListener) {
        n_2 gRequest = new GsonRequest<T>(0, url, cls, null, listener, errorListener) {
            @Override
            public Map<String, String> z() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-agent", context.getString(y2.c_2.a));
                return headers;
            }
        };
        gRequest.X(DEFAULT_RETRY_POLICY);
        gRequest.Z(tag);
        // The token only matters on the first call ever, because RequestManager keeps its first
        // instance.
        RequestManager.getInstance(context, token).addToRequestQueue(gRequest);
    }

    /**
     * Sends method code 1. B() returns the caller's map, even though null is passed to the
     * constructor.
     */
    public static <T> void enqueueGetWithHeaders(final Context context, String token, String tag, String url, Class<T> cls, final Map<String, String> headers, p_2.b_2<T> listener, p_2.a_2 errorListener) {
        n_2 gRequest = new GsonRequest<T>(1, url, cls, null, listener, errorListener) {
            @Override
            protected Map<String, String> B() {
                return headers;
            }

            @Override
            public Map<String, String> z() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-agent", context.getString(y2.c_2.a));
                return headers;
            }
        };
        gRequest.X(DEFAULT_RETRY_POLICY);
        gRequest.Z(tag);
        RequestManager.getInstance(context, token).addToRequestQueue(gRequest);
    }
}
