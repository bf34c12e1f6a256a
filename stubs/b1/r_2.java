// Stand-in for Volley's RetryPolicy: a com.android.volley.RetryPolicy.
package b1;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public interface r_2 extends RetryPolicy {
    int b();

    int c();

    void a(u_2 error) throws u_2;

    @Override
    default int getCurrentTimeout() {
        return b();
    }

    @Override
    default int getCurrentRetryCount() {
        return c();
    }

    @Override
    default void retry(VolleyError error) throws VolleyError {
        a(error instanceof u_2 ? (u_2) error : new u_2(error));
    }
}
