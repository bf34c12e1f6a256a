// Stand-in for OkHttp's Headers: wraps okhttp3.Headers.
package ve;

import okhttp3.Headers;

public final class r_2 {
    private final Headers headers;

    r_2(Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return this.headers.size();
    }

    public String e(int index) {
        return this.headers.name(index);
    }

    public String j(int index) {
        return this.headers.value(index);
    }
}
