/*
 * Coroutine body that returns the size in bytes of the app database file named dbName, whose path
 * comes from the Context. invoke gets a fresh instance from create, which carries over context and
 * dbName, and runs invokeSuspend on it at once; that step never suspends.
 */
package tracer;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "live.sollevel.tracer.LoggerImpl$getDbSize$2",
        f = "LoggerImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DbSizeQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Long>, Object> {

    public final Context context;

    public final String dbName;

    public DbSizeQuery(Context context, String dbName, Continuation<? super DbSizeQuery> continuation) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, (Continuation) continuation);
        this.context = context;
        this.dbName = dbName;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new DbSizeQuery(context, dbName, (Continuation) continuation);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(object);
        // File.length gives 0 when the database file does not exist yet.
        return context.getDatabasePath(dbName).length();
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Long> continuation) {
        return ((DbSizeQuery) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
