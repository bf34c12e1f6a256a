// Stand-in for OkHttp's Call: wraps okhttp3.Call; an IOException travels unchecked.
package ve;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Call;

public final class e_2 {
    private final Call call;

    e_2(Call call) {
        this.call = call;
    }

    public a0_2 m() {
        try {
            return new a0_2(this.call.execute());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
