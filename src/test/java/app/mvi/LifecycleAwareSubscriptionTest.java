/*
 * Drives a LifecycleAwareSubscription over a ChannelEmitter of strings with a hand-made owner. It
 * emits one label in each phase: started, stopped, restarted and after dispose.
 */
package app.mvi;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import events.ChannelEmitter;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's labels reach the handler only while the activity is started.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleAwareSubscriptionTest {

    private static final class Owner implements LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check, so the test can move the registry freely.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void labelsArriveOnlyBetweenStartAndStop() {
        Owner owner = new Owner();
        ChannelEmitter<String> labels = new ChannelEmitter<>(0);
        List<String> handled = new ArrayList<>();
        // The handler is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        LifecycleAwareSubscription<String> subscription = new LifecycleAwareSubscription<>(owner, labels, label -> {
            handled.add(label);
            return Unit.INSTANCE;
        });
        // Registering it as an observer is what lets the subscription react to the state changes
        // below.
        owner.registry.addObserver(subscription);

        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        labels.emit("shown");
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        labels.emit("while stopped");
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        labels.emit("after restart");
        subscription.dispose();
        labels.emit("after dispose");

        // A label sent while stopped is dropped rather than held for the restart. Dispose ends
        // delivery even though the owner is still started.
        assertEquals(Arrays.asList("shown", "after restart"), handled);
    }
}
