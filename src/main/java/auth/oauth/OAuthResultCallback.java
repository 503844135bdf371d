/*
 * Turns a finished OAuthResponse call into a Response<OAuthResultDto> and hands it to the caller's
 * callback. A successful response becomes an OAuthResultDto built from the token fields plus a
 * new-user flag read from a response header. A failed response is passed on as an error response
 * with its code and error body.
 */
package auth.oauth;

import okio.Buffer;

import com.dravotra.core.auth.data.oauth.OAuthResponse;
import com.dravotra.core.auth.data.oauth.OAuthResultDto;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OAuthResultCallback implements Callback<OAuthResponse> {
    public final Callback<OAuthResultDto> callback;
    public final OAuthResultCall outer;

    public OAuthResultCallback(Callback<OAuthResultDto> callback, OAuthResultCall outer) {
        this.callback = callback;
        this.outer = outer;
    }

    @Override
    public final void onFailure(Call<OAuthResponse> call, final Throwable t) {
        // Failures pass through unchanged but name outer as the call, so the caller sees the call
        // it enqueued.
        callback.onFailure(outer, t);
    }

    @Override
    public final void onResponse(Call<OAuthResponse> call, final Response<OAuthResponse> response) {
        okhttp3.Response rawResponse = response.raw();
        // isSuccessful means a 2xx code; every other code takes the error branch.
        boolean ok = rawResponse.isSuccessful();
        Response<OAuthResultDto> realResponse;
        if (ok) {
            OAuthResponse body = response.body();
            // A 2xx with no body, such as a 204, throws from onResponse instead of reaching the
            // callback.
            if (body == null) {
                throw new IllegalStateException("Response token is incorrect".toString());
            }
            Headers headers = rawResponse.headers();
            realResponse = Response.success(
                    new OAuthResultDto(
                            body.accessToken,
                            body.expiresIn,
                            body.refreshToken,
                            Intrinsics.areEqual(headers.get("X-New-User"), "1")
                    )
            );
        } else {
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                // Empty body when the server sent none.
                Charset charset = kotlin.text.Charsets.UTF_8;
                Buffer content = new Buffer();
                content.writeString("", 0, 0, charset);
                errorBody = ResponseBody.create(null, content.size(), content);
            }
            int code = rawResponse.code();
            // A non-2xx code under 400, such as 304, throws here, because Response.error accepts
            // only codes of 400 and up.
            if (code < 400) {
                throw new IllegalArgumentException("code < 400: " + code);
            }
            // Placeholder raw response carrying only the error code.
            realResponse = Response.error(code, errorBody);
        }
        // Both branches meet here, so the caller only ever receives Response<OAuthResultDto>,
        // never the OAuthResponse.
        callback.onResponse(outer, realResponse);
    }

}
