// Stand-in for Volley's Header, which Volley 1.0.19 lacks: an Apache header.
package b1;

import org.apache.http.message.BasicHeader;

public class g_2 extends BasicHeader {
    public g_2(String name, String value) {
        super(name, value);
    }
}
