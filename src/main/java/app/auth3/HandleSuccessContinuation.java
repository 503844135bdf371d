/*
 * Carries the suspended state of ObserveAuthActionDelegate.handleOAuthResult so it can continue
 * after awaiting. L$0 to L$3 are typed to keep the delegate, OAuth result, user session and token
 * across suspension points. result takes the resumed value, and invokeSuspend re-enters the
 * function with this object.
 */
package app.auth3;

import com.dravotra.core.auth.data.oauth.OAuthResultDto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import live.boosty.domain.main.store.ObserveAuthActionDelegate;

import session.UserSession;

import token.AuthToken;

@DebugMetadata(c = "live.boosty.domain.main.store.ObserveAuthActionDelegate", f = "ObserveAuthActionDelegate.kt", l = {104, 105, 106}, m = "handleSuccess")
public final class HandleSuccessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ObserveAuthActionDelegate L$0;
    public OAuthResultDto L$1;
    public UserSession L$2;
    public AuthToken L$3;
    public final ObserveAuthActionDelegate this$0;

    public HandleSuccessContinuation(ObserveAuthActionDelegate observeAuthActionDelegate, Continuation<? super HandleSuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = observeAuthActionDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both middle arguments are null on re-entry, so any data the call needs must come from
        // the fields saved here.
        return ObserveAuthActionDelegate.handleOAuthResult(this.this$0, null, null, this);
    }
}
