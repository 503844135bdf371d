/*
 * Calls PlayerUtils.startCoroutineAt with a scope on the Unconfined dispatcher and a block that
 * only counts its runs, then checks when the block ran. Unconfined runs a started coroutine on the
 * calling thread, so the count is already final when the call returns.
 */
package app.sollevel.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * startCoroutineAt, which the executors use to launch their observers: the start value counts the CoroutineStart
 * values from 1, and mask bit 2 makes it DEFAULT.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerUtilsTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final AtomicInteger runs = new AtomicInteger();
    private final Function2 block = (receiver, continuation) -> {
        runs.incrementAndGet();
        return Unit.INSTANCE;
    };

    @Test
    public void defaultStartRunsTheBlockAtOnce() {
        // Mask 3 has bit 2 set, so the start value 0 is ignored and DEFAULT applies.
        Job job = PlayerUtils.startCoroutineAt(scope, null, 0, block, 3);

        assertEquals(1, runs.get());
        assertTrue(job.isCompleted());
    }

    @Test
    public void lazyStartWaitsForStart() {
        // Start value 2 is the second CoroutineStart value, LAZY. Mask 1 lacks bit 2, so that
        // start value is used.
        Job job = PlayerUtils.startCoroutineAt(scope, EmptyCoroutineContext.INSTANCE, 2, block, 1);

        assertEquals(0, runs.get());
        assertFalse(job.isActive());
        // start() runs the block at once on Unconfined.
        job.start();
        assertEquals(1, runs.get());
    }
}
