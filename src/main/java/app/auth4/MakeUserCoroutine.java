/*
 * Builds a User from the token currently held by the manager's token storage and the user data
 * given at construction, as a coroutine body run in a CoroutineScope. invoke makes a fresh copy
 * through create and runs invokeSuspend at once. invokeSuspend never suspends, so the User or null
 * is returned directly. Both data and token give a mapped user. A token alone gives a placeholder
 * user only when allowEmpty is set. No token always gives null.
 */
package app.auth4;

import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.User;
import com.dravotra.core.auth.UserData;
import com.dravotra.core.auth.UserMapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "live.vkplay.core.auth.live.CoroutineUserManagerImpl$makeUser$2", f = "CoroutineUserManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class MakeUserCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super User>, Object> {
    // When true, a token without user data still yields a placeholder User with empty strings that
    // carries the token.
    public final boolean allowEmpty;

    public final UserManager userManager;
    public final UserData data;

    // The arity 2 passed to super matches the two arguments of Function2: the scope and the
    // continuation.
    public MakeUserCoroutine(UserManager userManager, UserData userData, boolean allowEmpty, Continuation<? super MakeUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.allowEmpty = allowEmpty;
        this.userManager = userManager;
        this.data = userData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument obj is not kept; only the three captured values are copied into the
        // new instance.
        return (Continuation<Unit>) (Continuation) new MakeUserCoroutine(this.userManager, this.data, this.allowEmpty, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super User> continuation) {
        return ((MakeUserCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; invoke passes Unit, so it goes
        // through.
        ResultKt.throwOnFailure(obj);
        // The token is read when the body runs, not at construction, so it reflects storage at
        // that moment.
        Token token = this.userManager.tokenStorage.getToken();
        // With data present but no token the result is null, whatever allowEmpty says.
        UserData data = this.data;
        // Without stored data, a token alone gives an empty user only when that is allowed.
        return data != null && token != null ? UserMapper.toUser(data, token)
                : allowEmpty && token != null
                ? new User("", "", "", "", false, "", true, false, null, token, false, null, false, false, null, 0,
                false, false) : null;
    }
}
