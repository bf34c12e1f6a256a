// Stand-in for Volley's Request: extends com.android.volley.Request.
package b1;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Collections;
import java.util.Map;

public abstract class n_2<T> extends Request<T> {
    public n_2(int method, String url, p_2.a_2 errorListener) {
        super(method, url, errorListener);
    }

    public int J() {
        return getTimeoutMs();
    }

    public String L() {
        return getUrl();
    }

    public int A() {
        return getMethod();
    }

    public byte[] s() {
        try {
            return getBody();
        } catch (AuthFailureError e) {
            throw new IllegalStateException(e);
        }
    }

    public String u() {
        return getBodyContentType();
    }

    public Map<String, String> z() {
        return Collections.emptyMap();
    }

    protected Map<String, String> B() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return B();
    }

    public void X(r_2 retryPolicy) {
        setRetryPolicy(retryPolicy);
    }

    public void Z(Object tag) {
        setTag(tag);
    }

    protected abstract void m(T response);

    protected abstract p_2<T> S(k_2 response);

    @Override
    protected void deliverResponse(T response) {
        m(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return S(new k_2(response)).response;
    }
}
