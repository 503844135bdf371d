/*
 * Wraps another navigation reducer. Each action and current screen are passed to it, and the
 * resulting screen is logged together with the action under the "Navigation" tag. The screen is
 * then returned unchanged.
 */
package navigation;

import chain.ChainedReducer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import router.Action;
import router.Screen;

public final class NavigationReducer implements Function2<Action, Screen, Screen> {

    /**
     * Assigned from a ChainedReducer in the constructor; all screen computation happens there.
     */
    public final Function2<Action, Screen, Screen> reducer;


    public NavigationReducer(ChainedReducer reducer) {
        this.reducer = reducer;
    }


    @Override
    public Screen invoke(Action action, Screen state) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");

        Screen newState = reducer.invoke(action, state);

        ErrorLogger.Logger logger = ErrorLogger.logger;
        // The tag is set on the static shared logger just before each log call.
        logger.tag("Navigation");
        logger.log("New action " + action + ", new state " + newState);

        return newState;
    }

}
