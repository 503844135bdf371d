/*
 * Turns the final state of the stream container's motion into activity work, all inside
 * onTransitionCompleted. Pip states enable internal pip. The two close states tear the stream
 * down. Any other state may pop a Sezam auth screen before disabling pip. Each branch ends by
 * dispatching ChangeInternalPipEnabled to the main store.
 */
package app.di;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.AppUtils;
import com.github.terrakok.modo.Screen;

import java.util.List;
import java.util.ListIterator;

import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import live.sollevel.authorization.presentation.AuthScreens;

/**
 * Reacts to the stream container's MotionLayout reaching a state.
 */
public final class MainMotionListener implements MotionLayout.TransitionListener {
    /**
     * Every completed transition reads this activity's binding, store, navigation state and player
     * repository.
     */
    public final MainActivity activity;

    public MainMotionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int stateId) {
        MainActivity mainActivity = this.activity;
        // The regular and chromecast pip states share this branch, and true as the event's first
        // argument turns internal pip on.
        if (stateId == R.id.stream_container_pip || stateId == R.id.stream_chromecast_container_pip) {
            int initialState = MainActivity.STATE_INITIAL;
            mainActivity.getBinding().streamContainer.setAlpha(1.0f);
            mainActivity.setRequestedOrientation(13);
            mainActivity.getStore().dispatch(new MainStore.Event.ChangeInternalPipEnabled(true, false));
            return;
        }
        // The close-right and close-left branches run the same three steps in the same order:
        // remove the stream fragment, invoke the repository's ended listener when one is set, then
        // dispatch pip off with false as the second argument.
        if (stateId == R.id.stream_container_close_right) {
            int initialState = MainActivity.STATE_INITIAL;
            mainActivity.removeStreamFragment();
            Function0<Unit> closeCallback = mainActivity.getPlayerManagerRepository().getOnEndedListener();
            if (closeCallback != null) {
                closeCallback.invoke();
            }
            mainActivity.getStore().dispatch(new MainStore.Event.ChangeInternalPipEnabled(false, false));
            return;
        }
        if (stateId == R.id.stream_container_close_left) {
            int initialState = MainActivity.STATE_INITIAL;
            mainActivity.removeStreamFragment();
            Function0<Unit> closeCallback = mainActivity.getPlayerManagerRepository().getOnEndedListener();
            if (closeCallback != null) {
                closeCallback.invoke();
            }
            mainActivity.getStore().dispatch(new MainStore.Event.ChangeInternalPipEnabled(false, false));
            return;
        }
        int initialState = MainActivity.STATE_INITIAL;
        mainActivity.getBinding().streamContainer.setAlpha(1.0f);
        List<Screen> screens = mainActivity.getModo().getState().getChain();
        // Starting the iterator at size() and stepping with previous() scans from the last screen
        // toward the first, so the last Sezam screen in the chain is found first. An empty chain
        // leaves sezamScreen null.
        ListIterator<Screen> listIterator = screens.listIterator(screens.size());
        // Search from the top of the stack for an open Sezam auth screen.
        Screen sezamScreen;
        while (true) {
            if (!listIterator.hasPrevious()) {
                sezamScreen = null;
                break;
            }
            sezamScreen = listIterator.previous();
            if (sezamScreen instanceof AuthScreens.SezamAuthScreen) {
                break;
            }
        }
        boolean hasSezamScreen = sezamScreen != null;
        // Only one pop is made, even when the chain holds several Sezam screens. The found flag
        // becomes the event's second argument: ChangeInternalPipEnabled(false, true) after a pop,
        // and (false, false) otherwise.
        if (hasSezamScreen) {
            AppUtils.popBackStack(mainActivity.getModo());
        }
        mainActivity.getStore().dispatch(new MainStore.Event.ChangeInternalPipEnabled(false, hasSezamScreen));
    }

    /**
     * Start, progress and trigger callbacks are no-ops; only completed states change anything.
     */
    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
