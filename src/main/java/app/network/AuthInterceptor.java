/*
 * OkHttp interceptor that rebuilds each outgoing request with an Authorization header holding the
 * stored token as given.
 */
package app.network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    private Context context;
    private String token;

    public AuthInterceptor(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newRequest = chain.request().newBuilder();
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request is kept alongside this one.
        newRequest.addHeader("Authorization", this.token);
        return chain.proceed(newRequest.build());
    }
}
