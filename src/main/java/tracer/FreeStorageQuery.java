/*
 * Coroutine body that returns the free space in bytes available on the file system that holds the
 * Android system root directory. invoke gets a fresh instance from create and runs invokeSuspend
 * directly, which computes the result without suspending.
 */
package tracer;

import android.os.Environment;
import android.os.StatFs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "live.sollevel.tracer.LoggerImpl$freeStorage$2",
        f = "LoggerImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FreeStorageQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Long>, Object> {

    public FreeStorageQuery(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // This lambda captures nothing, so a new instance needs only the arity and the
        // continuation.
        return (Continuation) new FreeStorageQuery(2, continuation);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        StatFs statFs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        // Free space is the blocks available to the app times the block size; for example, 1,000
        // blocks of 4,096 bytes give 4,096,000 bytes.
        long total = statFs.getAvailableBlocksLong();
        long blockSize = statFs.getBlockSizeLong();
        return total * blockSize;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Long> continuation) {
        return ((FreeStorageQuery) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
