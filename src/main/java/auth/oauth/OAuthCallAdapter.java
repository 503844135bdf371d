package auth.oauth;

import com.dravotra.core.auth.data.oauth.OAuthResponse;

import java.lang.reflect.Type;

import app.retrofit.coroutines.b_2;
import app.retrofit.coroutines.c_2;

public final class OAuthCallAdapter implements c_2 {
    @Override
    public final Type a() {
        // Reports OAuthResponse as the inner body type; OAuthResultCall maps it to OAuthResultDto.
        return OAuthResponse.class;
    }

    @Override
    public final Object b(b_2 call) {
        return new OAuthResultCall(call);
    }
}
