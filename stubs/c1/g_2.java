// Stand-in for Volley's HttpHeaderParser.
package c1;

import b1.k_2;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class g_2 {
    public static String f(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    public static Cache.Entry e(k_2 response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }
}
