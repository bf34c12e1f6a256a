/*
 * Runs Volley requests over OkHttp. The URL, headers, method, body and timeout of each request are
 * copied onto a fresh OkHttp request and client, and the call runs synchronously. The status,
 * headers, length and body stream are then wrapped in Volley's HttpResponse. Below API 22 the
 * client also gets a TlsSocketFactory paired with the platform trust manager and the MODERN_TLS
 * connection spec. setConnectionParametersForRequest maps the method, buildBody supplies the body,
 * and parseHeaders converts the response headers back.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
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

import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each call to executeRequest builds a new client, adding the interceptor list to it every time.
 */
public class OkHttpStack extends BaseHttpStack {
    /**
     * Interceptors are added in list order to each client that is built. The one-argument
     * constructor keeps the caller's list itself, so later changes to that list show up in later
     * requests.
     */
    private final List<Interceptor> interceptors;

    public OkHttpStack() {
        this.interceptors = new ArrayList<>();
    }

    public OkHttpStack(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        InputStream inputStream;
        int contentLength;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Below API 22 the socket factory is set explicitly, backed by the platform's default trust manager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Passing a null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // There must be exactly one default trust manager, and it must be an
                // X509TrustManager. Otherwise an IllegalStateException escapes executeRequest,
                // because it is not among the exceptions caught.
                if (trustManagers.length == 1 && (trustManagers[0] instanceof X509TrustManager)) {
                    clientBuilder.sslSocketFactory(new TlsSocketFactory(), (X509TrustManager) trustManagers[0]);
                    // CLEARTEXT is not in this list, so on these devices OkHttp refuses plain http
                    // URLs.
                    clientBuilder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS));
                } else {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
            } catch (KeyManagementException e) {
                // On any of these three checked failures the trace is printed, and the client is
                // built without the custom socket factory or connection spec.
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }
        // The same millisecond value from request.getTimeoutMs() is applied to all three builder settings.
        long timeoutMs = request.getTimeoutMs();
        clientBuilder.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        okHttpRequestBuilder.url(request.getUrl());
        // Headers from request.getHeaders() are added first, then additionalHeaders.
        Map<String, String> headers = request.getHeaders();
        for (String name : headers.keySet()) {
            okHttpRequestBuilder.addHeader(name, headers.get(name));
        }
        for (String name : additionalHeaders.keySet()) {
            // addHeader keeps duplicates, so a name present in both maps is sent twice rather than
            // overridden.
            okHttpRequestBuilder.addHeader(name, additionalHeaders.get(name));
        }
        // The method is set after the headers, and an unknown method code throws
        // IllegalStateException from here.
        setConnectionParametersForRequest(okHttpRequestBuilder, request);
        for (Interceptor interceptor : this.interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        OkHttpClient client = clientBuilder.build();
        okhttp3.Request okHttpRequest = okHttpRequestBuilder.build();
        // execute() blocks the calling thread until the response arrives, or until a timeout or
        // network failure throws IOException.
        Response response = client.newCall(okHttpRequest).execute();
        int status = response.code();
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // The body stream is not closed here; it is handed to HttpResponse still open for the
            // caller to read.
            inputStream = responseBody.byteStream();
        } else {
            inputStream = null;
        }
        if (responseBody != null) {
            // OkHttp reports -1 when the length is unknown, and that -1 passes through the int
            // cast unchanged.
            contentLength = (int) responseBody.contentLength();
        } else {
            contentLength = 0;
        }
        return new HttpResponse(status, parseHeaders(response.headers()), contentLength, inputStream);
    }

    /**
     * Maps Volley's method code onto the OkHttp builder. GET, HEAD, OPTIONS and TRACE carry no
     * body, while POST, PUT, DELETE and PATCH always get one from buildBody.
     */
    private static void setConnectionParametersForRequest(okhttp3.Request.Builder builder, Request<?> request) throws AuthFailureError {
        switch (request.getMethod()) {
            // DEPRECATED_GET_OR_POST attaches a body only when one is non-null. Otherwise the
            // builder is left unchanged.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), postBody));
                    return;
                }
                return;
            case Request.Method.GET:
                builder.get();
                return;
            case Request.Method.POST:
                builder.post(buildBody(request));
                return;
            case Request.Method.PUT:
                builder.put(buildBody(request));
                return;
            case Request.Method.DELETE:
                builder.delete(buildBody(request));
                return;
            case Request.Method.HEAD:
                builder.head();
                return;
            case Request.Method.OPTIONS:
                // OkHttp's method() accepts a null body for these methods, so no request body is
                // sent.
                builder.method("OPTIONS", null);
                return;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                return;
            case Request.Method.PATCH:
                builder.patch(buildBody(request));
                return;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody buildBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        // MediaType.parse returns null for a content type it cannot parse, and the body is then
        // sent without a Content-Type.
        MediaType contentType = MediaType.parse(request.getBodyContentType());
        // A null body becomes an empty array, so POST, PUT, DELETE and PATCH always send a body.
        if (body == null) {
            return RequestBody.create(contentType, new byte[0]);
        }
        return RequestBody.create(contentType, body);
    }

    /**
     * Converts OkHttp headers to Volley Header objects one at a time, keeping their order and any
     * repeated names, and skips entries with a null name.
     */
    private List<Header> parseHeaders(Headers headers) {
        List<Header> result = new ArrayList<>();
        int length = headers.size();
        for (int i = 0; i < length; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (name != null) {
                result.add(new Header(name, value));
            }
        }
        return result;
    }
}
