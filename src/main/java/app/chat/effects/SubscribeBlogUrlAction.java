/*
 * Handles each blog URL emitted to the collector that SubscribeBlogUrlDelegate starts. invoke
 * builds a fresh instance through create, which stores the URL next to the store context, and then
 * runs it. invokeSuspend dispatches LoadBlogAction.Load and then MonitorSlowmodeTimer for the URL,
 * but only when the URL is non-empty and no blog is in state yet. It never returns the suspension
 * marker.
 */
package app.chat.effects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

@DebugMetadata(c = "live.sollevel.chat.domain.chat.delegates.SubscribeBlogUrlDelegate$executeAction$2", f = "SubscribeBlogUrlDelegate.kt", l = {}, m = "invokeSuspend")
public final class SubscribeBlogUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // create sets this before invokeSuspend reads it; invokeSuspend casts it to String, so any
    // other type fails there.
    public Object url;
    public final SuspendDelegationExecutor<?, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> store;

    public SubscribeBlogUrlAction(SuspendDelegationExecutor<?, ? super ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> context, Continuation<? super SubscribeBlogUrlAction> completion) {
        // Arity 2 matches the URL and continuation pair that invoke receives.
        super(2, (Continuation) completion);
        this.store = (SuspendDelegationExecutor<?, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>) context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // Each emission gets its own instance, so overlapping runs never share the url field.
        return ((SubscribeBlogUrlAction) (Object) create(str, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SubscribeBlogUrlAction subscribeBlogUrlAction = new SubscribeBlogUrlAction(this.store, (Continuation) completion);
        subscribeBlogUrlAction.url = obj;
        return (Continuation) subscribeBlogUrlAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown before any state is read.
        ResultKt.throwOnFailure(result);
        String str = (String) this.url;
        // A non-empty blog URL starts loading only while no blog is loaded yet.
        if (str.length() > 0) {
            SuspendDelegationExecutor<?, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> storeContext = this.store;
            ChatStore.State state = (ChatStore.State) storeContext.stateHolder.getState();
            // The null check keeps a re-emitted URL from reloading while a blog is already in
            // state.
            if (state.blog == null) {
                storeContext.dispatchAction(new ChatStore.Action.LoadBlogAction.Load(str));
                storeContext.dispatchAction(new ChatStore.Action.MonitorSlowmodeTimer(str));
            }
        }
        return Unit.INSTANCE;
    }
}
