/*
 * Declares the static API_2 entry, built from the "CastApi.API" name, a w_2 client builder and a
 * fresh key, plus a client that sends string commands as a task.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.common.Feature;

import app.cast.w_2;

public final class CastClient extends ia.d_2 {
    public static final ia.a_2 API_2;
    static {
        ia.a_2.f_2 clientKey = new ia.a_2.f_2<>();
        w_2 clientBuilder = new w_2();
        API_2 = new ia.a_2<>("CastApi.API", clientBuilder, clientKey);
    }

    public CastClient(Context context, ia.a_2 api, ia.a_2.c_2 options, ia.d_2.a_2 settings) {
        super(context, api, options, settings);
    }

    /**
     * An x4.j_2 captures this client and the commands array and goes to the ja.n_2 builder with
     * feature y9.g_2.b. The built call is passed to c with 0, and c's jb.v_2 is returned.
     */
    public final jb.v_2 sendCommand(final String[] commands) {
        ja.n_2.a_2 builder = ja.n_2.a();
        builder.a = new x4.j_2(
                CastClient.this,
                commands
        );
        builder.c = new Feature[]{y9.g_2.b};
        builder.b = false;
        builder.d = 8425;
        return c(0, builder.a());
    }
}
