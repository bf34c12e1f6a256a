// Stand-in for OkHttp's MediaType: wraps okhttp3.MediaType.
package ve;

import okhttp3.MediaType;

public final class u_2 {
    final MediaType type;

    private u_2(MediaType type) {
        this.type = type;
    }

    public static u_2 d(String type) {
        return new u_2(MediaType.parse(type));
    }
}
