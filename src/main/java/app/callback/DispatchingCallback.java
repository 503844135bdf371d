/*
 * One callback object that stands in for several listener interfaces, with the constructor's kind
 * and target fixed for the object's whole life. The methods onError, e and onSkuDetailsResponse
 * ignore kind and always cast target to one fixed type. The methods f, h and onFragmentResult
 * switch on kind, and each branch casts target to the type that branch needs, so a kind paired
 * with the wrong target fails with ClassCastException only when the callback fires.
 * Fragment-result branches read a Parcelable from the result bundle under the given key, pick an
 * intent or event by its runtime type, and dispatch it to the target's view, store or router.
 */
package app.callback;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dravotra.core.strings.ResourceString;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.ListIterator;

import androidx.fragment.app.FragmentResultListener;
import app.bundle.OperationRunnable;
import app.binding.SnackbarBinding;
import app.args.BlogArgsCompat;
import categorylisting.CategoryListingFragment;
import chat.ui.ChatFragment;
import chat.ui.ChatViewDelegate;
import compat.FilterResultCompat;
import androidx.core.os.ParcelCompat;
import dashboard.ui.DashboardFragment;
import app.dashboard.tv.DashboardTvFragment;
import app.mvi.FragmentViewProperty;
import app.navigation.BundleArgsReader;
import events.EventDispatcher;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.commonui.snackbars.PushSnackbar;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.vkplay.dashboard.presentation.streamfilter.StreamFilterActionResult;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.BlockUserAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.DeleteRecordAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorBanAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorCancelBanAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorCancelTimeoutAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorDeleteAllMessagesAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorTimeoutAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.sollevel.records.domain.RecordsStore;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;
import live.sollevel.brivera.presentation.ElvoVo;
import live.sollevel.brivera.presentation.BriveRaBottomSheet;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import live.vkplay.videofilter.domain.VideoFilterItem;
import live.vkplay.videofilter.presentation.VideoFilterActionResult;
import moderation.TimeoutDuration;
import moments.MomentsFragment;
import moments.MomentsViewImpl;
import app.ui2.BaseBinder;
import navigation.Router;
import navigation.SheetEntry;
import app.records.RecordsFragment;
import elvovo.ElvoVoFragment;
import elvovo.ElvoVoViewModel;
import brivera.BriveRaFragment;
import app.drarotro.BriveRaViewModel;
import app.di.PushSnackbarDialogFragment;
import streamfilter.StreamFilterType;
import app.records.tablet.TabletRecordsFragment;
import task.ErrorCallback;
import records2.TvRecordsFragment;
import app.dorrara.DorraRaFragment;
import app.util.AppUtils;

/**
 * Shared callback; {@code kind} selects which of the bundled callbacks this instance performs.
 */
public final class DispatchingCallback implements a2.p_2.b_2, a2.p_2.a_2, jb.a_2, SkuDetailsResponseListener,
        ErrorCallback, FragmentResultListener {
    /**
     * Branch selector read by f, h and onFragmentResult. f handles 1, h handles 4, and
     * onFragmentResult handles 8 to 19. Any other value drops to each switch's default, so one
     * instance can take different defaults in different methods: kind 4 in onFragmentResult, for
     * example, runs the DorraRaFragment branch.
     */
    public final int kind;
    /**
     * Receiver of every callback, stored untyped; each method or branch casts it to its own
     * expected class, so its runtime type must match what the chosen kind expects.
     */
    public final Object target;

    /**
     * Both values are stored as given with no validation. A null target is only noticed when a
     * callback runs, through getClass or a checkNotNullParameter call on the cast value.
     */
    public DispatchingCallback(int kind0, Object target0) {
        this.kind = kind0;
        this.target = target0;
    }

    /**
     * Runs the same way for every kind: the target is treated as a task.Connection. The exception
     * and request id are wrapped, with the client and the fixed argument 4, in a new
     * OperationRunnable that goes to the client's dispatcher, so the follow-up work runs wherever
     * that dispatcher runs it, not inline here.
     */
    @Override
    public final void onError(String requestId, Exception exception) {
        task.Connection client = (task.Connection) this.target;
        // getClass acts as an explicit null check: a null target throws NullPointerException here,
        // before the dispatcher field is read.
        client.getClass();
        client.dispatcher.submit(new OperationRunnable(client, exception, requestId, 4));
    }

    /**
     * Also ignores kind. Each call wraps the incoming flags in a fresh x1.c0_2.b_2 and passes it,
     * with the target's f field, to the listener's b0 method.
     */
    @Override
    public final void e(Object listener, x1.n_2 flags) {
        h2.k0_2 player = (h2.k0_2) this.target;
        x1.c0_2.c_2 playerListener = (x1.c0_2.c_2) listener;
        // getClass throws on a null target before the wrapper is built or any field is read.
        player.getClass();
        x1.c0_2.b_2 events = new x1.c0_2.b_2(flags);
        playerListener.b0(player.f, events);
    }

    @Override
    public final void f(Object listener) {
        // Only kind 1 forwards anything to the listener; every other kind reaches the default
        // branch.
        switch (this.kind) {
            case 1: {
                // The target is passed to the listener's P method, cast to x1.k_2 with no null
                // check.
                x1.k_2 value = (x1.k_2) this.target;
                ((x1.c0_2.c_2) listener).P(value);
                return;
            }
            // Casting to i2.b_2 and calling getClass has no effect beyond throwing
            // ClassCastException for a listener of another type or NullPointerException for null.
            default: {
                ((i2.b_2) listener).getClass();
                return;
            }
        }
    }

    /**
     * Return value depends on kind: kind 4 yields a boxed Boolean from the report branch, and
     * every other kind yields a String read from a Bundle result or throws IOException.
     */
    @Override
    public final Object h(jb.i_2 completedTask) throws IOException {
        int kind0 = this.kind;
        Object target0 = this.target;
        switch (kind0) {
            case 4: {
                ((kd.t0_2) target0).getClass();
                boolean enqueued;
                // The branch turns on completedTask.l(). When it is true the report is logged and
                // its file deleted. When it is false only a warning is logged.
                if (completedTask.l()) {
                    kd.i0_2 report = (kd.i0_2) completedTask.h();
                    hd.e_2 logger = hd.e_2.a;
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
                    File file = report.b();
                    // Deletion failure is only logged at the d level. The method still returns
                    // true, so the enqueue result does not depend on whether the file was removed.
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.getPath());
                    } else {
                        logger.d("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    // The warning carries completedTask.g() as its throwable. No file is touched
                    // in this path, so the report file stays where it was.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            completedTask.g());
                    enqueued = false;
                }
                return enqueued;
            }
            default: {
                ((he.o_2) target0).getClass();
                // The i() result must be a Bundle. A non-Bundle throws ClassCastException, and
                // null is turned into the SERVICE_NOT_AVAILABLE IOException below.
                BaseBundle data = (Bundle) completedTask.i();
                if (data == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Lookup order is registration_id, then unregistered, then error. A bundle holding
                // only unregistered="x" returns "x". One holding error="RST" throws
                // INSTANCE_ID_RESET. Any other non-null error becomes the IOException message
                // verbatim. An empty bundle logs a warning and throws SERVICE_NOT_AVAILABLE.
                String registration_id = data.getString("registration_id");
                if (registration_id == null) {
                    registration_id = data.getString("unregistered");
                    if (registration_id == null) {
                        String error = data.getString("error");
                        // Calling equals on the literal keeps a null error safe here. The RST test
                        // must come before the generic non-null test, or the reset case would be
                        // thrown with "RST" as its message.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        // A new Throwable is logged only to record the caller's stack trace; it is
                        // not thrown.
                        Log.w("FirebaseMessaging", "Unexpected response: " + data, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                // Either registration_id or, when that key is absent, the unregistered value is
                // returned.
                return registration_id;
            }
        }
    }

    /**
     * Kinds 8 to 18 decode a typed Parcelable stored under the result key. Kind 19 ignores the key
     * and bundle. The default branch reads only the boolean "follow". A decoded value that matches
     * none of a branch's instanceof tests, including null, makes that branch return without
     * dispatching anything.
     */
    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        Object target0 = this.target;
        switch (this.kind) {
            case 8: {
                CategoryListingFragment fragment = (CategoryListingFragment) target0;
                CategoryListingFragment.Companion companion = CategoryListingFragment.Companion;
                // These checks make a null fragment, key or bundle fail before anything is read;
                // the quoted labels only appear in the resulting exception message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                // On API 33 and above the value is read through the helper reader. Below that, an
                // untyped getParcelable is filtered with instanceof, so a value of another class
                // becomes null and is ignored by the tests that follow.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (AlertDialogType) (parcelable1 instanceof AlertDialogType ? parcelable1 : null);
                }
                // Only a HideChannelAlertDialogType result triggers navigation back. Every other
                // dialog type, and a missing value, is dropped.
                if ((AlertDialogType) parcelable instanceof HideChannelAlertDialogType) {
                    fragment.createView().dispatchEvent(ListingStore.Intent.Back.INSTANCE);
                }
                return;
            }
            case 9: {
                MainActivity activity = (MainActivity) target0;
                int state = MainActivity.STATE_INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The activity's dispatcher is taken before the bundle is decoded, so it is
                // fetched even when the checkNotNull below then throws.
                EventDispatcher dispatcher = activity.getEventDispatcher();
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BlogArgsCompat.getBlogArgs(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (ArgsCommon.BlogArgs) (parcelable1 instanceof ArgsCommon.BlogArgs ? parcelable1 : null);
                }
                // Unlike the other branches, case 9 does not test the type before using the value.
                // The value is passed through Intrinsics.checkNotNull and then cast directly to BlogArgs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(parcelable);
                ArgsCommon.BlogArgs args = (ArgsCommon.BlogArgs) parcelable;
                // Reached only with non-null BlogArgs; the args object goes into OpenStream
                // unchanged.
                dispatcher.dispatch(new MainStore.Intent.OpenStream(args));
                return;
            }
            case 10: {
                PushSnackbarDialogFragment fragment = (PushSnackbarDialogFragment) target0;
                kotlin.reflect.KProperty<Object>[] properties = PushSnackbarDialogFragment.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) ParcelCompat.getParcelable(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (PushSnackbar.Params) (parcelable1 instanceof PushSnackbar.Params ? parcelable1 : null);
                }
                // A missing value, or one that is not PushSnackbar.Params on the pre-33 path,
                // leaves params null, and no snackbar is shown.
                PushSnackbar.Params params = (PushSnackbar.Params) parcelable;
                if (params != null) {
                    // The binding delegate is read with the first entry of propertyDelegates as
                    // its property handle.
                    kotlin.reflect.KProperty<Object> property = PushSnackbarDialogFragment.propertyDelegates[0];
                    ((SnackbarBinding) fragment.binding.getValue(fragment, property)).snackbars.show(params);
                }
                return;
            }
            case 11: {
                ChatFragment fragment = (ChatFragment) target0;
                ChatFragment.Companion companion = ChatFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (AlertDialogType) (parcelable1 instanceof AlertDialogType ? parcelable1 : null);
                }
                // Six dialog types are handled. Each branch sends one event through
                // cacheHolder.this$0 and then calls createBinder().refresh(), in that order. Any
                // other type, or null, falls through to the return with no event.
                AlertDialogType type = (AlertDialogType) parcelable;
                // Blocking builds no message text: userId and displayName go straight into
                // BlockAuthor. The null check labels userId as authorId.
                if (type instanceof BlockUserAlertDialogType) {
                    ChatViewDelegate.CacheHolder cacheHolder = fragment.createView().cacheHolder;
                    BlockUserAlertDialogType dialogType = (BlockUserAlertDialogType) type;
                    String userId = dialogType.userId;
                    cacheHolder.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "authorId");
                    String displayName = dialogType.displayName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
                    ChatStore.Event.BlockAuthor intent = new ChatStore.Event.BlockAuthor(userId, displayName);
                    cacheHolder.this$0.dispatchEvent(intent);
                    // Every handled branch ends with this refresh, which runs only after its event
                    // has been dispatched.
                    fragment.createBinder().refresh();
                } else if (type instanceof ModeratorBanAlertDialogType) {
                    ChatViewDelegate.CacheHolder cacheHolder = fragment.createView().cacheHolder;
                    ModeratorBanAlertDialogType dialogType = (ModeratorBanAlertDialogType) type;
                    String userId = dialogType.userId;
                    cacheHolder.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                    String displayName = dialogType.displayName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
                    Object[] formatArgs = {displayName};
                    BaseBinder binder = cacheHolder.this$0;
                    // displayName is the single format argument. For a displayName of user42, the
                    // user_banned template has user42 substituted for its placeholder, and the
                    // finished text is wrapped in ResourceString.Raw so the event carries
                    // already-resolved text.
                    String string = binder.getContext().getString(R.string.user_banned, formatArgs);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ResourceString.Raw raw = new ResourceString.Raw(string);
                    binder.dispatchEvent(new ChatStore.Event.ModerationEvent.Ban(userId, raw));
                    fragment.createBinder().refresh();
                } else if (type instanceof ModeratorCancelBanAlertDialogType) {
                    ChatViewDelegate.CacheHolder cacheHolder = fragment.createView().cacheHolder;
                    ModeratorCancelBanAlertDialogType dialogType = (ModeratorCancelBanAlertDialogType) type;
                    String userId = dialogType.userId;
                    cacheHolder.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                    String displayName = dialogType.displayName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
                    Object[] formatArgs = {displayName};
                    BaseBinder binder = cacheHolder.this$0;
                    // Same pattern as the ban branch, using the user_ban_canceled template and a
                    // CancelBan event.
                    String string = binder.getContext().getString(R.string.user_ban_canceled, formatArgs);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ResourceString.Raw raw = new ResourceString.Raw(string);
                    binder.dispatchEvent(new ChatStore.Event.ModerationEvent.CancelBan(userId, raw));
                    fragment.createBinder().refresh();
                } else if (type instanceof ModeratorDeleteAllMessagesAlertDialogType) {
                    ChatViewDelegate.CacheHolder cacheHolder = fragment.createView().cacheHolder;
                    ModeratorDeleteAllMessagesAlertDialogType dialogType = (ModeratorDeleteAllMessagesAlertDialogType) type;
                    String userId = dialogType.userId;
                    cacheHolder.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                    String displayName = dialogType.displayName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
                    Object[] formatArgs = {displayName};
                    BaseBinder binder = cacheHolder.this$0;
                    // The all_messages_deleted template also receives only displayName; the userId
                    // goes separately into the DeleteAllMessages event.
                    String string = binder.getContext().getString(R.string.all_messages_deleted, formatArgs);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ResourceString.Raw raw = new ResourceString.Raw(string);
                    binder.dispatchEvent(new ChatStore.Event.ModerationEvent.DeleteAllMessages(userId, raw));
                    fragment.createBinder().refresh();
                } else if (type instanceof ModeratorTimeoutAlertDialogType) {
                    ChatViewDelegate.CacheHolder cacheHolder = fragment.createView().cacheHolder;
                    ModeratorTimeoutAlertDialogType dialogType = (ModeratorTimeoutAlertDialogType) type;
                    String userId = dialogType.userId;
                    cacheHolder.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                    String displayName = dialogType.displayName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
                    // The duration is null-checked and passed into AssignTimeout unchanged. The
                    // timeout_assign text is formatted from displayName alone, so the duration
                    // never appears in the message.
                    TimeoutDuration timeoutDuration = dialogType.timeoutDuration;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeoutDuration, "timeoutDuration");
                    Object[] formatArgs = {displayName};
                    BaseBinder binder = cacheHolder.this$0;
                    String string = binder.getContext().getString(R.string.timeout_assign, formatArgs);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ResourceString.Raw raw = new ResourceString.Raw(string);
                    binder.dispatchEvent(new ChatStore.Event.ModerationEvent.AssignTimeout(userId, timeoutDuration, raw));
                    fragment.createBinder().refresh();
                } else if (type instanceof ModeratorCancelTimeoutAlertDialogType) {
                    ChatViewDelegate.CacheHolder cacheHolder = fragment.createView().cacheHolder;
                    ModeratorCancelTimeoutAlertDialogType dialogType = (ModeratorCancelTimeoutAlertDialogType) type;
                    String userId = dialogType.userId;
                    cacheHolder.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                    String displayName = dialogType.displayName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
                    Object[] formatArgs = {displayName};
                    BaseBinder binder = cacheHolder.this$0;
                    String string = binder.getContext().getString(R.string.timeout_canceled, formatArgs);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ResourceString.Raw raw = new ResourceString.Raw(string);
                    // isByStream is copied from the dialog type into CancelTimeout alongside the
                    // formatted timeout_canceled text.
                    boolean isByStream = dialogType.isByStream;
                    binder.dispatchEvent(new ChatStore.Event.ModerationEvent.CancelTimeout(userId, isByStream, raw));
                    fragment.createBinder().refresh();
                }
                return;
            }
            case 12: {
                DashboardFragment fragment = (DashboardFragment) target0;
                kotlin.reflect.KProperty<Object>[] properties = DashboardFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (AlertDialogType) (parcelable1 instanceof AlertDialogType ? parcelable1 : null);
                }
                // Only HideChannelAlertDialogType is acted on here; other types and null are
                // ignored.
                AlertDialogType type = (AlertDialogType) parcelable;
                if (type instanceof HideChannelAlertDialogType) {
                    // Back is dispatched before HideItem, and the view is fetched again with
                    // createView for the second dispatch.
                    fragment.createView().dispatchEvent(DashboardStore.Intent.Back.INSTANCE);
                    BaseBinder binder = fragment.createView();
                    HideChannelAlertDialogType dialogType = (HideChannelAlertDialogType) type;
                    String blogUrl = dialogType.blogUrl;
                    // Both success and error texts are resolved now from the fragment's resources.
                    // HideItem therefore carries finished strings: one formatted with the
                    // channel's displayName, and a fixed error text for the store to use if hiding
                    // fails.
                    String successText = fragment.getString(R.string.hide_channel_is_success, dialogType.displayName);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(successText, "getString(...)");
                    ResourceString.Raw success = new ResourceString.Raw(successText);
                    String errorText = fragment.getString(R.string.error_occurred);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    ResourceString.Raw error = new ResourceString.Raw(errorText);
                    binder.dispatchEvent(new DashboardStore.Intent.HideItem(blogUrl, success, error));
                }
                return;
            }
            case 13: {
                DashboardTvFragment fragment = (DashboardTvFragment) target0;
                kotlin.reflect.KProperty<Object>[] properties = DashboardTvFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) FilterResultCompat.getStreamFilterResult(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (StreamFilterActionResult) (parcelable1 instanceof StreamFilterActionResult
                            ? parcelable1 : null);
                }
                // A Select result dispatches StreamFilterSelected with the chosen type. A Cancel
                // result dispatches Back. Any other value or null does nothing.
                StreamFilterActionResult result = (StreamFilterActionResult) parcelable;
                if (result instanceof StreamFilterActionResult.Select) {
                    BaseBinder binder = fragment.createView();
                    StreamFilterType filterType = ((StreamFilterActionResult.Select) result).type;
                    binder.dispatchEvent(new DashboardStore.Intent.StreamFilterSelected(filterType));
                } else if (result instanceof StreamFilterActionResult.Cancel) {
                    fragment.createView().dispatchEvent(DashboardStore.Intent.Back.INSTANCE);
                }
                return;
            }
            case 14: {
                MomentsFragment fragment = (MomentsFragment) target0;
                MomentsFragment.Companion companion = MomentsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) FilterResultCompat.getVideoFilterResult(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (VideoFilterActionResult) (parcelable1 instanceof VideoFilterActionResult
                            ? parcelable1 : null);
                }
                // Unlike the other branches, this one reaches its view through viewImplDelegate
                // with the first delegated property, casting to MomentsViewImpl, rather than
                // calling createView.
                VideoFilterActionResult result = (VideoFilterActionResult) parcelable;
                boolean selected = result instanceof VideoFilterActionResult.Select;
                FragmentViewProperty viewImplDelegate = fragment.viewImplDelegate;
                if (selected) {
                    BaseBinder binder = (MomentsViewImpl) viewImplDelegate.getValue(fragment,
                            MomentsFragment.delegatedProperties[0]);
                    VideoFilterItem item = ((VideoFilterActionResult.Select) result).getItem();
                    // The item from the Select result is forwarded unchanged in FilterSelected; a
                    // Cancel result instead sends BackClicked.
                    binder.dispatchEvent(new MomentsStore.Intent.FilterSelected(item));
                } else if (result instanceof VideoFilterActionResult.Cancel) {
                    ((MomentsViewImpl) viewImplDelegate.getValue(fragment, MomentsFragment.delegatedProperties[0]))
                            .dispatchEvent(MomentsStore.Intent.BackClicked.INSTANCE);
                }
                return;
            }
            case 15: {
                RecordsFragment fragment = (RecordsFragment) target0;
                RecordsFragment.Companion companion = RecordsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (AlertDialogType) (parcelable1 instanceof AlertDialogType ? parcelable1 : null);
                }
                // Kinds 15, 16 and 17 share this logic for three fragment classes: a
                // DeleteRecordAlertDialogType result sends BackClick, and anything else is
                // ignored.
                if ((AlertDialogType) parcelable instanceof DeleteRecordAlertDialogType) {
                    fragment.createView().dispatchEvent(RecordsStore.Intent.Navigation.BackClick.INSTANCE);
                }
                return;
            }
            case 16: {
                TabletRecordsFragment fragment = (TabletRecordsFragment) target0;
                TabletRecordsFragment.Companion companion = TabletRecordsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (AlertDialogType) (parcelable1 instanceof AlertDialogType ? parcelable1 : null);
                }
                if ((AlertDialogType) parcelable instanceof DeleteRecordAlertDialogType) {
                    fragment.createView().dispatchEvent(RecordsStore.Intent.Navigation.BackClick.INSTANCE);
                }
                return;
            }
            case 17: {
                TvRecordsFragment fragment = (TvRecordsFragment) target0;
                TvRecordsFragment.Companion companion = TvRecordsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    parcelable = (AlertDialogType) (parcelable1 instanceof AlertDialogType ? parcelable1 : null);
                }
                if ((AlertDialogType) parcelable instanceof DeleteRecordAlertDialogType) {
                    fragment.createView().dispatchEvent(RecordsStore.Intent.Navigation.BackClick.INSTANCE);
                }
                return;
            }
            case 18: {
                ElvoVoFragment fragment = (ElvoVoFragment) target0;
                ElvoVoFragment.Companion companion = ElvoVoFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                } else {
                    Parcelable parcelable1 = bundle.getParcelable(key);
                    // The ternary is written in inverted form but keeps the same rule as the other
                    // branches: a value of another class becomes null.
                    parcelable = (AlertDialogType) (!(parcelable1 instanceof AlertDialogType) ? null : parcelable1);
                }
                // Only an unfollow result triggers the back-stack search. For a stack of A,
                // ElvoVo(s1), B, ElvoVo(s2), C, the reverse walk meets s2 first and navigates to
                // it. With no ElvoVo entry, or a null id, nothing happens.
                if ((AlertDialogType) parcelable instanceof UnfollowAlertDialogType) {
                    Router router = ((ElvoVoViewModel) fragment.viewModel.getValue()).router;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "<this>");
                    List<SheetEntry> entries = router.backStack.entries;
                    // Search the back stack from the top for the smile sheet.
                    ListIterator<SheetEntry> iterator = entries.listIterator(entries.size());
                    SheetEntry sheetEntry = null;
                    while (iterator.hasPrevious()) {
                        SheetEntry entry = iterator.previous();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                        if (entry instanceof ElvoVo) {
                            sheetEntry = entry;
                            break;
                        }
                    }
                    String screenId = null;
                    if (sheetEntry != null) {
                        screenId = sheetEntry.getId();
                    }
                    if (screenId != null) {
                        // The router and the found id are handed to AppUtils.navigateToScreen only
                        // when an id was found.
                        AppUtils.navigateToScreen(router, screenId);
                    }
                    return;
                }
                return;
            }
            case 19: {
                // Any result under any key runs this branch the same way, since neither the key
                // nor the bundle contents are read.
                BriveRaFragment fragment = (BriveRaFragment) target0;
                BriveRaFragment.Companion companion = BriveRaFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                Router router = ((BriveRaViewModel) fragment.viewModelDelegate.getValue()).router;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "<this>");
                List<SheetEntry> entries = router.backStack.entries;
                // Search the back stack from the top for the smile info sheet.
                ListIterator<SheetEntry> iterator = entries.listIterator(entries.size());
                SheetEntry sheetEntry = null;
                while (iterator.hasPrevious()) {
                    SheetEntry entry = iterator.previous();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                    if (entry instanceof BriveRaBottomSheet) {
                        sheetEntry = entry;
                        break;
                    }
                }
                String screenId = null;
                if (sheetEntry != null) {
                    screenId = sheetEntry.getId();
                }
                if (screenId != null) {
                    AppUtils.navigateToScreen(router, screenId);
                }
                // The report event is dispatched even when no sheet entry or id was found and no
                // navigation took place.
                BaseBinder binder = fragment.getBinder();
                // The report_sent text is resolved from the binder's context and sent as a plain
                // string inside SendReport.
                String string = binder.getContext().getString(R.string.report_sent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                binder.dispatchEvent(new BriveRaBottomSheetStore.Intent.SendReport(string));
                return;
            }
            // Every kind outside 8 to 19 lands here, so the target must then be a
            // DorraRaFragment. The key is ignored.
            default: {
                DorraRaFragment fragment = (DorraRaFragment) target0;
                DorraRaFragment.Companion companion = DorraRaFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                BaseBinder binder = fragment.createView();
                // Bundle.getBoolean returns false when "follow" is absent, so a result without
                // that key dispatches UpdateFollow(false).
                boolean follow = bundle.getBoolean("follow");
                binder.dispatchEvent(new StreamInfoStore.Intent.UpdateFollow(follow));
                return;
            }
        }
    }

    /**
     * Kind is ignored here. The target, billing result and raw product list are passed unchanged
     * to the static method a of the b0_2 class, with the target cast to that class.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List productDetailsList) {
        com.my.tracker.obfuscated.b0_2.a((com.my.tracker.obfuscated.b0_2) this.target, billingResult,
                productDetailsList);
    }
}
