package app.auth;

import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.User;
import com.dravotra.core.auth.UserData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Suspend-style API: each Object return is a result or the coroutine suspension marker.
 */
public interface SessionManager {
    UserData getUserData();

    Object updateUser(Function1<? super UserData, UserData> function1, Continuation<? super Unit> continuation);

    Object fetchUser(boolean refresh, Continuation<? super User> continuation);

    Object saveUserData(UserData userData, Continuation<? super Unit> continuation);

    Object saveToken(Token token, Continuation<? super Unit> continuation);

    Object logout(Continuation<? super Unit> continuation);

    /**
     * Supplies the default argument for fetchUser: callers that give no flag get refresh=false.
     */
    final class DefaultImpls {
        public static Object fetchUser(SessionManager sessionManager, Continuation continuation) {
            return sessionManager.fetchUser(false, continuation);
        }
    }
}
