// Stand-in for Volley's VolleyError: extends com.android.volley.VolleyError.
package b1;

import com.android.volley.VolleyError;

public class u_2 extends VolleyError {
    public u_2(Throwable cause) {
        super(cause);
    }
}
