/*
 * Passes an OAuth sign-in result to a waiting caller through two hot shared flows, neither of
 * which replays or buffers a value. emit wraps a result in Result.Success and emitState wraps a
 * state in Result.Failure, and both send on resultChannel. asFlow hands a collector that channel
 * and signals on results as soon as it subscribes. Because neither flow buffers, a collector must
 * already be subscribed through asFlow when emit or emitState runs, or the value is dropped.
 */
package app.auth5;

import app.auth.OAuthResultFlow;
import app.auth.OAuthState;
import result.Result;
import com.dravotra.core.auth.data.oauth.OAuthResultDto;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OAuthEventSource implements OAuthResultFlow {

    /**
     * Zero replay and zero extra buffer with SUSPEND means an emit here waits until every current
     * subscriber has taken the value.
     */
    public final MutableSharedFlow<Result<OAuthResultDto, OAuthState>> results = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final MutableSharedFlow<Result<OAuthResultDto, OAuthState>> resultChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override
    public Object emitState(OAuthState state, Continuation<? super Unit> continuation) {
        Object attempt = this.resultChannel.emit(new Result.Failure<>(state), continuation);
        // When the emit has to wait for a collector, the suspend marker is passed back so the
        // caller suspends too; otherwise the call ends with Unit.
        if ( attempt == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return attempt;
        }
        return Unit.INSTANCE;
    }

    @Override
    public MutableSharedFlow<Result<OAuthResultDto, OAuthState>>  getMutableFlow() {
        return this.results;
    }

    @Override
    public Flow<Result<OAuthResultDto, OAuthState>> asFlow() {
        // A collector asks for the sign-in (on getMutableFlow) once it starts; the first result ends its flow.
        return FlowKt.take(FlowKt.onSubscription(this.resultChannel, (collector, continuation) -> ((MutableSharedFlow) this.results).emit(Unit.INSTANCE, continuation)), 1);
    }

    @Override
    public Object emit(OAuthResultDto result, Continuation continuation) {
        OAuthResultDto it = (OAuthResultDto) result;
        Object attempt = this.resultChannel.emit(new Result.Success<>(it), continuation);
        // Same rule as in emitState: a waiting emit returns the marker, a finished one returns
        // Unit.
        if ( attempt == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return attempt;
        }
        return Unit.INSTANCE;
    }

}
