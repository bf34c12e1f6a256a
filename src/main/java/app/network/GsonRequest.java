package app.network;

import b1.k_2;
import b1.m_2;
import b1.n_2;
import b1.p_2;

import c1.g_2;

import com.google.gson.r_2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends n_2<T> {
    private final Class<T> clazz;
    private final com.google.gson.Gson gson;
    private final Map<String, String> headers;
    private final p_2.b_2<T> listener;

    @Override
    protected void m(T response) {
        this.listener.a(response);
    }

    /**
     * headers is stored as given and may be null, as RequestHelper passes it.
     */
    public GsonRequest(int method, String url, Class<T> cls, Map<String, String> headers, p_2.b_2<T> listener, p_2.a_2 errorListener) {
        super(method, url, errorListener);
        this.gson = new com.google.gson.Gson();
        this.clazz = cls;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public Map<String, String> z() {
        return this.headers != null ? this.headers : super.z();
    }

    /**
     * Both a charset failure and a JSON failure come back as an error result wrapped in m_2, not
     * as a thrown exception.
     */
    @Override
    protected p_2<T> S(k_2 response) {
        try {
            // The body bytes are decoded with the charset from g_2.f applied to response.c.
            String json = new String(response.b, g_2.f(response.c));
            com.google.gson.Gson gson = this.gson;
            return p_2.c(!(gson instanceof com.google.gson.Gson) ? gson.fromJson(json, this.clazz) : rb.d_2.b(gson, json, this.clazz), g_2.e(response));
        } catch (UnsupportedEncodingException e) {
            return p_2.a(new m_2(e));
        } catch (r_2 je) {
            return p_2.a(new m_2(je));
        }
    }
}
