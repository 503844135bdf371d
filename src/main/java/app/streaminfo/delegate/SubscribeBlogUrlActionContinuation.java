/*
 * Runs for each url collected from the blog url source and forwards the actions that start loading
 * for that blog. As a two-argument suspend lambda it is copied per value: invoke builds a fresh
 * instance through create with the url set, then runs invokeSuspend. invokeSuspend has no
 * suspension point. Every copy shares the store and the original SubscribeBlogUrl action.
 */
package app.streaminfo.delegate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoAction;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.SubscribeBlogUrlDelegate$executeAction$2", f = "SubscribeBlogUrlDelegate.kt", l = {}, m = "invokeSuspend")
public final class SubscribeBlogUrlActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only on copies made by create; the instance built by the handler keeps it null.
    public Object url;

    public final SuspendDelegationExecutor<?, StreamInfoAction, State, StreamInfoStoreContext.StreamInfoAction, StreamInfoLabel> store;
    public final StreamInfoAction action;

    public SubscribeBlogUrlActionContinuation(SuspendDelegationExecutor storeContext,
                                              Continuation continuation,
                                              StreamInfoAction streamInfoAction) {
        super(2, continuation);
        this.store = storeContext;
        this.action = streamInfoAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a String url, or this cast throws ClassCastException.
        return ((SubscribeBlogUrlActionContinuation) (Object) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance, so a url held by one run is never overwritten by the
        // next.
        SubscribeBlogUrlActionContinuation copy = new SubscribeBlogUrlActionContinuation(this.store, continuation, this.action);
        copy.url = obj;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.url;
        // Only the first non-empty url starts loading, while the blog is not known yet
        if (str.length() <= 0 || this.store.getState().getBlog().blogUrl.length() != 0) {
            return Unit.INSTANCE;
        }
        // Record or moment args go to SubscribeVideoManager and any other args go to LoadInfo. The
        // cast relies on ChannelUrlActionHandler creating this lambda only for SubscribeBlogUrl.
        if (BlogArgsMapper.isRecordOrMomentArgs(((StreamInfoAction.SubscribeBlogUrl) this.action).getBlogArgs())) {
            this.store.forward(new StreamInfoAction.SubscribeVideoManager(str));
        } else {
            this.store.forward(new StreamInfoAction.LoadInfo(str));
        }
        // Both branches then forward event subscription and description loading, in this order.
        this.store.forward(new StreamInfoAction.SubscribeEvents(str));
        this.store.forward(new StreamInfoAction.LoadDescription(str));
        return Unit.INSTANCE;
    }
}
