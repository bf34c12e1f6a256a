// Stand-in for OkHttp's Interceptor; w_2.a_2.b runs it as an okhttp3.Interceptor.
package ve;

public interface t_2 {
    a0_2 a(a_2 chain);

    interface a_2 {
        y_2 o();

        a0_2 a(y_2 request);
    }
}
