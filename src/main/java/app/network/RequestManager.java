package app.network;

import android.content.Context;
import android.graphics.Bitmap;

import b1.n_2;
import b1.o_2;

import c1.k_2;

import java.util.Arrays;

/**
 * Process-wide singleton.
 */
public class RequestManager {
    private static RequestManager instance;
    private k_2 imageLoader;
    private o_2 requestQueue;

    private RequestManager(Context context, String token) {
        // A null token throws here. An empty token builds the stack with no interceptor.
        if (token.isEmpty()) {
            this.requestQueue = c1.o_2.b(context, new OkHttpStack());
        } else {
            this.requestQueue = c1.o_2.b(context, new OkHttpStack(Arrays.asList(new AuthInterceptor(context, token))));
        }
        this.imageLoader = new k_2(this.requestQueue, new k_2.a_2() {
            // The cache is built with the argument 25.
            private final r.e_2<String, Bitmap> cache = new r.e_2<>(25);

            @Override
            public Bitmap getBitmap(String url) {
                return this.cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                this.cache.put(url, bitmap);
            }
        });
    }

    /**
     * The first call fixes the context and token. Later calls return that same instance, whatever
     * arguments they pass.
     */
    public static RequestManager getInstance(Context context, String token) {
        if (instance == null) {
            instance = new RequestManager(context, token);
        }
        return instance;
    }

    public o_2 getRequestQueue() {
        return this.requestQueue;
    }

    public <T> void addToRequestQueue(n_2<T> request) {
        getRequestQueue().a(request);
    }
}
