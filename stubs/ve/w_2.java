// Stand-in for OkHttp's OkHttpClient: wraps okhttp3.OkHttpClient.
package ve;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public final class w_2 {
    private final OkHttpClient client;

    private w_2(OkHttpClient client) {
        this.client = client;
    }

    public e_2 c(y_2 request) {
        return new e_2(this.client.newCall(request.request));
    }

    public static final class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public void K(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            this.builder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        public void e(List<k_2> connectionSpecs) {
            List<ConnectionSpec> specs = new ArrayList<>();
            for (k_2 connectionSpec : connectionSpecs) {
                specs.add(connectionSpec.spec);
            }
            this.builder.connectionSpecs(specs);
        }

        public void d(long timeout, TimeUnit unit) {
            this.builder.connectTimeout(timeout, unit);
        }

        public void J(long timeout, TimeUnit unit) {
            this.builder.readTimeout(timeout, unit);
        }

        public void L(long timeout, TimeUnit unit) {
            this.builder.writeTimeout(timeout, unit);
        }

        public void b(t_2 interceptor) {
            this.builder.addInterceptor(chain -> {
                try {
                    return interceptor.a(new t_2.a_2() {
                        @Override
                        public y_2 o() {
                            return new y_2(chain.request());
                        }

                        @Override
                        public a0_2 a(y_2 request) {
                            try {
                                return new a0_2(chain.proceed(request.request));
                            } catch (IOException e) {
                                throw new UncheckedIOException(e);
                            }
                        }
                    }).response;
                } catch (UncheckedIOException e) {
                    throw e.getCause();
                }
            });
        }

        public w_2 c() {
            return new w_2(this.builder.build());
        }
    }
}
