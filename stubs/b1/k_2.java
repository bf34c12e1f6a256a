// Stand-in for Volley's NetworkResponse: extends com.android.volley.NetworkResponse.
package b1;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class k_2 extends NetworkResponse {
    public final byte[] b;
    public final Map<String, String> c;

    public k_2(NetworkResponse response) {
        super(response.statusCode, response.data, response.headers, response.notModified, response.networkTimeMs);
        this.b = response.data;
        this.c = response.headers;
    }
}
