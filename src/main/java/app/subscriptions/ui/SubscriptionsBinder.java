/*
 * Connects the subscriptions store to the view and to navigation. Actions from the view reach the
 * store unchanged through eventToIntentMapper, and store states become SubscriptionsModel values
 * through stateToModelMapper. One-off store effects arrive in onLabel. Depending on the effect,
 * onLabel either drives the router directly or sends a SubscriptionsNavigation event.
 */
package app.subscriptions.ui;

import app.config2.ConfigProvider;
import app.mvi.MviBinder;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.util.AppUtils;
import content.ContentType;
import events.ChannelEmitter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;
import navigation2.BoostyScreenFactory;
import com.github.terrakok.modo.Modo;

public final class SubscriptionsBinder extends MviBinder {
    public final Modo router;
    public final BoostyScreenFactory screens;
    public final StateToModelMapper stateToModelMapper;
    /**
     * Outgoing navigation requests. Stream and record openings are sent here rather than handled
     * by the router.
     */
    public final ChannelEmitter<SubscriptionsNavigation> navigationEvents;
    public final EventToIntentMapper eventToIntentMapper;

    public SubscriptionsBinder(
            SubscriptionsStore streamStore,
            ConfigProvider dispatchersProvider,
            Modo modo,
            BoostyScreenFactory screens
    ) {
        // Java requires the superclass constructor to run first, so the null checks come after it.
        super(streamStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(streamStore, "streamStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(screens, "screens");
        this.router = modo;
        this.screens = screens;
        // Template mapper instances with no continuation. Every invocation creates its own copy
        // through create, so one shared template per mapper is enough.
        this.stateToModelMapper = new StateToModelMapper(2, null);
        this.navigationEvents = new ChannelEmitter<>(0);
        this.eventToIntentMapper = new EventToIntentMapper(2, null);
    }

    @Override
    public final void onLabel(Object o) {
        SubscriptionsStore.Effect effect = (SubscriptionsStore.Effect) o;
        Intrinsics.checkNotNullParameter(effect, "label");
        // Effects that match no branch are ignored.
        if (Intrinsics.areEqual(effect, SubscriptionsStore.Effect.Search.INSTANCE)) {
            // Search goes through forward, while ShowAll and ShowAllHistoryViews push
            // onto the screen stack.
            ModoExtensionsKt.forward(router, screens.search());
        } else if (effect instanceof SubscriptionsStore.Effect.OpenStream) {
            SubscriptionsStore.Effect.OpenStream openStream = (SubscriptionsStore.Effect.OpenStream) effect;
            // Stream and record effects both produce the same OpenStream navigation event. They
            // differ only in content type, STREAM here and RECORD below; for records, the URL
            // comes from the record's owning blog.
            navigationEvents.send(new SubscriptionsNavigation.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(openStream.getBlog().blogUrl, ContentType.STREAM, null)));
        } else if (effect instanceof SubscriptionsStore.Effect.OpenRecord) {
            SubscriptionsStore.Effect.OpenRecord openRecord = (SubscriptionsStore.Effect.OpenRecord) effect;
            navigationEvents.send(new SubscriptionsNavigation.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(openRecord.getRecord().blog.blogUrl, ContentType.RECORD, null)));
        } else if (effect instanceof SubscriptionsStore.Effect.ShowAll) {
            SubscriptionsStore.Effect.ShowAll showAll = (SubscriptionsStore.Effect.ShowAll) effect;
            // The listing screen is built from the effect's title resource.
            AppUtils.pushScreenStack(router, screens.subscriptionListing(showAll.getTitleRes()));
        } else if (Intrinsics.areEqual(effect, SubscriptionsStore.Effect.ShowAllHistoryViews.INSTANCE)) {
            AppUtils.pushScreenStack(router, screens.historyViews());
        }
    }

    @Override
    public final Function2<SubscriptionsStore.Action, Continuation<? super SubscriptionsStore.Action>, Object> eventToIntent() {
        // Identity mapping: the store receives the same action object the view dispatched.
        return eventToIntentMapper;
    }

    @Override
    public final Function2<SubscriptionsStore.State, Continuation<? super SubscriptionsModel>, Object> stateToModel() {
        return stateToModelMapper;
    }
}
