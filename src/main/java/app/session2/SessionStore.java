package app.session2;

import dashboard.auth.DelegateOpenListingByDeeplinkContinuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

/**
 * Holds the current session id and a flow that announces session saves and refreshes.
 */
public interface SessionStore {

    /**
     * Publishes the given value on the session flow.
     */
    Object saveSession(String str, SaveSessionContinuation continuation);

    void clearSession();

    Unit setSessionId(String str);

    /**
     * Publishes null on the session flow.
     */
    Object refreshSession(DelegateOpenListingByDeeplinkContinuation continuation);

    String getSessionId();

    MutableSharedFlow getSessionFlow();
}
