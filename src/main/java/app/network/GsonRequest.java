/*
 * Volley request that turns a response body into an object of the given class with Gson and hands
 * it to the success listener. Headers come from the map passed in, or from Volley's defaults when
 * that map is null.
 */
package app.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {
    private final Class<T> clazz;
    private final Gson gson;
    private final Map<String, String> headers;
    /**
     * Parsed results arrive here through deliverResponse, while errors go to the error listener
     * held by the Volley base class.
     */
    private final Response.Listener<T> listener;

    @Override
    protected void deliverResponse(T response) {
        this.listener.onResponse(response);
    }

    public GsonRequest(int method, String url, Class<T> cls, Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.gson = new Gson();
        this.clazz = cls;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return this.headers != null ? this.headers : super.getHeaders();
    }

    /**
     * Both a charset failure and a JSON failure come back as an error result wrapped in ParseError,
     * not as a thrown exception.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body bytes are decoded with the charset that HttpHeaderParser reads from the
            // response headers.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The cache entry built from the response headers travels with the parsed object, so
            // Volley can cache the result.
            return Response.success(this.gson.fromJson(json, this.clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException je) {
            return Response.error(new ParseError(je));
        }
    }
}
