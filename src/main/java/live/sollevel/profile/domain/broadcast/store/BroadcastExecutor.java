/*
 * Turns each broadcast intent into a one-off label. The two copy intents read the current key or
 * URL from store state and publish a clipboard label tagged "key" or "url". The reset intent
 * publishes a dialog label, and the back intent publishes a back label. executeIntent itself
 * dispatches no results, so nothing here changes state. It follows the Kotlin suspend convention
 * of returning either the suspension marker or a finished value.
 */
package live.sollevel.profile.domain.broadcast.store;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

import live.vkplay.models.presentation.alertDialog.content.ResetBroadcastCredentialsAlertDialogType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BroadcastExecutor extends SuspendDelegationExecutor<BroadcastStore.Intent, BroadcastStore.InitAction, BroadcastStore.State, BroadcastStoreFactory.BroadcastResult, BroadcastStore.Label> {
    public BroadcastExecutor(ConfigProvider dispatchersProvider,
                             Set set,
                             Set set2) {
        // The dispatcher provider and both sets go to SuspendDelegationExecutor unchanged and are
        // not null-checked here.
        super(dispatchersProvider, set, set2);
    }

    // Returns the suspension marker while a label is still being published, otherwise Unit.
    @Override
    public Object executeIntent(BroadcastStore.Intent broadcastIntent, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        BroadcastStore.Intent intent = broadcastIntent;
        SuspendDelegationExecutor.ExecutorContext context = executorContext;
        // Intents are singletons compared with Intrinsics.areEqual. An intent that matches none of
        // the four branches falls through to Unit without publishing anything.
        if (Intrinsics.areEqual(intent, BroadcastStore.Intent.CopyKeyBroadcastIntent.INSTANCE)) {
            // State is read when the intent is handled, so the copied key is whatever the last
            // reduced state holds, for example the key from the latest UpdateCredentials result.
            Object result = publish(new BroadcastStore.Label.CopyToClipboardLabel("key", ((BroadcastStore.State) context.getState()).getKeyBroadcast()), continuation);
            // Passing the suspension marker up lets the coroutine machinery resume this call later
            // instead of treating the publish as finished.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (Intrinsics.areEqual(intent, BroadcastStore.Intent.CopyUrlBroadcastIntent.INSTANCE)) {
            Object result = publish(new BroadcastStore.Label.CopyToClipboardLabel("url", ((BroadcastStore.State) context.getState()).getUrlBroadcast()), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (Intrinsics.areEqual(intent, BroadcastStore.Intent.ShowResetAlertIntent.INSTANCE)) {
            Object result = publish(new BroadcastStore.Label.ShowResetAlertDialogLabel(new ResetBroadcastCredentialsAlertDialogType()), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (Intrinsics.areEqual(intent, BroadcastStore.Intent.BackIntent.INSTANCE)) {
            Object result = publish(BroadcastStore.Label.BackLabel.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
