package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public abstract class RequestHelper {
    /**
     * One shared instance serves every request from this helper. Its retry() hook does nothing.
     */
    private static RetryPolicy DEFAULT_RETRY_POLICY = new RetryPolicy() {
        @Override
        public int getCurrentTimeout() {
            return 8000;
        }

        @Override
        public int getCurrentRetryCount() {
            return 1;
        }

        @Override
        public void retry(VolleyError error) {
        }
    };

    /**
     * Sends a GET. Each call to getHeaders() builds a new map holding only the User-agent
     * header, read from a string resource.
     */
    public static <T> void enqueueGet(final Context context, String token, String tag, String url, Class<T> cls, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        Request<T> gRequest = new GsonRequest<T>(Request.Method.GET, url, cls, null, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-agent", context.getString(R.string.user_agent));
                return headers;
            }
        };
        gRequest.setRetryPolicy(DEFAULT_RETRY_POLICY);
        gRequest.setTag(tag);
        // The token only matters on the first call ever, because RequestManager keeps its first
        // instance.
        RequestManager.getInstance(context, token).addToRequestQueue(gRequest);
    }

    /**
     * Sends a POST. getParams() returns the caller's map, even though null is passed to the
     * constructor.
     */
    public static <T> void enqueueGetWithHeaders(final Context context, String token, String tag, String url, Class<T> cls, final Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        Request<T> gRequest = new GsonRequest<T>(Request.Method.POST, url, cls, null, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return headers;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-agent", context.getString(R.string.user_agent));
                return headers;
            }
        };
        gRequest.setRetryPolicy(DEFAULT_RETRY_POLICY);
        gRequest.setTag(tag);
        RequestManager.getInstance(context, token).addToRequestQueue(gRequest);
    }
}
