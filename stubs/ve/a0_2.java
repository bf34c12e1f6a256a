// Stand-in for OkHttp's Response: wraps okhttp3.Response.
package ve;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class a0_2 {
    final Response response;

    a0_2(Response response) {
        this.response = response;
    }

    public int l() {
        return this.response.code();
    }

    public b0_2 a() {
        ResponseBody body = this.response.body();
        return body == null ? null : new b0_2(body);
    }

    public r_2 B() {
        return new r_2(this.response.headers());
    }
}
