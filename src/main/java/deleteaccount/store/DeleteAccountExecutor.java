/*
 * Handles delete-account intents in a suspending executor. A back intent publishes the back label,
 * and every other intent returns Unit without dispatching a result or a label.
 */
package deleteaccount.store;

import app.config2.ConfigProvider;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dravotra.mvi.common.SuspendDelegationExecutor;


public final class DeleteAccountExecutor extends SuspendDelegationExecutor<DeleteAccountStore.Intent, Object, DeleteAccountStore.State, DeleteAccountStoreFactory.Result, DeleteAccountStore.Label> {
    @Override
    public final Object executeIntent(DeleteAccountStore.Intent obj, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        Object result;
        // Only BackIntent has a branch, so CheckInputIntent currently changes neither state nor
        // labels.
        if ((DeleteAccountStore.Intent) obj instanceof DeleteAccountStore.Intent.BackIntent) {
            result = publish(DeleteAccountStore.Label.BackLabel.instance, continuation);
            // Pass the suspension marker through; otherwise the call completed with Unit
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * The trailing int is not used; both Sets go to the superclass unchanged, and the factory
     * passes null for the second one.
     */
    public DeleteAccountExecutor(ConfigProvider configProvider, Set useCaseProvider, Set set, int i10) {
        super(configProvider, useCaseProvider, set);
    }
}
