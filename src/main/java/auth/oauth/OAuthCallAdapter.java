/*
 * Retrofit call adapter that tells Retrofit to parse OAuthResponse bodies and wraps each resulting
 * call in an OAuthResultCall.
 */
package auth.oauth;

import com.dravotra.core.auth.data.oauth.OAuthResponse;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class OAuthCallAdapter implements CallAdapter {
    @Override
    public final Type responseType() {
        return OAuthResponse.class;
    }

    @Override
    public final Object adapt(Call call) {
        return new OAuthResultCall(call);
    }
}
