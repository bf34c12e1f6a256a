// Stand-in for OkHttp's ConnectionSpec: wraps okhttp3.ConnectionSpec.
package ve;

import okhttp3.ConnectionSpec;

public final class k_2 {
    public static final k_2 i = new k_2(ConnectionSpec.MODERN_TLS);

    final ConnectionSpec spec;

    private k_2(ConnectionSpec spec) {
        this.spec = spec;
    }
}
