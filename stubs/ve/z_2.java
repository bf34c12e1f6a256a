// Stand-in for OkHttp's RequestBody: wraps okhttp3.RequestBody.
package ve;

import okhttp3.RequestBody;

public final class z_2 {
    final RequestBody body;

    private z_2(RequestBody body) {
        this.body = body;
    }

    public static z_2 e(u_2 contentType, byte[] content) {
        return new z_2(RequestBody.create(contentType.type, content));
    }
}
