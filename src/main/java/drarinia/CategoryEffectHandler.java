/*
 * Handles intents for the delete-account store. executeIntent ignores every intent except
 * CheckInputIntent. For that intent it starts a DeleteAccountIntentCoroutine, passing the store
 * context, the intent and this handler, so the coroutine can reach the public userApi and
 * userManager fields. The method returns Unit right away and does not wait for that coroutine's
 * work.
 */
package drarinia;

import app.auth.SessionManager;

import deleteaccount.store.DeleteAccountStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import live.sollevel.commonapi.user.UserApi;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class CategoryEffectHandler implements CategoryEffects {
    public final UserApi userApi;
    public final SessionManager userManager;

    public CategoryEffectHandler(UserApi userApi, SessionManager userManager) {
        // Both dependencies are required: a null argument throws here at construction, and the
        // message names the parameter.
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userApi = userApi;
        this.userManager = userManager;
    }

    @Override // store.Bootstrapper
    public final Object executeIntent(SuspendDelegationExecutor storeContext, DeleteAccountStore.Intent action, Continuation continuation) {
        DeleteAccountStore.Intent deleteAccountIntent = (DeleteAccountStore.Intent) action;
        // Any other intent type does nothing in this handler.
        if (!(deleteAccountIntent instanceof DeleteAccountStore.Intent.CheckInputIntent)) {
            return Unit.INSTANCE;
        }
        new DeleteAccountIntentCoroutine(storeContext, deleteAccountIntent, this).invoke();
        Object result = Unit.INSTANCE;
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
