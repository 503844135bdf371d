package live.boosty.domain.mainnews;

import com.google.common.base.Stopwatch;

import mvi.Executor2;
import mvi.Bootstrapper;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Times how long the news sheet stays open. The open action starts the stopwatch, and back
 * navigation reads it.
 */
public final class MainNewsTimerExecutor implements Bootstrapper<MainNewsBottomSheetStore.Navigation, MainNewsBottomSheetStore.State, MainNewsBottomSheetStoreFactory.MainNewsBottomSheetResult, MainNewsBottomSheetStore.Label>, Executor2<MainNewsBottomSheetStore.Action, MainNewsBottomSheetStore.State, MainNewsBottomSheetStoreFactory.MainNewsBottomSheetResult, MainNewsBottomSheetStore.Label> {
    public final Stopwatch stopwatch = Stopwatch.createUnstarted();

    @Override
    public Object executeAction(SuspendDelegationExecutor storeContext, MainNewsBottomSheetStore.Action action, Continuation continuation) {
        if (action instanceof MainNewsBottomSheetStore.Action.OpenNewsBottomSheet) {
            // Restart timing whenever the sheet is opened
            this.stopwatch.reset().start();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object executeIntent(SuspendDelegationExecutor storeContext, MainNewsBottomSheetStore.Navigation navigation, Continuation continuation) {
        MainNewsBottomSheetStore.Navigation navigation2 = navigation;
        if (navigation2 instanceof MainNewsBottomSheetStore.Navigation.BackNavigation) {
            // The sheet must have been opened first, because Guava throws IllegalStateException
            // when stop() is called on a stopwatch that is not running. Stopping here fixes the
            // elapsed time that is reported below.
            // The image, the button and navigateBack each send BackNavigation, so a second one
            // finds the stopwatch already stopped.
            if (this.stopwatch.isRunning()) {
                this.stopwatch.stop();
            }
            // Report the news item together with how many seconds the sheet was open
            Object dispatch = storeContext.publish(new MainNewsBottomSheetStore.Label.ReadMainNews(((MainNewsBottomSheetStore.State) storeContext.getState()).getNovelty().getId(), this.stopwatch.elapsed(TimeUnit.SECONDS)), continuation);
            // The suspension marker is passed through so the caller resumes only after the
            // dispatch completes.
            return dispatch == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatch : Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
