package auth.oauth;

import com.dravotra.core.auth.data.oauth.OAuthResponse;
import com.dravotra.core.auth.data.oauth.OAuthResultDto;

import n40.w_2;

import app.retrofit.coroutines.b_2;
import app.retrofit.coroutines.d_2;

public final class OAuthResultCall implements b_2<OAuthResultDto> {

    public final b_2<OAuthResponse> delegate;
    // The same call, seen with the mapped result type.
    public final b_2<OAuthResultDto> resultDelegate;

    public OAuthResultCall(b_2<OAuthResponse> delegate) {
        this.delegate = delegate;
        // The cast only relabels the same call; no conversion happens, so only results arriving
        // through K are mapped.
        this.resultDelegate = (b_2<OAuthResultDto>) (b_2) delegate;
    }

    @Override
    public final b_2<OAuthResultDto> I_2() {
        return resultDelegate.I_2();
    }

    @Override
    public final void K(d_2<OAuthResultDto> callback) {
        // The wrapper maps OAuthResponse results to OAuthResultDto for the caller's callback.
        delegate.K(new OAuthResultCallback(callback, this));
    }

    @Override
    public final void cancel() {
        resultDelegate.cancel();
    }

    @Override
    public final Object clone() {
        return resultDelegate.I_2();
    }

    @Override
    public final boolean u() {
        return resultDelegate.u();
    }

    @Override
    public final w_2 x() {
        return resultDelegate.x();
    }
}
