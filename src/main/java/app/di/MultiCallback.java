/*
 * Adapts one object to many callback interfaces, so a single class can stand in for lambdas that
 * capture an owner. Only onBundle and onActivityResult switch on kind. Every other method ignores
 * kind and casts target to the one type it needs, so calling a method whose expected target type
 * differs throws ClassCastException. The result paths turn fragment and activity results into
 * store intents or permission-helper calls on the captured owner. The remaining methods adapt
 * media, download, task, messaging and sync events onto their owner.
 */
package app.di;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;

import activityresult.ResultCallback;
import async.AsyncCall;
import app.ui2.BaseBinder;
import app.broadcast.BroadcastFragment;
import bundles.BundleReader;
import categorylisting.CategoryListingFragment;
import chat.ui.ChatFragment;
import app.navigation.BundleArgsReader;
import download.DownloadJob;
import download.DownloadQueue;
import download.FileDownloadJob;
import events.EventSource;
import executors.ExecutorHolder;
import extractor.BinarySeeker;
import extractor.StreamMetadata;
import dagger.internal.InstanceFactory;
import app.flags.ChannelStateFlags;
import inputcontent.CommitContentListener;
import inputcontent.ContentInfo;
import mediautil.MediaUtil;
import messaging.SubscriptionSyncer;
import providers.ValueProvider;
import randomness.RandomInts;
import app.records.RecordsFragment;
import app.bundle.BundleCallback;
import kotlin.jvm.internal.Intrinsics;
import elvovo.ElvoVoFragment;
import brivera.BriveRaSheetFragment;
import blog.streaminfo.StreamInfoBinder;
import blog.streaminfo.StreamInfoFragment;
import sync.RetryTask;
import sync.SyncClient;
import sync.SyncError;
import sync.SyncEvent;
import sync.SyncException;
import sync.SyncListener;
import syncmodel.SyncResponse;
import app.listing2.TabletListingFragment;
import app.records.tablet.TabletRecordsFragment;
import tasks.TaskCallback;
import tasks.TaskListener;
import tasks.TaskResult;
import tasks.TaskSource;
import records2.TvRecordsFragment;
import viewcontent.ContentPayload;
import viewcontent.ViewContentHelper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.protobuf.v_2;
import com.my.tracker.obfuscated.p1_2;
import com.my.tracker.obfuscated.w1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import live.boosty.domain.listing.store.ListingStore;
import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.main.MainActivity;
import live.boosty.tv.main.MainTvActivity;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.channel.presentation.ChannelFragment;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ResetBroadcastCredentialsAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions$Hide;
import live.vkplay.models.presentation.chooseOptions.content.OptionActions;
import live.vkplay.models.presentation.chooseOptions.content.RecordActions;
import live.sollevel.profile.domain.broadcast.store.BroadcastStore;
import live.sollevel.records.domain.RecordsStore;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

// Shared callback: kind selects the behaviour, target is the captured owner.
public final class MultiCallback implements ResultCallback, CommitContentListener, ValueProvider.Source, BinarySeeker.TimestampConverter, EventSource.Listener, AsyncCall.Callback, TaskListener, TaskCallback, com.my.tracker.obfuscated.m_2, SyncListener, BundleCallback {
    /**
     * onBundle handles 9 through 17 and sends every other value, including 0 to 8, to its
     * StreamInfoFragment default. onActivityResult handles 0 and 1 and sends every other value to
     * its BriveRaSheetFragment default.
     */
    public final int kind;
    /**
     * The captured owner is cast on each call to the type the invoked method expects. In the
     * switch branches, a null target fails the Intrinsics non-null check, which throws before any
     * work is done.
     */
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: it casts the target to p1_2 and the event to w1, then forwards the event to
     * the target's b method.
     */
    @Override
    public final void a(Object event) {
        ((p1_2) this.target).b((w1) event);
    }

    /**
     * key names the bundle entry the branches read. Most branches read one Parcelable from that
     * entry and map a recognised subtype to store intents on the target fragment's view. They
     * return silently for anything else.
     */
    @Override
    public final void onBundle(Bundle bundle, String key) {
        Parcelable parcelable = null;
        switch (this.kind) {
            case 9:
                CategoryListingFragment categoryFragment = (CategoryListingFragment) this.target;
                CategoryListingFragment.Companion listingCompanion = CategoryListingFragment.Companion;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // On API 33 and above the read goes through a helper. Below 33, the plain
                // getParcelable result is kept only when it is an instance of the expected type,
                // so a missing entry or a value of another type leaves parcelable null.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleReader.getParcelable(bundle, key);
                } else {
                    Parcelable stored = bundle.getParcelable(key);
                    if (stored instanceof OptionActions) {
                        parcelable = stored;
                    }
                }
                // A null action matches none of the instanceof checks below, so the branch returns
                // without dispatching. A Hide action dispatches OpenHideChannelAlertClick carrying
                // its blogUrl and displayName, and Cancel dispatches Back. Any other OptionActions
                // subtype is ignored.
                OptionActions listingAction = (OptionActions) parcelable;
                if (listingAction instanceof HideChannelActions$Hide) {
                    HideChannelActions$Hide hide = (HideChannelActions$Hide) listingAction;
                    categoryFragment.createView().dispatchEvent(new ListingStore.Intent.OpenHideChannelAlertClick(hide.blogUrl, hide.displayName));
                    return;
                } else {
                    if (listingAction instanceof OptionActions.Cancel) {
                        categoryFragment.createView().dispatchEvent(ListingStore.Intent.Back.INSTANCE);
                        return;
                    }
                    return;
                }
            case 10:
                TabletListingFragment tabletListingFragment = (TabletListingFragment) this.target;
                TabletListingFragment.Companion tabletListingCompanion = TabletListingFragment.Companion;
                Intrinsics.checkNotNullParameter(tabletListingFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable stored = bundle.getParcelable(key);
                    if (stored instanceof AlertDialogType) {
                        parcelable = stored;
                    }
                }
                // Only a HideChannelAlertDialogType result leads to a dispatch, and that dispatch
                // is Back.
                AlertDialogType hideDialogType = (AlertDialogType) parcelable;
                if (hideDialogType instanceof HideChannelAlertDialogType) {
                    tabletListingFragment.createView().dispatchEvent(ListingStore.Intent.Back.INSTANCE);
                    return;
                }
                return;
            // Kind 11 ignores the key and bundle contents and finishes the TV activity whenever a
            // result arrives, provided both arguments are non-null.
            case 11:
                Activity activity = (MainTvActivity) this.target;
                int tvActivityState = MainTvActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                activity.finish();
                return;
            case 12:
                ChannelFragment channelFragment = (ChannelFragment) this.target;
                ChannelFragment.ChannelFragmentCompanion channelFragmentCompanion = ChannelFragment.companion;
                Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable stored = bundle.getParcelable(key);
                    if (stored instanceof AlertDialogType) {
                        parcelable = stored;
                    }
                }
                AlertDialogType unfollowDialogType = (AlertDialogType) parcelable;
                // For an unfollow result, the view model's StreamInfoBinder is reset before
                // ReturnIntent is dispatched. Any other dialog type does nothing.
                if (unfollowDialogType instanceof UnfollowAlertDialogType) {
                    ((StreamInfoBinder) channelFragment.viewModel.getValue()).reset();
                    BaseBinder channelBinder = channelFragment.createView();
                    channelBinder.getClass();
                    channelBinder.dispatchEvent(StreamInfoStore.StreamInfoIntent.ReturnIntent.INSTANCE);
                    return;
                }
                return;
            case 13:
                ChatFragment chatFragment = (ChatFragment) this.target;
                ChatFragment.Companion chatCompanion = ChatFragment.COMPANION;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Kind 13 ignores the result contents. It dispatches DismissPopup, then dismisses
                // the popup window directly when the popup holder has one. A null window ends the
                // branch after the dispatch alone.
                BaseBinder chatBinder = chatFragment.createView();
                chatBinder.getClass();
                chatBinder.dispatchEvent(ChatStore.Event.DismissPopup.INSTANCE);
                PopupWindow popupWindow = chatFragment.createView().popupHolder.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 14:
                BroadcastFragment broadcastFragment = (BroadcastFragment) this.target;
                BroadcastFragment.Companion broadcastCompanion = BroadcastFragment.COMPANION;
                Intrinsics.checkNotNullParameter(broadcastFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable stored = bundle.getParcelable(key);
                    if (stored instanceof AlertDialogType) {
                        parcelable = stored;
                    }
                }
                AlertDialogType resetDialogType = (AlertDialogType) parcelable;
                // Back is dispatched before ResetCredentialsIntent, so the view receives the two
                // intents in that order. Other dialog types dispatch nothing.
                if (resetDialogType instanceof ResetBroadcastCredentialsAlertDialogType) {
                    broadcastFragment.createView().dispatchEvent(BroadcastStore.Intent.BackIntent.INSTANCE);
                    broadcastFragment.createView().dispatchEvent(BroadcastStore.Intent.ResetCredentialsIntent.INSTANCE);
                    return;
                }
                return;
            case 15:
                RecordsFragment recordsFragment = (RecordsFragment) this.target;
                RecordsFragment.Companion recordsCompanion = RecordsFragment.companion;
                Intrinsics.checkNotNullParameter(recordsFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleReader.getParcelable(bundle, key);
                } else {
                    Parcelable stored = bundle.getParcelable(key);
                    if (stored instanceof OptionActions) {
                        parcelable = stored;
                    }
                }
                // Kinds 15, 16 and 17 run the same logic on three different record fragments. A
                // Delete action dispatches OpenDeleteRecordClick with that action's record id, and
                // Cancel dispatches BackClick. Anything else, including null, is ignored.
                OptionActions recordAction = (OptionActions) parcelable;
                if (recordAction instanceof RecordActions.Delete) {
                    recordsFragment.createView().dispatchEvent(new RecordsStore.Action.NavigationAction.OpenDeleteRecordClick(((RecordActions.Delete) recordAction).getRecordId()));
                    return;
                } else {
                    if (recordAction instanceof OptionActions.Cancel) {
                        recordsFragment.createView().dispatchEvent(RecordsStore.Action.NavigationAction.BackClick.INSTANCE);
                        return;
                    }
                    return;
                }
            case 16:
                TabletRecordsFragment tabletRecordsFragment = (TabletRecordsFragment) this.target;
                TabletRecordsFragment.Companion tabletRecordsCompanion = TabletRecordsFragment.Companion;
                Intrinsics.checkNotNullParameter(tabletRecordsFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleReader.getParcelable(bundle, key);
                } else {
                    Parcelable stored = bundle.getParcelable(key);
                    if (stored instanceof OptionActions) {
                        parcelable = stored;
                    }
                }
                OptionActions tabletRecordAction = (OptionActions) parcelable;
                if (tabletRecordAction instanceof RecordActions.Delete) {
                    tabletRecordsFragment.createView().dispatchEvent(new RecordsStore.Action.NavigationAction.OpenDeleteRecordClick(((RecordActions.Delete) tabletRecordAction).getRecordId()));
                    return;
                } else {
                    if (tabletRecordAction instanceof OptionActions.Cancel) {
                        tabletRecordsFragment.createView().dispatchEvent(RecordsStore.Action.NavigationAction.BackClick.INSTANCE);
                        return;
                    }
                    return;
                }
            case 17:
                TvRecordsFragment tvRecordsFragment = (TvRecordsFragment) this.target;
                TvRecordsFragment.Companion tvRecordsCompanion = TvRecordsFragment.Companion;
                Intrinsics.checkNotNullParameter(tvRecordsFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleReader.getParcelable(bundle, key);
                } else {
                    Parcelable stored = bundle.getParcelable(key);
                    if (stored instanceof OptionActions) {
                        parcelable = stored;
                    }
                }
                OptionActions tvRecordAction = (OptionActions) parcelable;
                if (tvRecordAction instanceof RecordActions.Delete) {
                    tvRecordsFragment.createView().dispatchEvent(new RecordsStore.Action.NavigationAction.OpenDeleteRecordClick(((RecordActions.Delete) tvRecordAction).getRecordId()));
                    return;
                } else {
                    if (tvRecordAction instanceof OptionActions.Cancel) {
                        tvRecordsFragment.createView().dispatchEvent(RecordsStore.Action.NavigationAction.BackClick.INSTANCE);
                        return;
                    }
                    return;
                }
            // Reached by any kind outside 9 to 17. The result contents are ignored, and the stream
            // info view gets InteractingWithBoxesIntent(false) followed by UpdateBoxesListIntent,
            // in that order.
            default:
                StreamInfoFragment streamInfoFragment = (StreamInfoFragment) this.target;
                StreamInfoFragment.Companion streamInfoCompanion = StreamInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(streamInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                BaseBinder boxesBinder = streamInfoFragment.createView();
                boxesBinder.getClass();
                boxesBinder.dispatchEvent(new StreamInfoStore.StreamInfoIntent.InteractingWithBoxesIntent(false));
                boxesBinder.dispatchEvent(StreamInfoStore.StreamInfoIntent.UpdateBoxesListIntent.INSTANCE);
                return;
        }
    }

    /**
     * obj is an ActivityResult for kind 0 and a Boolean for every other kind; a mismatched type
     * throws ClassCastException at the cast.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                ActivityResult it = (ActivityResult) obj;
                int initialState = MainActivity.STATE_INITIAL;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When the result's a field is 0, CancelAuth goes to the store through accept
                // rather than dispatch. Any other value changes nothing.
                if (it.a == 0) {
                    activity.getStore().accept(MainStore.Event.CancelAuth.INSTANCE);
                    return;
                }
                return;
            case 1:
                ElvoVoFragment smileFragment = (ElvoVoFragment) this.target;
                Boolean granted = (Boolean) obj;
                ElvoVoFragment.Companion smileCompanion = ElvoVoFragment.Companion;
                Intrinsics.checkNotNullParameter(smileFragment, "this$0");
                // The Boolean is not read: the fragment's permissionManager is cleared whether or
                // not permission was granted. A permissionManager still null here means the
                // late-initialised field was never set, and the call throws
                // UninitializedPropertyAccessException.
                ChannelStateFlags permissionManager = smileFragment.permissionManager;
                if (permissionManager != null) {
                    permissionManager.clear();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
            // Same clearing logic as kind 1, applied to BriveRaSheetFragment's permissionManager.
            default:
                BriveRaSheetFragment infoFragment = (BriveRaSheetFragment) this.target;
                Boolean infoGranted = (Boolean) obj;
                BriveRaSheetFragment.Companion infoCompanion = BriveRaSheetFragment.companion;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                ChannelStateFlags infoPermissionManager = infoFragment.permissionManager;
                if (infoPermissionManager != null) {
                    infoPermissionManager.clear();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
        }
    }

    /**
     * Wraps content committed by an input method in a ClipData payload and hands it to the target
     * view. Returns false when the permission request fails or when performReceiveContent returns
     * a non-null value.
     */
    public final boolean commitContent(ContentInfo inputContentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // When the low bit of flags is set on API 25 and above, permission is requested first. A
        // failing requestPermission logs a warning and rejects the content with false. Otherwise
        // the bundle passes through unchanged.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable info = (Parcelable) inputContentInfo.impl.getInputContentInfo();
            // The incoming bundle is copied, or a fresh one is made when it is null, before the
            // content info is added, so the caller's bundle object is not modified.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ContentInfo.Impl impl = inputContentInfo.impl;
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and above use Api31Builder, while older versions fill a LegacyBuilder's clip and
        // source fields directly. Both use source 2, and both then receive the link URI and the
        // possibly null extras bundle.
        if (sdkInt >= 31) {
            builder = new ContentPayload.Api31Builder(clipData, 2);
        } else {
            ContentPayload.LegacyBuilder legacyBuilder = new ContentPayload.LegacyBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // Only a null return from performReceiveContent counts as success.
        return ViewContentHelper.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Ignores kind and delegates to the target factory's create on every call; nothing is cached
     * here.
     */
    @Override
    public final Object get() {
        return ((InstanceFactory) this.target).create();
    }

    /**
     * Copies a finished task's outcome into the target TaskSource: a successful task sets its
     * result, and a failed one sets its exception. The return value is always null.
     */
    @Override
    public final Object handleResult(TaskResult task) {
        TaskSource source = (TaskSource) this.target;
        ExecutorService executorService = ExecutorHolder.executor;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
            return null;
        }
        // A failed task with no exception sets nothing, so this call leaves the source unresolved.
        if (task.getException() == null) {
            return null;
        }
        source.setException(task.getException());
        return null;
    }

    /**
     * Converts a time in microseconds to a sample index by truncating integer division. It passes
     * the index to MediaUtil.constrain with bounds 0 and totalSamples - 1. Example: timeUs 500000
     * at sampleRate 44100 gives a raw index of 500000 * 44100 / 1000000 = 22050 before bounding.
     */
    @Override
    public final long clampPosition(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        return MediaUtil.constrain((timeUs * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    /**
     * A sync starts immediately only when three things hold: g.b() on the target returns true, the
     * syncer's pendingOperations queue has a head, and no sync is already running.
     */
    @Override
    public final void onCallback(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        SubscriptionSyncer syncer = (SubscriptionSyncer) obj;
        if (firebaseMessaging.g.b() && syncer.pendingOperations.peek() != null) {
            boolean syncing;
            // The syncing flag is read while holding the syncer's monitor. When it is true, this
            // call returns without scheduling, so no second sync is started from here.
            synchronized (syncer) {
                syncing = syncer.syncing;
            }
            if (syncing) {
                return;
            }
            syncer.syncWithDelay(0L);
        }
    }

    /**
     * Reports download progress as a percentage of contentLength. A contentLength of -1 or 0
     * reports percent -1 instead of dividing; for example, 250 bytes cached of 1000 reports 25.0.
     * Nothing happens when the job has no callback, and the callback is cast to
     * DownloadQueue.Worker.
     */
    @Override
    public final void onProgress(long contentLength, long bytesCached, long newBytesCached) {
        DownloadJob.ProgressCallback callback = ((FileDownloadJob) this.target).progressCallback;
        if (callback != null) {
            float percent = -1.0f;
            if (contentLength != -1 && contentLength != 0) {
                percent = (((float) bytesCached) * 100.0f) / ((float) contentLength);
            }
            ((DownloadQueue.Worker) callback).onProgress(percent, contentLength, bytesCached);
        }
    }

    /**
     * Handles one sync response for the target SyncClient and decides when the next attempt runs.
     * The scheduled future is stored in pendingTask, overwriting any earlier one.
     */
    @Override
    public final void onResult(v_2 result, Throwable throwable) {
        SyncClient client = (SyncClient) this.target;
        SyncResponse response = (SyncResponse) result;
        // Results are dropped unless the client's state is 3, and nothing is scheduled in that
        // case.
        if (client.state != 3) {
            return;
        }
        Throwable error = null;
        // A throwable takes precedence. With no throwable, a null response becomes a
        // NullPointerException so that it follows the error path.
        if (throwable != null) {
            error = throwable;
        } else if (response == null) {
            error = new NullPointerException();
        }
        if (error != null) {
            androidx.datastore.preferences.protobuf.o_2 eventSink = client.eventSink;
            new SyncEvent(new SyncError(error));
            eventSink.getClass();
            // A retryable SyncException is retried after a random delay between 0 and 10000
            // milliseconds. A non-retryable one calls shutdown(true) and schedules nothing.
            if (throwable instanceof SyncException) {
                if (((SyncException) throwable).retryable) {
                    ScheduledExecutorService scheduler = client.host.scheduler;
                    RetryTask retryTask = new RetryTask(client, 0);
                    client.jitter.getClass();
                    client.pendingTask = scheduler.schedule(retryTask, RandomInts.between(0, 10000), TimeUnit.MILLISECONDS);
                    return;
                }
                client.shutdown(true);
                return;
            }
            // Any other error, including the null-response case, schedules a runnable built with
            // client, using the same random delay of 0 to 10000 milliseconds.
            ScheduledExecutorService fallbackScheduler = client.host.scheduler;
            androidx.activity.q_2 retryRunnable = new androidx.activity.q_2(11, client);
            client.jitter.getClass();
            client.pendingTask = fallbackScheduler.schedule(retryRunnable, RandomInts.between(0, 10000), TimeUnit.MILLISECONDS);
            return;
        }
        // On success, the next sync is scheduled nextSyncDelaySeconds seconds later, but only when
        // the response asks for one; otherwise pendingTask keeps its previous value.
        if (response.hasNextSync()) {
            client.pendingTask = client.host.scheduler.schedule(new androidx.activity.e_2(16, client), response.nextSyncDelaySeconds(), TimeUnit.SECONDS);
        }
    }
}
