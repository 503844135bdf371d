/*
 * Implements thirteen callback interfaces in one class, so that each callback instance is just a
 * kind code plus one payload object. Every callback method casts payload to the object it works
 * on, so kind, payload type and the interface the instance is registered under must match or a
 * ClassCastException follows. Only accept, invoke and onResult branch on kind; the other methods
 * ignore it. The work ranges from video frame timing, subtitle sample output and codec scoring to
 * task callbacks and fragment results that turn dialog choices into store events.
 */
package app.callback;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.Format;
import app.bundle.BundleCallback;
import app.dashboard.tv.DashboardTvFragment;
import app.listing.ui.ListingFragment;
import app.listing4.TabletCategoryListingFragment;
import app.navigation.BundleArgsReader;
import app.drarotro.BriveRaBottomSheet2;
import app.drarotro.BriveRaViewModel;
import app.dorrara.DorraRaFragment;
import app.ui.actionbar.ParcelableReader;
import app.ui2.BaseBinder;
import app.util.AppUtils;
import blog.streaminfo.StreamInfoBinder;
import blog.streaminfo.StreamInfoFragment;
import category.ui.CategoryFragment;
import category.ui.CategoryScreenPresenter;
import chat.ui.ChatFragment;
import codec.MediaCodecInfo;
import codec.MediaCodecUtil;
import com.dravotra.core.strings.ResourceString;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import crashanalytics.AnalyticsEventReceiver;
import crashlytics.CrashlyticsUtils;
import dashboard.ui.DashboardFragment;
import dashboard5.DashboardChannelsFragment;
import deferred.Deferred;
import deferred.ValueProvider;
import dispatch.EventDispatcher;
import eventproxy.EventReceiverProxy;
import mediautil.Consumer;
import mediautil.ListenerSet;
import mediautil.Logger2;
import one.video.controls.view.faskseek.TelvaLorView;
import player.Connection;
import player.VideoSize;
import kotlin.reflect.KProperty;
import remoteconfig.RemoteConfigInterop;
import router.Router;
import router.SheetEntry;
import kotlin.jvm.internal.Intrinsics;
import scheduling.WorkInitializer;
import splash.EmitterBinder;
import state.BundleReceiver;
import studio.quavarel.StudioBottomSheetFragment;
import subtitle.CueEncoder;
import subtitle.CuesWithTiming;
import subtitle.SubtitleExtractor;
import synchronization.SynchronizationGuard;
import tasks.TaskListener;
import tasks.TaskResult;
import transport.TransportContext;
import video.VideoFrameReleaseHelper;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import live.boosty.domain.category.CategoryStore;
import live.boosty.domain.config.store.ConfigStore;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ConfirmCloseStudioAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.HideCategoryActions$Hide;
import live.vkplay.models.presentation.chooseOptions.content.HideCategoryActions$Show;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions$Hide;
import live.vkplay.models.presentation.chooseOptions.content.OptionActions;
import live.sollevel.brivera.presentation.BriveRaBottomSheet;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import live.vkplay.studio.domain.studio.StudioBottomSheetStore;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the behaviour
 * where one interface is used for more than one purpose.
 */
public final class DispatchHandler implements ListenerSet.SuccessListener, Consumer, MediaCodecUtil.ScoreProvider,
        VideoFrameReleaseHelper.DisplayHelper.Listener, SynchronizationGuard.CriticalSection, BundleReceiver,
        AnalyticsEventReceiver, Deferred.DeferredHandler, TaskListener, BundleCallback,
        TabLayoutMediator.TabConfigurationStrategy, EmitterBinder.KeepCondition,
        one.video.controls.view.faskseek.b_2.b_3 {
    /**
     * Chooses the branch in accept, invoke and onResult; the other callbacks never read it. A kind
     * with no case of its own falls into that switch's default branch.
     */
    public final int kind;
    /**
     * The object each callback acts on, such as a frame release helper, a subtitle extractor, a
     * latch or a fragment. Its expected type depends on which callback is called and, for the
     * switching methods, on kind.
     */
    public final Object payload;

    public DispatchHandler(int kind, Object input) {
        this.kind = kind;
        this.payload = input;
    }

    /**
     * Derives the vsync period from the display's refresh rate. At 60 Hz, 1e9 / 60 truncates to
     * 16,666,666 ns, and the offset is (16,666,666 * 80) / 100 = 13,333,332 ns. Multiplying before
     * dividing keeps precision that dividing first would lose: (16,666,666 / 100) * 80 gives only
     * 13,333,280.
     */
    public final void updateRefreshRate(Display display) {
        VideoFrameReleaseHelper frameRateManager = (VideoFrameReleaseHelper) this.payload;
        frameRateManager.getClass();
        if (display != null) {
            long refreshPeriodNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            frameRateManager.vsyncDurationNs = refreshPeriodNs;
            frameRateManager.vsyncOffsetNs = (refreshPeriodNs * 80) / 100;
            return;
        }
        Logger2.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both timings are set to Long.MIN_VALUE + 1, the same value accept
        // treats as an unset seek time.
        frameRateManager.vsyncDurationNs = -9223372036854775807L;
        frameRateManager.vsyncOffsetNs = -9223372036854775807L;
    }

    @Override
    public final void accept(Object input) {
        Object value = this.payload;
        // Kind 3 reports an error to a forwarder. Every other kind treats payload as a subtitle
        // extractor and input as a timed batch of cues.
        switch (this.kind) {
            case 3: {
                Throwable error = (Throwable) value;
                ((EventDispatcher.Forwarder) input).onSessionManagerError((Exception) error);
                break;
            }

            default: {
                SubtitleExtractor extractor = (SubtitleExtractor) value;
                CuesWithTiming event = (CuesWithTiming) input;

                extractor.getClass();

                long timeUs = event.startTimeUs;
                extractor.cueEncoder.getClass();

                // Each cue batch becomes one sample, keyed by the batch's start time, whose bytes
                // encode the cues together with their duration.
                byte[] bytes = CueEncoder.encode(event.cues, event.durationUs);
                SubtitleExtractor.Sample sample = new SubtitleExtractor.Sample(timeUs, bytes);
                // The sample is added to samples even when the seek check below skips writing it.
                extractor.samples.add(sample);
                long seekTimeUs = extractor.seekTimeUs;
                // Output is written only when no seek time is set (Long.MIN_VALUE + 1) or the
                // batch starts at or after it. With seekTimeUs at 5,000,000, a batch at 4,000,000
                // is stored but not written, while one at 5,000,000 is written.
                if (seekTimeUs == -9223372036854775807L || event.startTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample);
                }
            }
        }
    }

    @Override
    public final void c() {
        TelvaLorView telvaLorView = (TelvaLorView) this.payload;
        int flags = TelvaLorView.B;

        // Only the payload view is required here; z may be null, in which case the method just
        // clears the pressed state.
        Intrinsics.checkNotNullParameter(telvaLorView, "this$0");
        one.video.controls.view.faskseek.a_2.b_2 seekState = telvaLorView.z;

        // When z is present with a equal to 1, clears the e flag on A and zeroes its f and g.
        if (seekState != null && seekState.a == 1) {
            one.video.controls.view.faskseek.a_2 controller = telvaLorView.A;

            controller.e = false;
            controller.f = 0;
            controller.g = 0;
        }
        // Runs whatever the seek state was, so the view at a.b always ends up unpressed.
        telvaLorView.a.b.setPressed(false);
    }

    @Override
    public final int getScore(Object input) {
        boolean supported;
        Format format = (Format) this.payload;
        MediaCodecInfo codecInfo = (MediaCodecInfo) input;
        Pattern pattern = MediaCodecUtil.PROFILE_PATTERN;
        codecInfo.getClass();
        // Scores 1 only when the codec's MIME type equals either the format's sample MIME type or
        // the alternative type MediaCodecUtil gives for it, and the codec also reports the format
        // as supported. For example, an exact MIME match that fails isFormatSupported still scores
        // 0.
        if ((!codecInfo.mimeType.equals(format.sampleMimeType) && !codecInfo.mimeType.equals(MediaCodecUtil.getAlternativeMimeType(format))) || !codecInfo.isFormatSupported(format, false)) {
            supported = false;
        } else {
            supported = true;
        }
        if (supported) {
            return 1;
        }
        return 0;
    }

    /**
     * Gets the remote config interop from the deferred provider and registers a subscriber on it
     * before any logging.
     */
    @Override
    public final void handle(ValueProvider deferredApi) {
        ((RemoteConfigInterop) deferredApi.get()).registerSubscriber();
        // Level 3 is Log.DEBUG, so the message is logged only when that tag allows debug output.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final void invoke(Object input) {
        // Kind 0 reports the payload's playback state to a connection request, and kind 1 reports
        // the payload's video size. Any other kind only null-checks the analytics listener through
        // getClass.
        switch (this.kind) {
            case 0: {
                Connection.ConnectionRequest connectionRequest = (Connection.ConnectionRequest) input;
                PlaybackInfo playbackInfo = (PlaybackInfo) this.payload;
                connectionRequest.onStateChanged(playbackInfo.state);
                break;
            }

            case 1: {
                Connection.ConnectionRequest listener = (Connection.ConnectionRequest) input;
                VideoSize videoSize = (VideoSize) this.payload;
                listener.onVideoSizeChanged(videoSize);
                break;
            }

            default: {
                AnalyticsListener analyticsListener = (AnalyticsListener) input;
                analyticsListener.getClass();
            }
        }
    }

    @Override
    public final Object execute() {
        WorkInitializer initializer = (WorkInitializer) this.payload;

        // Loads the active transport contexts from the store and passes each one to the scheduler
        // with argument 1. An empty result schedules nothing, and the method always returns null.
        for (TransportContext transportContext : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    @Override
    public final Object then(TaskResult task) {
        CountDownLatch latch = (CountDownLatch) this.payload;
        ExecutorService executor = CrashlyticsUtils.EXECUTOR;

        // Counts the latch down once per call without looking at the task result, so a thread
        // waiting on the latch resumes after the expected number of callbacks.
        latch.countDown();
        return null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        CategoryScreenPresenter categoryScreenPresenter = (CategoryScreenPresenter) this.payload;

        Intrinsics.checkNotNullParameter(categoryScreenPresenter, "this$0");
        // Titles the tab from the pager adapter item at the same position; a position outside
        // items makes get throw.
        tab.a(categoryScreenPresenter.pagerAdapter.items.get(position).title);
    }


    @Override
    public final boolean shouldKeep() {
        ConfigStore.State model = (ConfigStore.State) this.payload;

        Intrinsics.checkNotNullParameter(model, "$model");
        // Returns true while the config state reports loading, and false once it does not.
        return model.isLoading;
    }

    @Override
    public final void onResult(Bundle bundle, String key) {
        Parcelable parcelable;
        // Each kind handles the fragment result for one screen. Most branches read a parcelable
        // under key and dispatch store events only for the result types they recognize; a missing
        // or unrecognized value does nothing. Kinds 18 and 21 ignore the bundle contents, kind 19
        // reads a string, and any kind not listed runs the studio branch.
        switch (this.kind) {
            case 13: {
                CategoryFragment fragment = (CategoryFragment) this.payload;
                CategoryFragment.Companion companion = CategoryFragment.Companion;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");

                // On API 33 and up a typed helper reads the value. Below that, getParcelable is
                // used and a value of the wrong type becomes null, which matches none of the
                // instanceof checks below.
                if (Build.VERSION.SDK_INT >= 33) {

                    parcelable = (Parcelable) ParcelableReader.read(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    if (!(bundle2 instanceof OptionActions)) {
                        bundle2 = null;
                    }

                    parcelable = (OptionActions) bundle2;
                }
                OptionActions actions = (OptionActions) parcelable;

                // Hide sends Opened. Show sends BackClick and then a ShowCategoryClick carrying
                // the confirmation text. Cancel sends only BackClick.
                if (actions instanceof HideCategoryActions$Hide) {
                    fragment.createView().dispatchEvent(CategoryStore.ViewEvent.Opened.INSTANCE);
                } else if (actions instanceof HideCategoryActions$Show) {
                    fragment.createView().dispatchEvent(CategoryStore.ViewEvent.BackClick.INSTANCE);
                    BaseBinder binder = fragment.createView();
                    String string = fragment.getString(R.string.you_stopped_hiding_category);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    binder.dispatchEvent(new CategoryStore.ViewEvent.ShowCategoryClick(string));
                } else if (actions instanceof OptionActions.Cancel) {
                    fragment.createView().dispatchEvent(CategoryStore.ViewEvent.BackClick.INSTANCE);
                }
                break;
            }
            case 15: {
                TabletCategoryListingFragment fragment2 = (TabletCategoryListingFragment) this.payload;
                TabletCategoryListingFragment.Companion companion = TabletCategoryListingFragment.Companion;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");

                if (Build.VERSION.SDK_INT >= 33) {
                    // Same two-path read as above, but the value is expected to be an
                    // AlertDialogType rather than an option set.
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    if (!(bundle2 instanceof AlertDialogType)) {
                        bundle2 = null;
                    }
                    parcelable = (AlertDialogType) bundle2;
                }
                AlertDialogType type = (AlertDialogType) parcelable;
                // A confirmed hide first closes the dialog with Back, then asks the store to hide
                // the channel by blogUrl. It passes a success text formatted with the display name
                // and a generic error text.
                if (type instanceof HideChannelAlertDialogType) {
                    fragment2.createView().dispatchEvent(ListingStore.Intent.Back.INSTANCE);
                    BaseBinder binder_2 = fragment2.createView();
                    String blogUrl = ((HideChannelAlertDialogType) type).blogUrl;
                    String errorMessage = fragment2.getFormattedString(R.string.hide_channel_is_success, ((HideChannelAlertDialogType) type).displayName);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    ResourceString.Raw successMessage = new ResourceString.Raw(errorMessage);
                    String errorMessage2 = fragment2.getString(R.string.error_occurred);
                    Intrinsics.checkNotNullExpressionValue(errorMessage2, "getString(...)");
                    ResourceString.Raw errorMessage_2 = new ResourceString.Raw(errorMessage2);
                    binder_2.dispatchEvent(new ListingStore.Intent.HideItem(blogUrl, successMessage, errorMessage_2));
                }
                break;
            }
            case 17: {
                ListingFragment fragment3 = (ListingFragment) this.payload;
                ListingFragment.Companion companion = ListingFragment.FACTORY;

                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");

                if (Build.VERSION.SDK_INT >= 33) {

                    parcelable = (Parcelable) ParcelableReader.read(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    if (!(bundle2 instanceof OptionActions)) {
                        bundle2 = null;
                    }

                    parcelable = (OptionActions) bundle2;
                }
                OptionActions actions = (OptionActions) parcelable;

                // Hide opens the hide-channel confirmation for that channel, and Cancel only goes
                // back; any other option type is ignored.
                if (actions instanceof HideChannelActions$Hide) {
                    BaseBinder binder_3 = fragment3.createView();
                    String blogUrl = ((HideChannelActions$Hide) actions).blogUrl;
                    String displayName = ((HideChannelActions$Hide) actions).displayName;
                    binder_3.dispatchEvent(new ListingStore.Intent.OpenHideChannelAlertClick(blogUrl, displayName));
                } else if (actions instanceof OptionActions.Cancel) {
                    fragment3.createView().dispatchEvent(ListingStore.Intent.Back.INSTANCE);
                }
                break;
            }

            case 18: {
                MainActivity activity = (MainActivity) this.payload;
                int state = MainActivity.STATE_INITIAL;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Key and bundle must be non-null but are otherwise unused; any result resets the
                // stream.
                activity.getStore().accept(MainStore.Event.ResetStream.INSTANCE);
                break;
            }

            case 19: {
                ChatFragment fragment4 = (ChatFragment) this.payload;
                ChatFragment.Companion companion = ChatFragment.COMPANION;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");

                BaseBinder binder_4 = fragment4.createView();
                // The result carries the message id as a plain string under key. checkNotNull
                // throws if it is absent, so the bundle must always contain it.
                String messageId = bundle.getString(key);
                Intrinsics.checkNotNull(messageId);
                ChatStore.Event.DeleteMessageDialogClosed event_5 = new ChatStore.Event.DeleteMessageDialogClosed(messageId);

                binder_4.dispatchEvent(event_5);
                break;
            }

            case 20: {
                DashboardChannelsFragment fragment1 = (DashboardChannelsFragment) this.payload;
                KProperty<Object>[] kProperty = DashboardChannelsFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {

                    parcelable = (Parcelable) ParcelableReader.read(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    if (!(bundle2 instanceof OptionActions)) {
                        bundle2 = null;
                    }

                    parcelable = (OptionActions) bundle2;
                }
                OptionActions actions = (OptionActions) parcelable;
                // Same handling as the listing branch, except that the dashboard store receives
                // OpenHideChannelAlertEvent or BackEvent2.
                if (actions instanceof HideChannelActions$Hide) {
                    BaseBinder binder_5 = fragment1.createView();
                    String blogUrl = ((HideChannelActions$Hide) actions).blogUrl;
                    String displayName = ((HideChannelActions$Hide) actions).displayName;
                    binder_5.dispatchEvent(new DashboardStore.Event.OpenHideChannelAlertEvent(blogUrl, displayName));
                } else if (actions instanceof OptionActions.Cancel) {
                    fragment1.createView().dispatchEvent(DashboardStore.Event.BackEvent2.INSTANCE);
                }
                break;
            }
            case 21: {
                DashboardFragment fragment = (DashboardFragment) this.payload;
                KProperty<Object>[] properties = DashboardFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Any result refreshes categories; the bundle is never read.
                fragment.createView().dispatchEvent(DashboardStore.Event.RefreshCategoryEvent.INSTANCE);
                break;
            }

            case 22: {
                DashboardTvFragment fragment5 = (DashboardTvFragment) this.payload;
                KProperty<Object>[] properties = DashboardTvFragment.properties;

                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");

                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    if (!(bundle2 instanceof AlertDialogType)) {
                        bundle2 = null;
                    }
                    parcelable = (AlertDialogType) bundle2;
                }
                // Only a hide-channel dialog result is acted on here, and it just sends
                // BackEvent2; no hide request is dispatched from this branch.
                if ((AlertDialogType) parcelable instanceof HideChannelAlertDialogType) {
                    fragment5.createView().dispatchEvent(DashboardStore.Event.BackEvent2.INSTANCE);
                }
                break;
            }

            case 23: {
                BriveRaBottomSheet2 fragment2 = (BriveRaBottomSheet2) this.payload;
                BriveRaBottomSheet2.Companion companion = BriveRaBottomSheet2.companion;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    if (!(bundle2 instanceof AlertDialogType)) {
                        bundle2 = null;
                    }
                    parcelable = (AlertDialogType) bundle2;
                }
                // After an unfollow is confirmed, returns the router to the most recent
                // BriveRaBottomSheet entry, if there is one.
                if ((AlertDialogType) parcelable instanceof UnfollowAlertDialogType) {
                    Router router = ((BriveRaViewModel) fragment2.viewModelDelegate.getValue()).modo;
                    Intrinsics.checkNotNullParameter(router, "<this>");
                    Object context = router.state.entries;
                    // Starting the iterator at size makes previous() walk from the last entry
                    // backward, so the first match is the most recent one.
                    ListIterator listIterator = ((List) context).listIterator(((List) context).size());

                    // Find the topmost smile info sheet in the stack.
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            context = null;
                            break;
                        }
                        context = listIterator.previous();
                        SheetEntry entry = (SheetEntry) context;
                        Intrinsics.checkNotNullParameter(entry, "it");
                        if (entry instanceof BriveRaBottomSheet) {
                            break;
                        }
                    }
                    // context is null when no BriveRaBottomSheet is in the stack. In that case,
                    // or when the entry has no id, no navigation happens.
                    SheetEntry modelRoot = (SheetEntry) context;

                    String screenId;
                    if (modelRoot != null) {
                        screenId = modelRoot.getId();
                    } else {
                        screenId = null;
                    }
                    if (screenId != null) {
                        AppUtils.navigateToScreen(router, screenId);
                    }
                }
                break;
            }

            case 24: {
                StreamInfoFragment fragment3 = (StreamInfoFragment) this.payload;
                StreamInfoFragment.Companion companion = StreamInfoFragment.Companion;

                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    if (!(bundle2 instanceof AlertDialogType)) {
                        bundle2 = null;
                    }
                    parcelable = (AlertDialogType) bundle2;
                }
                if ((AlertDialogType) parcelable instanceof UnfollowAlertDialogType) {
                    // Releases the info binder before sending UnFollowIntent with the localized
                    // confirmation text.
                    fragment3.getInfoBinder().release();
                    BaseBinder binder_7 = fragment3.createView();
                    String unfollowText = binder_7.getContext3().getString(R.string.you_unfollow);
                    Intrinsics.checkNotNullExpressionValue(unfollowText, "getString(...)");
                    StreamInfoStore.StreamInfoIntent.UnFollowIntent intent = new StreamInfoStore.StreamInfoIntent.UnFollowIntent(unfollowText);
                    binder_7.dispatchEvent(intent);
                }
                break;
            }

            case 25: {
                DorraRaFragment fragment4 = (DorraRaFragment) this.payload;
                DorraRaFragment.Companion companion = DorraRaFragment.companion;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");

                if (Build.VERSION.SDK_INT >= 33) {

                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    Parcelable candidate = bundle2;
                    if (!(bundle2 instanceof AlertDialogType)) {
                        candidate = null;
                    }

                    parcelable = (AlertDialogType) candidate;
                }
                // An unfollow result releases the view model's binder and sends ReturnIntent; any
                // other dialog type is ignored.
                if ((AlertDialogType) parcelable instanceof UnfollowAlertDialogType) {
                    ((StreamInfoBinder) fragment4.viewModel.getValue()).release();
                    BaseBinder binder_9 = fragment4.createView();
                    binder_9.getClass();
                    StreamInfoStore.StreamInfoIntent streamInfoIntent = StreamInfoStore.StreamInfoIntent.ReturnIntent.INSTANCE;
                    binder_9.dispatchEvent(streamInfoIntent);
                }
                break;
            }

            // Reached by every kind without its own case. Only a confirmed studio-close dialog
            // sends BackClick to the sheet binder.
            default: {
                StudioBottomSheetFragment fragment = (StudioBottomSheetFragment) this.payload;
                StudioBottomSheetFragment.Companion companion = StudioBottomSheetFragment.Companion;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");

                if (Build.VERSION.SDK_INT >= 33) {

                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {

                    Parcelable bundle2 = bundle.getParcelable(key);
                    if (!(bundle2 instanceof AlertDialogType)) {
                        bundle2 = null;
                    }

                    parcelable = (AlertDialogType) bundle2;
                }
                if ((AlertDialogType) parcelable instanceof ConfirmCloseStudioAlertDialogType) {
                    fragment.getSheetBinder().dispatchEvent(StudioBottomSheetStore.ViewEvent.BackClick.INSTANCE);
                }
            }
        }
    }

    @Override
    public final void handleBundle(Bundle state) {
        EventReceiverProxy proxy = (EventReceiverProxy) this.payload;

        // Forwards the bundle unchanged to the proxy's delegate.
        proxy.delegate.handleBundle(state);
    }
}
