// Stand-in for Volley's BaseHttpStack: a Volley 1.0.19 HttpStack.
package c1;

import b1.n_2;

import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

public abstract class b_2 implements HttpStack {
    public abstract h_2 b(n_2<?> request, Map<String, String> additionalHeaders) throws IOException;

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException {
        return b((n_2<?>) request, additionalHeaders);
    }
}
