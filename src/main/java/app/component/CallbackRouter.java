/*
 * Routes many unrelated callbacks through one class: each instance pairs an integer kind with a
 * target object, and each interface method casts target to the type that method and kind imply
 * before acting on it. dispatch, create and onBundle switch on kind, while a, release,
 * onReceiveAttribution and onComplete ignore kind and always cast target to one fixed type. The
 * onBundle branches read a fragment result from a Bundle, check its runtime type, and turn a match
 * into an intent or event sent through a binder, a dispatcher or a Modo router. onComplete decides
 * what a Connection does next after a result or an error, scheduling the follow-up work on the
 * connection's executor.
 */
package app.component;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.analytics.TrackerAppDelegate;
import app.analytics.TrackerAppDelegate.DeferredDeeplinkSaveCoroutine;
import app.util.AppUtils;
import app.navigation.BundleArgsReader;
import app.ui2.BaseBinder;
import blogargs.BlogArgsReader;
import app.bundle.BundleCallback;
import callback.CallbackPayload;
import callback.PlayerController;
import callback.ResultSource;
import callbacks.Callbacks;
import category.CategoryFragment;
import chat.ui.ChatFragment;
import kotlin.jvm.internal.Intrinsics;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.my.tracker.obfuscated.c0_2;

import compat.BlogArgsCompat;
import controls.PlayerListener;
import dashboard5.DashboardFragment;
import delegates.DelegatedProperty;
import events.EventDispatcher;
import com.github.terrakok.modo.ModoExtensionsKt;
import holder.Holder;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.sollevel.support.PlayerUtils;
import app.listing.ui.ListingFragment;
import live.boosty.domain.category.CategoryStore;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.mainnews.ReadMainNewsArgs;
import live.boosty.tv.main.MainTvActivity;
import live.vkplay.app.R;
import live.vkplay.channel.presentation.ChannelFragment;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideCategoryAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions$Hide;
import live.vkplay.models.presentation.chooseOptions.content.OptionActions;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.vkplay.stream.presentation.StreamScreens;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import live.vkplay.studio.domain.studio.StudioBottomSheetStore;

import logging.Logger;
import app.ui.MiscUtilsKt;
import com.github.terrakok.modo.Modo;
import owner.Owner;
import parcel.ParcelableReader;
import random.RandomUtils;
import app.realtime.RefreshResult;
import scope.ScopeFactory;
import services.ComponentImpl;
import services.Dependency;
import sinks.EventSink;
import startup.StartupConfig;
import app.stream.handlers.StreamFragment;
import blog.streaminfo.StreamInfoFragment;
import studio.quavarel.StudioBottomSheetFragment;
import app.listing2.TabletListingFragment;
import androidx.activity.ActionRunnable;
import task.Connection;
import task.DispatchTask;
import task.RetryableException;
import task.TaskFailure;
import task.TaskHandler;
import tvmain.TvMainViewModel;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour a method runs for {@link #target}.
 */
public final class CallbackRouter implements ComponentFactory, Callbacks.SuccessListener, ResultSource.Listener, Holder.Listener, com.my.tracker.obfuscated.w_2.c_2, TaskHandler, BundleCallback, PlayerListener, MyTracker.AttributionListener, one.video.controls.view.faskseek.a_2.a_3 {

    /**
     * Selects the branch in dispatch, create and onBundle, and the same number means different
     * things in each method, so an instance must only receive the calls its kind was built for, or
     * the cast on target throws ClassCastException.
     */
    public final int kind;

    /**
     * Receiver of the callback, fixed for the life of the instance; its runtime type must match
     * whatever the called method casts it to for this kind.
     */
    public final Object target;

    /**
     * Any kind and target pair is accepted here without checks; a mismatch only surfaces as a
     * ClassCastException when the matching callback fires.
     */
    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: target is always cast to c0_2 and the list is handed to it unchanged.
     */
    @Override
    public final void a(List list) {
        ((c0_2) this.target).b(list);
    }

    @Override
    public final void dispatch(Object obj) {
        // In every handled branch obj is cast to ConnectionRequest; kinds other than 0, 1 and 2
        // return without touching obj.
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                {
                    // Kind 0 forwards the payload's value field as read at the moment of the call.
                    CallbackPayload payload = (CallbackPayload) target;
                    ((playback.Connection.ConnectionRequest) obj).onValueChanged(payload.value);
                    return;
                }
            case 1:
                {
                    // Kind 1 passes the target object itself as the media value, so the value is
                    // the one fixed at construction.
                    androidx.media3.common.b_2 mediaValue = (androidx.media3.common.b_2) target;
                    ((playback.Connection.ConnectionRequest) obj).onMediaValueChanged(mediaValue);
                    return;
                }
            case 2:
                {
                    // Kind 2 reads mediaValue from the listener's enclosing object each time, so
                    // it forwards the current value rather than one captured when the router was
                    // built.
                    PlayerController.Listener listener = (PlayerController.Listener) target;
                    ((playback.Connection.ConnectionRequest) obj).onMediaValueChanged(listener.this$0.mediaValue);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Ignores kind and runs the owner's dispatcher; the null return carries no result.
     */
    @Override
    public final Object release() {
        ((Owner) this.target).dispatcher.execute();
        return null;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 is a constant factory that returns the target itself as the component on every
        // call; any other kind treats target as the ComponentKey under which the Executor is
        // registered.
        switch (kind) {
            case 0:
                return target;
            default:
                {
                    ComponentKey componentKey = (ComponentKey) target;
                    // Builds a ComponentImpl from the Context, the StartupConfig key, the set of
                    // every Dependency bound under its key, a Provider of EventSink that is
                    // resolved later instead of an instance, and the Executor; getByKey returns
                    // null when no provider exists for componentKey, so that argument can be null.
                    return new ComponentImpl(componentContainer.getByClass(Context.class), componentContainer.getByClass(StartupConfig.class).getKey(), componentContainer.getAllByKey(ComponentKey.of(Dependency.class)), componentContainer.getProviderByClass(EventSink.class), (Executor) componentContainer.getByKey(componentKey));
                }
        }
    }

    @Override
    public final void onBundle(Bundle bundle, String key) {
        int kind = this.kind;
        // Null fallback for pre-33 reads whose value has the wrong type, which makes the later
        // instanceof checks false so the branch does nothing.
        Parcelable absent = null;
        Object target = this.target;
        switch (kind) {
            case 9:
                {
                    // Kind 9: only a HideCategoryAlertDialogType result sends BackClick to the
                    // category store; any other or missing result is ignored.
                    CategoryFragment fragment = (CategoryFragment) target;
                    CategoryFragment.Companion companion = CategoryFragment.Companion;
                    // checkNotNullParameter throws NullPointerException naming the parameter when
                    // a Kotlin non-null argument arrives as null, so these checks run before any
                    // bundle access.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable readerBody;
                    // API 33 and above read through BundleArgsReader; below that, the untyped
                    // getParcelable result is kept only when it is an AlertDialogType, so a
                    // foreign type becomes null instead of failing the cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        readerBody = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(key);
                        readerBody = (AlertDialogType) (parcelable instanceof AlertDialogType ? parcelable : absent);
                    }
                    if ((AlertDialogType) readerBody instanceof HideCategoryAlertDialogType) {
                        fragment.getBinder().send(CategoryStore.ViewEvent.BackClick.INSTANCE);
                    }
                    return;
                }
            case 10:
                {
                    ListingFragment fragment = (ListingFragment) target;
                    ListingFragment.Companion companion = ListingFragment.FACTORY;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable readerBody;
                    if (Build.VERSION.SDK_INT >= 33) {
                        readerBody = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(key);
                        readerBody = (AlertDialogType) (parcelable instanceof AlertDialogType ? parcelable : absent);
                    }
                    // Same read as kind 9, but only a HideChannelAlertDialogType triggers the
                    // listing store's Back intent.
                    if ((AlertDialogType) readerBody instanceof HideChannelAlertDialogType) {
                        fragment.getBinder().send(ListingStore.Intent.Back.INSTANCE);
                    }
                    return;
                }
            case 11:
                {
                    TabletListingFragment fragment = (TabletListingFragment) target;
                    TabletListingFragment.Companion companion = TabletListingFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable readerBody;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Reads OptionActions the same way, through ParcelableReader on API 33 and
                        // above and a type-checked getParcelable below.
                        readerBody = (Parcelable) ParcelableReader.getOptionActions(bundle, key);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(key);
                        readerBody = (OptionActions) (parcelable instanceof OptionActions ? parcelable : absent);
                    }
                    OptionActions optionActions = (OptionActions) readerBody;
                    // A Hide action opens the hide-channel alert with the channel's blogUrl and
                    // displayName, Cancel sends Back, and null or any other action sends nothing.
                    if (optionActions instanceof HideChannelActions$Hide) {
                        BaseBinder binder = fragment.getBinder();
                        HideChannelActions$Hide hideChannelActions$Hide = (HideChannelActions$Hide) optionActions;
                        String str = hideChannelActions$Hide.blogUrl;
                        String str2 = hideChannelActions$Hide.displayName;
                        binder.send(new ListingStore.Intent.OpenHideChannelAlertClick(str, str2));
                    } else if (optionActions instanceof OptionActions.Cancel) {
                        fragment.getBinder().send(ListingStore.Intent.Back.INSTANCE);
                    }
                    return;
                }
            case 12:
                {
                    MainActivity activity = (MainActivity) target;
                    int initialState = MainActivity.STATE_INITIAL;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    EventDispatcher dispatcher = activity.getEventDispatcher();
                    // Reads the key with a plain getParcelable and no API split; a missing value
                    // yields null and no ReadMainNews event is dispatched.
                    ReadMainNewsArgs readMainNewsArgs = (ReadMainNewsArgs) bundle.getParcelable(key);
                    if (readMainNewsArgs != null) {
                        dispatcher.dispatch(new MainStore.Event.ReadMainNews(readMainNewsArgs));
                    }
                    return;
                }
            case 13:
                {
                    MainTvActivity activity = (MainTvActivity) target;
                    int initialState = MainTvActivity.STATE_INITIAL;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    // activity.viewModel is a holder whose getValue yields the TvMainViewModel; it
                    // is fetched before the bundle is read.
                    TvMainViewModel viewModel = (TvMainViewModel) activity.viewModel.getValue();
                    Parcelable readerBody;
                    if (Build.VERSION.SDK_INT >= 33) {
                        readerBody = (Parcelable) BlogArgsReader.getBlogArgs(bundle, key);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(key);
                        readerBody = (ArgsCommon.BlogArgs.BlogArgsDefault) (parcelable instanceof ArgsCommon.BlogArgs.BlogArgsDefault
                                ? parcelable : absent);
                    }
                    // Here a missing or mismatched argument is not ignored as in the other cases;
                    // it is passed to Intrinsics.checkNotNull before use.
                    Intrinsics.checkNotNull(readerBody);
                    ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault = (ArgsCommon.BlogArgs.BlogArgsDefault) readerBody;
                    // The record flag derived by BlogArgsMapper is passed with blogUrl to
                    // createTvStream, which builds the screen to show.
                    boolean isRecordArgs = BlogArgsMapper.isRecordArgs(blogArgsDefault);
                    StreamScreens.TvStream tvStream = viewModel.streamScreens.createTvStream(blogArgsDefault.blogUrl, isRecordArgs);
                    Modo router = viewModel.router;
                    // If the top screen is not already a TvStream, the new screen is pushed with
                    // forward; if it is, replaceScreenStack is called instead, so opening a stream
                    // while another stream screen is on top does not push a second one above it.
                    if (!MiscUtilsKt.isTopScreenOfType(router, tvStream)) {
                        ModoExtensionsKt.forward(router, tvStream);
                    } else {
                        AppUtils.replaceScreenStack(router, tvStream);
                    }
                    return;
                }
            case 14:
                {
                    ChannelFragment fragment = (ChannelFragment) target;
                    ChannelFragment.Companion companion = ChannelFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The request key is unused here; only the bundle's follow flag matters.
                    Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    BaseBinder binder = fragment.getBinder();
                    // Bundle.getBoolean returns false when the follow key is absent, so a result
                    // without it sends UpdateFollowIntent(false).
                    boolean z = bundle.getBoolean("follow");
                    binder.send(new StreamInfoStore.StreamInfoIntent.UpdateFollowIntent(z));
                    return;
                }
            case 15:
                {
                    ChatFragment fragment = (ChatFragment) target;
                    ChatFragment.Companion companion = ChatFragment.COMPANION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    // Both arguments are unused; any result delivered to this listener sends a
                    // Resume lifecycle event to the chat store.
                    fragment.getBinder().send(ChatStore.Event.Lifecycle.Resume.INSTANCE);
                    return;
                }
            case 16:
                {
                    DashboardFragment fragment = (DashboardFragment) target;
                    DelegatedProperty<Object>[] properties = DashboardFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable readerBody;
                    if (Build.VERSION.SDK_INT >= 33) {
                        readerBody = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(key);
                        readerBody = (AlertDialogType) (parcelable instanceof AlertDialogType ? parcelable : absent);
                    }
                    // Same hide-channel check as kind 10, mapped to the dashboard store's
                    // BackEvent2.
                    if ((AlertDialogType) readerBody instanceof HideChannelAlertDialogType) {
                        fragment.getBinder().send(DashboardStore.Event.BackEvent2.INSTANCE);
                    }
                    return;
                }
            case 17:
                {
                    StreamFragment fragment = (StreamFragment) target;
                    StreamFragment.Companion companion = StreamFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    // First navigates back past dialogs from the binder's root view, then sends
                    // SendReportEvent with the report_sent text followed by TrackReportEvent with
                    // the do_cancel text and true; both strings are resolved from the binder's
                    // context at call time.
                    MiscUtilsKt.navigateBackToNonDialog(fragment.createBinder().root);
                    BaseBinder binder = fragment.getBinder();
                    String string = binder.getContext3().getString(R.string.report_sent);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    binder.send(new StreamStore.ViewEvent.ControlEvent.SendReportEvent(string));
                    String string2 = binder.getContext3().getString(R.string.do_cancel);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    binder.send(new StreamStore.ViewEvent.ControlEvent.TrackReportEvent(string2, true));
                    return;
                }
            case 19:
                {
                    StreamInfoFragment fragment = (StreamInfoFragment) target;
                    StreamInfoFragment.Companion companion = StreamInfoFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    // Bundle contents are ignored: the stream-info view is dismissed first, then
                    // the store is asked to enable notifications.
                    fragment.createBinder().dismiss();
                    BaseBinder binder = fragment.getBinder();
                    binder.send(StreamInfoStore.StreamInfoIntent.EnableNotificationIntent.INSTANCE);
                    return;
                }
            default:
                {
                    // Reached for every kind not listed above, including 18 and any kind meant for
                    // other methods, and casts target to StudioBottomSheetFragment.
                    StudioBottomSheetFragment fragment = (StudioBottomSheetFragment) target;
                    StudioBottomSheetFragment.Companion companion = StudioBottomSheetFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable readerBody;
                    // Ignores the request key: API 33 and above use
                    // BlogArgsCompat.readSubscriptionLevel, older versions read the fixed key
                    // GET_SELECT_SUBSCRIPTION_LEVEL and keep the value only if it is a
                    // SubscriptionLevelForContent.
                    if (Build.VERSION.SDK_INT >= 33) {
                        readerBody = (Parcelable) BlogArgsCompat.readSubscriptionLevel(bundle);
                    } else {
                        Parcelable parcelable = bundle.getParcelable("GET_SELECT_SUBSCRIPTION_LEVEL");
                        readerBody = (SubscriptionLevelForContent) (parcelable instanceof SubscriptionLevelForContent
                                ? parcelable : absent);
                    }
                    SubscriptionLevelForContent subscriptionLevelForContent = (SubscriptionLevelForContent) readerBody;
                    if (subscriptionLevelForContent != null) {
                        // The level is sent through createView() rather than getBinder(), and only
                        // when one was found.
                        BaseBinder createView = fragment.createView();
                        createView.send(new StudioBottomSheetStore.ViewEvent.SelectSubscriptionLevel(subscriptionLevelForContent));
                    }
                    return;
                }
        }
    }

    @Override
    public final void onReceiveAttribution(MyTrackerAttribution attribution) {
        // Ignores kind; getDeeplink is checked non-null first, then the save is launched as a
        // coroutine on a scope built from the delegate's dispatcher, so this callback returns
        // without waiting for the save to finish.
        TrackerAppDelegate trackerAppDelegate = (TrackerAppDelegate) this.target;
        String deeplink = attribution.getDeeplink();
        Intrinsics.checkNotNullExpressionValue(deeplink, "getDeeplink(...)");
        PlayerUtils.startCoroutineAt(ScopeFactory.create(trackerAppDelegate.dispatchersProvider.dispatcher()), null, 0, new DeferredDeeplinkSaveCoroutine(trackerAppDelegate, deeplink, null), 3);
    }

    @Override
    public final void onComplete(com.google.protobuf.v_2 message, Throwable throwable) {
        Connection connection2 = (Connection) this.target;
        RefreshResult result = (RefreshResult) message;
        // Acts only while the connection's state equals 3; in any other state the result and the
        // error are dropped and nothing is scheduled.
        if (connection2.state == 3) {
            if (throwable != null) {
                // A failure is logged before the retry decision, whichever path follows.
                Logger logger = connection2.logger;
                new TaskFailure(throwable);
                logger.log();
                if (throwable instanceof RetryableException) {
                    RetryableException retryable = (RetryableException) throwable;
                    // A RetryableException with canRetry schedules DispatchTask(connection, 1)
                    // after a delay from RandomUtils.nextInRange(0, 10000) in milliseconds;
                    // without canRetry the connection is completed at once with the exception's
                    // value and FALSE.
                    if (retryable.canRetry) {
                        ScheduledExecutorService executor = connection2.executor;
                        DispatchTask retryTask = new DispatchTask(connection2, 1);
                        // Each scheduled task's future is stored in retryFuture, replacing any
                        // earlier one held there.
                        connection2.retryFuture = executor.schedule(retryTask, RandomUtils.nextInRange(0, 10000), TimeUnit.MILLISECONDS);
                    } else {
                        connection2.complete(retryable.value, Boolean.FALSE);
                    }
                } else {
                    // Any error that is not a RetryableException is also rescheduled, through
                    // ActionRunnable(connection, 0), with the same randomised delay bounds.
                    ScheduledExecutorService executor = connection2.executor;
                    ActionRunnable runnable = new ActionRunnable(connection2, 0);
                    connection2.retryFuture = executor.schedule(runnable, RandomUtils.nextInRange(0, 10000), TimeUnit.MILLISECONDS);
                }
            } else if (result.getExpires()) {
                int ttl = result.getTtl();
                connection2.retryFuture = connection2.executor.schedule(new androidx.activity.o_2(9, connection2), ttl, TimeUnit.SECONDS);
            }
        }
    }
}
