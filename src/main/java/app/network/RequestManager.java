/*
 * Lazily creates one process-wide holder for a Volley queue backed by OkHttpStack, plus an
 * ImageLoader whose bitmap cache keeps up to 25 entries by URL. When the token is empty the stack
 * has no interceptors; otherwise an AuthInterceptor adds the token to every request.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.Arrays;

public class RequestManager {
    private static RequestManager instance;
    private ImageLoader imageLoader;
    private RequestQueue requestQueue;

    private RequestManager(Context context, String token) {
        if (token.isEmpty()) {
            this.requestQueue = Volley.newRequestQueue(context, new OkHttpStack());
        } else {
            this.requestQueue = Volley.newRequestQueue(context, new OkHttpStack(Arrays.asList(new AuthInterceptor(context, token))));
        }
        this.imageLoader = new ImageLoader(this.requestQueue, new ImageLoader.ImageCache() {
            // sizeOf is not overridden, so this LruCache counts entries rather than bytes, and 25
            // means 25 bitmaps.
            private final LruCache<String, Bitmap> cache = new LruCache<>(25);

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

    public static RequestManager getInstance(Context context, String token) {
        // Only the first call builds the instance, and the context and token of any later call are
        // ignored.
        if (instance == null) {
            instance = new RequestManager(context, token);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
