/*
 * Store executor for the auth flow that reacts only to the Init action. On Init it builds the auth
 * URL from the given parameters, logging through the supplied logger, and publishes that URL as an
 * OpenAuthUrl label. Every other action is ignored and returns Unit at once.
 */
package auth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import live.sollevel.authorization.domain.sezam.AuthUrlParams;

import logging.Logger2;

import auth.sezam.SezamAuthComponent;

import auth.sezam.SezamAuthStore;

import mvi.Executor2;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class AuthUrlHandler implements Executor2<SezamAuthStore.Action, SezamAuthStore.State, SezamAuthComponent.Output, SezamAuthStore.Label> {
    public final AuthUrlParams params;
    public final Logger2 logger;

    public AuthUrlHandler(AuthUrlParams args, Logger2 logger) {
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.params = args;
        this.logger = logger;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, SezamAuthStore.Action obj, Continuation continuation) {
        SezamAuthStore.Action action = (SezamAuthStore.Action) obj;
        if (Intrinsics.areEqual(action, SezamAuthStore.Action.Init.instance)) {
            AuthUrlParams authUrlParams = this.params;
            // getClass() throws if params is null, so it works here only as a null check.
            authUrlParams.getClass();
            Logger2 logger = this.logger;
            Intrinsics.checkNotNullParameter(logger, "logger");
            Object i = storeContext.publish(new SezamAuthStore.Label.OpenAuthUrl(authUrlParams.buildAuthUrl(logger)), continuation);
            // If publishing suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
            // suspends too; otherwise the call finishes with Unit.
            return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
