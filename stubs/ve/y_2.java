// Stand-in for OkHttp's Request: wraps okhttp3.Request.
package ve;

import okhttp3.Request;

public final class y_2 {
    final Request request;

    y_2(Request request) {
        this.request = request;
    }

    public a_2 h() {
        return new a_2(this.request.newBuilder());
    }

    public static final class a_2 {
        private final Request.Builder builder;

        public a_2() {
            this(new Request.Builder());
        }

        private a_2(Request.Builder builder) {
            this.builder = builder;
        }

        public void o(String url) {
            this.builder.url(url);
        }

        public void a(String name, String value) {
            this.builder.addHeader(name, value);
        }

        public void d() {
            this.builder.get();
        }

        public void e() {
            this.builder.head();
        }

        public void j(z_2 body) {
            this.builder.post(body.body);
        }

        public void k(z_2 body) {
            this.builder.put(body.body);
        }

        public void c(z_2 body) {
            this.builder.delete(body.body);
        }

        public void i(z_2 body) {
            this.builder.patch(body.body);
        }

        public void h(String method, z_2 body) {
            this.builder.method(method, body == null ? null : body.body);
        }

        public y_2 b() {
            return new y_2(this.builder.build());
        }
    }
}
