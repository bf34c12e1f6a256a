package app.network;

import android.content.Context;

import ve.a0_2;
import ve.t_2;
import ve.y_2;

public final class AuthInterceptor implements t_2 {
    private Context context;
    private String token;

    public AuthInterceptor(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    /**
     * Every request passing through carries the token unchanged as its Authorization value.
     * Nothing is prepended.
     */
    @Override
    public a0_2 a(t_2.a_2 chain) {
        y_2.a_2 newRequest = chain.o().h();
        newRequest.a("Authorization", this.token);
        a0_2 response = chain.a(vb.c_2.b(newRequest));
        return response;
    }
}
