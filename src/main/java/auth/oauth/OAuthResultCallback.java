package auth.oauth;

import b50.e_2;

import com.dravotra.core.auth.data.oauth.OAuthResponse;
import com.dravotra.core.auth.data.oauth.OAuthResultDto;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import n40.b0_2;
import n40.c0_2;
import n40.d0_2;
import n40.p_2;
import n40.v_2;
import n40.w_2;

import app.retrofit.coroutines.a0_2;
import app.retrofit.coroutines.b_2;
import app.retrofit.coroutines.d_2;
import app.retrofit.coroutines.s_2;

public final class OAuthResultCallback implements d_2<OAuthResponse> {
    public final d_2<OAuthResultDto> callback;
    public final OAuthResultCall outer;

    public OAuthResultCallback(d_2<OAuthResultDto> callback, OAuthResultCall outer) {
        this.callback = callback;
        this.outer = outer;
    }

    @Override
    public final void a(b_2<OAuthResponse> call, final Throwable t) {
        // Results are reported against outer, so the caller sees the call it enqueued, not the
        // inner one.
        callback.a(outer, t);
    }

    @Override
    public final void b(b_2<OAuthResponse> call, final a0_2<OAuthResponse> response) {
        b0_2 rawResponse = response.a;
        boolean ok = rawResponse.b();
        a0_2<OAuthResultDto> realResponse;
        if (ok) {
            OAuthResponse body = response.b;
            if (body == null) {
                // A successful response with no body throws here; the callback never receives it.
                throw new IllegalStateException("Response token is incorrect".toString());
            }
            p_2 headers = rawResponse.y;
            // The last value is true only when X-New-User equals exactly "1"; any other value
            // gives false.
            realResponse = a0_2.b(
                    new OAuthResultDto(
                            body.accessToken,
                            body.expiresIn,
                            body.refreshToken,
                            Intrinsics.areEqual(headers.c("X-New-User"), "1")
                    )
            );
        } else {
            d0_2 errorBody = response.c;
            if (errorBody == null) {
                // Empty body when the server sent none.
                Charset charset = hk.a_2.b;
                e_2 content = new e_2();
                content.Q0("", 0, 0, charset);
                errorBody = new c0_2(null, content.b, content);
            }
            int code = rawResponse.w;
            // A failed response with a code below 400 throws here instead of reaching the
            // callback.
            if (code < 400) {
                throw new IllegalArgumentException("code < 400: " + code);
            }
            // Placeholder raw response carrying only the error code.
            b0_2.a_2 rawBuilder = new b0_2.a_2();
            rawBuilder.g = new s_2.c_2(errorBody.b(), errorBody.a());
            rawBuilder.c = code;
            rawBuilder.d = "Response.error()";
            rawBuilder.b = v_2.HTTP_1_1;
            w_2.a_2 requestBuilder = new w_2.a_2();
            // Fixed placeholder URL; the error response keeps none of the original request or
            // headers.
            requestBuilder.e("http://localhost/");
            rawBuilder.a = requestBuilder.a();
            realResponse = a0_2.a(errorBody, rawBuilder.a());
        }
        callback.b(outer, realResponse);
    }

}
