/*
 * Connects the subscriptions store to the TV screen. The base binder is given two mappers:
 * stateToModel shapes store state for the view, and eventToIntent forwards view actions to the
 * store. Store effects arrive in onLabel and become navigation through the router, or a UI effect
 * on uiEffects for the sidebar. Each effect type is handled by at most one branch; an unmatched
 * effect does nothing.
 */
package subscriptions.tv;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;
import app.subscriptions.ui.SubscriptionsModel;
import app.subscriptions.ui.SubscriptionsNavigation;
import app.mvi.MviBinder;
import navigation.ScreenFactory;
import navigation2.StreamScreenFactory;
import com.github.terrakok.modo.Modo;
import app.transition.FlowBinder;
import app.util.AppUtils;

public final class TvSubscriptionsViewModel extends MviBinder {
    public final Modo router;
    public final StreamScreenFactory streamScreens;
    public final ScreenFactory screens;
    public final StateToModelContinuation stateToModelFn;
    /**
     * Carries the sidebar request out to whatever collects this emitter, since opening the sidebar
     * is not a router transition.
     */
    public final ChannelEmitter<SubscriptionsNavigation> uiEffects;
    public final EventToIntentContinuation eventToIntentFn;

    @Override
    public final void onLabel(Object o) {
        // Each branch compares against a singleton with equals or checks the subtype, so the order
        // only matters if one effect could match several branches.
        SubscriptionsStore.Effect label = (SubscriptionsStore.Effect)o;
        Intrinsics.checkNotNullParameter(label, "label");
        if (Intrinsics.areEqual(label, SubscriptionsStore.Effect.Search.INSTANCE)) {
            // Search and stream effects open above the tabs (FlowBinder.navigate); listing and
            // history effects are pushed on the current stack (AppUtils.pushScreenStack).
            FlowBinder.navigate(router, screens.search());
        }
        else if (Intrinsics.areEqual(label, SubscriptionsStore.Effect.OpenSideBar.INSTANCE)) {
            // Emitted rather than routed, so nothing happens on screen unless a collector is
            // active.
            uiEffects.emit(SubscriptionsNavigation.OpenSideBar.INSTANCE);
        }
        else if (label instanceof SubscriptionsStore.Effect.OpenStream) {
            // Live streams open from the blog's URL with false, while records below reuse the
            // record's blog URL with true, so one factory method serves both cases.
            FlowBinder.navigate(router, streamScreens.tvStream(((SubscriptionsStore.Effect.OpenStream)label).getBlog().blogUrl, false));
        }
        else if (label instanceof SubscriptionsStore.Effect.OpenRecord) {
            FlowBinder.navigate(router, streamScreens.tvStream(((SubscriptionsStore.Effect.OpenRecord)label).getRecord().blog.blogUrl, true));
        }
        else if (label instanceof SubscriptionsStore.Effect.ShowAll) {
            // The title resource carried by the effect is passed on to the listing screen.
            AppUtils.pushScreenStack(router, screens.tvSubscriptionListing(((SubscriptionsStore.Effect.ShowAll)label).getTitleRes()));
        }
        else if (Intrinsics.areEqual(label, SubscriptionsStore.Effect.ShowAllHistoryViews.INSTANCE)) {
            AppUtils.pushScreenStack(router, screens.historyViews());
        }
    }

    @Override
    public final Function2<SubscriptionsStore.Action, Continuation<? super SubscriptionsStore.Action>, Object> eventToIntent() {
        // Returns the one shared mapper instance; each invoke creates a new continuation, so
        // sharing it leaves no per-call state behind.
        return (Function2) eventToIntentFn;
    }

    @Override
    public final Function2<SubscriptionsStore.State, Continuation<? super SubscriptionsModel>, Object> stateToModel() {
        return (Function2) stateToModelFn;
    }

    public TvSubscriptionsViewModel(SubscriptionsStore streamStore, ConfigProvider dispatchersProvider, StreamScreenFactory streamScreens, Modo modo, ScreenFactory screens) {
        super(streamStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(streamStore, "streamStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(streamScreens, "streamScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(screens, "screens");
        this.streamScreens = streamScreens;
        this.router = modo;
        this.screens = screens;
        // Created here, so every view model instance has its own emitter for sidebar requests.
        this.uiEffects = new ChannelEmitter<>(0);
        // Passing a null completion makes these template instances; each real call goes through
        // create with its own continuation.
        this.stateToModelFn = new StateToModelContinuation(2, null);
        this.eventToIntentFn = new EventToIntentContinuation(2, null);
    }
}
