/*
 * Lets one underlying Retrofit call of OAuthResponse serve as a Call<OAuthResultDto>. enqueue
 * sends the outcome through OAuthResultCallback, which maps the body. cancel, request, the state
 * queries and timeout go straight to the wrapped call.
 */
package auth.oauth;

import com.dravotra.core.auth.data.oauth.OAuthResponse;
import com.dravotra.core.auth.data.oauth.OAuthResultDto;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okio.Timeout;

public final class OAuthResultCall implements Call<OAuthResultDto> {

    public final Call<OAuthResponse> delegate;
    // The same call, seen with the mapped result type.
    public final Call<OAuthResultDto> resultDelegate;

    public OAuthResultCall(Call<OAuthResponse> delegate) {
        this.delegate = delegate;
        // This is an unchecked cast of the same object, not a new call; only methods whose results
        // don't involve the body type use it, so the type mismatch is never observed.
        this.resultDelegate = (Call<OAuthResultDto>) (Call) delegate;
    }

    @Override
    public final Call<OAuthResultDto> clone() {
        // Clones the wrapped call and wraps the clone, so the copy can run on its own.
        return new OAuthResultCall(delegate.clone());
    }

    @Override
    public final void enqueue(Callback<OAuthResultDto> callback) {
        // Passing this lets the callback report the wrapper, not the raw OAuthResponse call, back
        // to the caller.
        delegate.enqueue(new OAuthResultCallback(callback, this));
    }

    @Override
    public final void cancel() {
        resultDelegate.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return resultDelegate.isCanceled();
    }

    @Override
    public final Request request() {
        return resultDelegate.request();
    }

    // Not reached: the Result adapter's call wraps this one and only enqueues it.
    @Override
    public final Response<OAuthResultDto> execute() {
        throw new UnsupportedOperationException("OAuthResultCall doesn't support execute");
    }

    @Override
    public final boolean isExecuted() {
        return resultDelegate.isExecuted();
    }

    @Override
    public final Timeout timeout() {
        return resultDelegate.timeout();
    }
}
