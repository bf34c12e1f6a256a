// Stand-in for the monitoring agent's Gson hook: parses with Gson.
package rb;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.r_2;

public final class d_2 {
    public static <T> T b(Gson gson, String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            throw new r_2(e);
        }
    }
}
