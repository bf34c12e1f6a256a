// Stand-in for OkHttp's ResponseBody: wraps okhttp3.ResponseBody.
package ve;

import java.io.InputStream;

import okhttp3.ResponseBody;

public final class b0_2 {
    private final ResponseBody body;

    b0_2(ResponseBody body) {
        this.body = body;
    }

    public InputStream a() {
        return this.body.byteStream();
    }

    public long h() {
        return this.body.contentLength();
    }
}
