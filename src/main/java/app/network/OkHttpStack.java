package app.network;

import android.os.Build;

import b1.g_2;
import b1.n_2;

import c1.h_2;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import ve.a0_2;
import ve.b0_2;
import ve.k_2;
import ve.r_2;
import ve.t_2;
import ve.u_2;
import ve.w_2;
import ve.y_2;
import ve.z_2;

/**
 * Each call to b builds a new client, adding the interceptor list to it every time.
 */
public class OkHttpStack extends c1.b_2 {
    private final List<t_2> interceptors;

    public OkHttpStack() {
        this.interceptors = new ArrayList<>();
    }

    /**
     * The list is kept by reference, not copied.
     */
    public OkHttpStack(List<t_2> interceptors) {
        this.interceptors = interceptors;
    }

    @Override
    public h_2 b(n_2<?> request, Map<String, String> additionalHeaders) {
        InputStream inputStream;
        int contentLength;
        w_2.a_2 clientBuilder = new w_2.a_2();
        // Below API 22 the socket factory is set explicitly, backed by the platform's default trust manager
        if (Build.VERSION.SDK_INT < 22) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // There must be exactly one default trust manager, and it must be an
                // X509TrustManager. Otherwise an IllegalStateException escapes b, because it is
                // not among the exceptions caught.
                if (trustManagers.length == 1 && (trustManagers[0] instanceof X509TrustManager)) {
                    clientBuilder.K(new TlsSocketFactory(), (X509TrustManager) trustManagers[0]);
                    clientBuilder.e(Arrays.asList(new k_2[]{k_2.i}));
                } else {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }
        // The same millisecond value from request.J() is applied to all three builder settings.
        long timeoutMs = request.J();
        clientBuilder.d(timeoutMs, TimeUnit.MILLISECONDS);
        clientBuilder.J(timeoutMs, TimeUnit.MILLISECONDS);
        clientBuilder.L(timeoutMs, TimeUnit.MILLISECONDS);
        y_2.a_2 okHttpRequestBuilder = new y_2.a_2();
        okHttpRequestBuilder.o(request.L());
        // Headers from request.z() are added first, then additionalHeaders.
        Map<String, String> headers = request.z();
        for (String name : headers.keySet()) {
            okHttpRequestBuilder.a(name, headers.get(name));
        }
        for (String name : additionalHeaders.keySet()) {
            okHttpRequestBuilder.a(name, additionalHeaders.get(name));
        }
        // Sets the method and body from the request's method code. An unknown code throws before
        // the client is built.
        setConnectionParametersForRequest(okHttpRequestBuilder, request);
        for (t_2 interceptor : this.interceptors) {
            clientBuilder.b(interceptor);
        }
        w_2 client = clientBuilder.c();
        y_2 okHttpRequest = vb.c_2.b(okHttpRequestBuilder);
        a0_2 response = (!(client instanceof w_2) ? client.c(okHttpRequest) : vb.c_2.d(client, okHttpRequest)).m();
        int status = response.l();
        // With no body, the stream is null and the length is 0.
        b0_2 responseBody = response.a();
        if (responseBody != null) {
            inputStream = responseBody.a();
        } else {
            inputStream = null;
        }
        if (responseBody != null) {
            // The cast drops the high bits of any long above Integer.MAX_VALUE.
            contentLength = (int) responseBody.h();
        } else {
            contentLength = 0;
        }
        return new h_2(status, parseHeaders(response.B()), contentLength, inputStream);
    }

    private static void setConnectionParametersForRequest(y_2.a_2 builder, n_2<?> request) {
        switch (request.A()) {
            // Code -1 attaches a body only when one is non-null. Otherwise the builder is left
            // unchanged.
            case -1:
                byte[] postBody = request.s();
                if (postBody != null) {
                    builder.j(z_2.e(u_2.d(request.u()), postBody));
                    return;
                }
                return;
            case 0:
                builder.d();
                return;
            case 1:
                builder.j(buildBody(request));
                return;
            case 2:
                builder.k(buildBody(request));
                return;
            case 3:
                builder.c(buildBody(request));
                return;
            case 4:
                builder.e();
                return;
            case 5:
                // OPTIONS and TRACE are set by name with no body.
                builder.h("OPTIONS", null);
                return;
            case 6:
                builder.h("TRACE", null);
                return;
            case 7:
                builder.i(buildBody(request));
                return;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static z_2 buildBody(n_2<?> request) {
        byte[] body = request.s();
        u_2 contentType = u_2.d(request.u());
        // A null body becomes an empty array, so codes 1, 2, 3 and 7 always send a body.
        if (body == null) {
            return z_2.e(contentType, new byte[0]);
        }
        return z_2.e(contentType, body);
    }

    /**
     * Keeps header order and duplicates. Entries with a null name are skipped.
     */
    private List<g_2> parseHeaders(r_2 headers) {
        List<g_2> result = new ArrayList<>();
        int length = headers.size();
        for (int i = 0; i < length; i++) {
            String name = headers.e(i);
            String value = headers.j(i);
            if (name != null) {
                result.add(new g_2(name, value));
            }
        }
        return result;
    }
}
