/*
 * Routes many unrelated callbacks through one object. Each interface method casts the stored
 * target to the type that method expects and acts on it. The kind number picks a branch only in
 * dispatch and onResult, where one method serves several targets. The other methods ignore kind
 * and depend on the target's runtime type matching the interface being called, so a mismatched
 * target fails with a ClassCastException at the cast. The fragment-result branches read a
 * parcelable from the result bundle, using a typed reader on API 33 and above and an
 * instanceof-checked getParcelable below that, and then send store events to the fragment's view.
 */
package app.bundle;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import breadcrumb.BreadcrumbHandler;

import bundles.ResultBundles;

import callback.Holder;

import cancellation.CancelSignal;

import categories.CategoryFragment;

import chat.ui.ChatFragment;

import binding.ChatBinding;

import com.dravotra.core.strings.ResourceString;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashanalytics.AnalyticsListener;
import crashanalytics.AnalyticsProxy;

import crashlog.CrashLogger;

import dashboard5.DashboardFragment;

import dialogs.AlertDialogBundles;

import eventlogging.BlockingEventLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.listing.ui.ListingFragment;

import live.boosty.domain.category.CategoryStore;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chatapi.channelpoints.RewardApi;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;
import live.sollevel.models.domain.category.Category;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideCategoryAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.PipDisabledAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType;
import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.sollevel.player.presentation.controls.ControlsVisibilityController;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import live.vkplay.studio.domain.studio.StudioBottomSheetStore;
import live.vkplay.videofilter.domain.VideoFilterItem;
import live.vkplay.videofilter.presentation.VideoFilterActionResult;

import mediautil.ListenerRegistry;
import mediautil.ValueListener;

import app.moments2.MomentsScreenView;
import app.moments2.TabletMomentsFragment;

import app.mvi.FragmentViewProperty;

import app.mvi.MviView;

import app.navigation.BundleArgsReader;

import one.video.controls.view.faskseek.TelvaLorView;

import originlogging.OriginEventLogger;

import player.PlayerEvents;

import logout.ProfileFragment;
import logout.ProfileViewModel;

import receivers.BreadcrumbReceiver;

import sidebar.SideBarFragment;

import app.binding.SideBarBinding;

import splash.SplashController;

import state.StateSnapshot;

import blog.streaminfo.StreamInfoFragment;

import streaminfoui.DorraRaBinding;

import studio.quavarel.StudioBottomSheetFragment;

import app.pelreza.TabsPagerAdapter;

import app.listing4.TabletCategoryListingFragment;

import tvnav.Screen;

import app.dorrara.DorraRaFragment;

import dradavio.DradaVioFragment;

import updates.UpdateSource;

import app.util.AppUtils;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour applies to {@link #target}.
 */
public final class CallbackAdapter implements CancelSignal.CancelListener, ListenerRegistry.Event, ValueListener,
        Deferred.DeferredHandler, Continuation, BundleResultListener, SplashController.KeepCondition,
        ControlsVisibilityController.Listener, com.google.android.material.tabs.d_2.b_2,
        one.video.controls.view.faskseek.b_2.b_3 {
    /**
     * Selects the branch in dispatch and onResult. Any value not listed in a switch falls to that
     * switch's default branch, which casts the target without checking its type.
     */
    public final int kind;
    /**
     * Object that every callback acts on. Its runtime type must match the cast made by the method
     * or kind in use, or that call throws ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Treats the target as a fragment operation and invokes it. Kind is not read here.
     */
    @Override
    public final void run() {
        androidx.fragment.app.k_2.b_2 operation = (androidx.fragment.app.k_2.b_2) target;
        operation.a();
    }

    /**
     * Forwards the value to the target's onUpdate. Any value that is not a StateSnapshot throws at
     * the cast.
     */
    @Override
    public final void accept(Object value) {
        ((UpdateSource.Listener) target).onUpdate((StateSnapshot) value);
    }

    @Override
    public final void c() {
        // Releases the fast-seek view. Hint cleanup depends on the seek state, but the pressed
        // reset at the end always runs.
        TelvaLorView seekView = (TelvaLorView) target;
        one.video.controls.view.faskseek.a_2.b_2 seekState = seekView.z;
        // A null state or a state whose field a is not 2 skips clearing the hint fields e, f and
        // g.
        if (seekState != null && seekState.a == 2) {
            one.video.controls.view.faskseek.a_2 seekHint = seekView.A;
            seekHint.e = false;
            seekHint.f = 0;
            seekHint.g = 0;
        }
        // Runs even when the state check above fails, so the pressed look is cleared after every
        // call.
        seekView.a.e.setPressed(false);
    }

    /**
     * Runs when the deferred analytics connector becomes available. It registers a listener, then
     * publishes a breadcrumb receiver and a blocking event logger on the proxy.
     */
    @Override
    public final void handle(Provider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) target;
        CrashLogger logger = CrashLogger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        OriginEventLogger originLogger = new OriginEventLogger(connector);
        AnalyticsListener listener = new AnalyticsListener();
        // Registration returns null when it is refused. The "clx" origin is tried first, and
        // "crash" is tried only if "clx" fails.
        AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            // Fall back to the legacy origin name.
            handle = connector.registerAnalyticsConnectorListener("crash", listener);
            // Reaching this warning means only the fallback origin was accepted.
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        // Wiring happens only when one of the two origins accepted the listener.
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
            // Wraps the origin logger so events go through the connector built above, with the
            // time unit set to milliseconds.
            BlockingEventLogger blockingLogger = new BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock makes registering the queued handlers and swapping in the
            // new source and logger one step, as seen by other code that synchronizes on the same
            // proxy.
            synchronized (proxy) {
                // Handlers collected before the connector arrived are handed to the new receiver
                // here, so breadcrumbs registered earlier are not lost.
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.breadcrumbHandlers) {
                    breadcrumbReceiver.register(handler);
                }
                // The listener and the proxy get the same receiver and logger instances, so events
                // arriving through the listener reach the objects the proxy exposes.
                listener.breadcrumbReceiver = breadcrumbReceiver;
                listener.originReceiver = blockingLogger;
                proxy.breadcrumbSource = breadcrumbReceiver;
                proxy.eventLogger = blockingLogger;
            }
        } else {
            // With both origins refused, nothing is wired and the proxy keeps whatever source and
            // logger it already had.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void dispatch(Object listener) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 1 treats the target as a Holder and reports its selected tracks. Every other kind
        // treats the target as a list of cues.
        switch (kind) {
            case 1:
                {
                    Holder holder = (Holder) target;
                    PlayerEvents.Listener playerListener = (PlayerEvents.Listener) listener;
                    playerListener.onTracksChanged(holder.trackSelection.tracks);
                    return;
                }
            default:
                {
                    List list = (List) target;
                    ((PlayerEvents.Listener) listener).onCues(list);
                    return;
                }
        }
    }

    @Override
    public final Object then(Task task) {
        // Copies the task's outcome into the completion source so that the source's own task
        // settles the same way.
        TaskCompletionSource source = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        // The continuation's return value carries nothing. Completion is signalled only through
        // the source.
        return null;
    }

    @Override
    public final void i(TabLayout.f_2 tab, int position) {
        // Sets up the tab at a position from the pager adapter's entry at the same index. A
        // position outside the adapter's tabs throws from get.
        DradaVioFragment fragment = (DradaVioFragment) target;
        TabsPagerAdapter adapter = fragment.pagerAdapter;
        Number iconRes = adapter.tabs.get(position).iconRes;
        // A null icon resource leaves the tab's icon unchanged. The title step still runs.
        if (iconRes != null) {
            int intValue = iconRes.intValue();
            View parent = tab.g;
            // The drawable needs a context, and that comes only from the TabLayout the tab is
            // attached to, so a detached tab throws before any state changes.
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.a = AppCompatResources.getDrawable(parent.getContext(), intValue);
            TabLayout tabLayout = tab.g;
            if (tabLayout.S == 1 || tabLayout.V == 2) {
                tabLayout.n(true);
            }
            TabLayout.h_2 tabView = tab.h;
            // The tab view can be null, and then its e() call is skipped.
            if (tabView != null) {
                tabView.e();
            }
        }
        String title = adapter.tabs.get(position).title;
        // A null title leaves the tab text as it is.
        if (title != null) {
            tab.a(title);
        }
    }

    @Override
    public final boolean shouldKeep() {
        // Keeps the splash only while the target screen's id equals "Config". A null screen
        // compares null with "Config" and so returns false.
        Screen screen = (Screen) target;
        return Intrinsics.areEqual(screen != null ? screen.getId() : null, "Config");
    }

    @Override
    public final void onResult(Bundle bundle, String key) {
        int kind = this.kind;
        // Stays null and serves as the fallback when a stored parcelable is missing or of the
        // wrong type on older APIs.
        Parcelable parcelable = null;
        Object target = this.target;
        switch (kind) {
            case 6:
                {
                    CategoryFragment fragment = (CategoryFragment) target;
                    Parcelable result;
                    // On API 33 and above the typed reader is used. Below that, getParcelable's
                    // result is kept only if it is an AlertDialogType, so a missing or foreign
                    // value turns into null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        result = (Parcelable) AlertDialogBundles.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        result = (AlertDialogType) (stored instanceof AlertDialogType ? stored : parcelable);
                    }
                    // instanceof is false for null, so a missing result does nothing. Hiding is
                    // dispatched before the click event that carries the localized message.
                    if ((AlertDialogType) result instanceof HideCategoryAlertDialogType) {
                        fragment.createView().dispatchEvent(CategoryStore.ViewEvent.HideCategory.INSTANCE);
                        MviView view = fragment.createView();
                        String message = fragment.getString(R.string.you_hide_category);
                        view.dispatchEvent(new CategoryStore.ViewEvent.HideCategoryClick(message));
                    }
                    return;
                }
            case 7:
                {
                    TabletCategoryListingFragment fragment = (TabletCategoryListingFragment) target;
                    Parcelable result;
                    if (Build.VERSION.SDK_INT >= 33) {
                        result = (Parcelable) AlertDialogBundles.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        result = (AlertDialogType) (stored instanceof AlertDialogType ? stored : parcelable);
                    }
                    // Only the hide event is sent here. Unlike kinds 8 and 13, no confirmation
                    // with messages follows.
                    if ((AlertDialogType) result instanceof HideChannelAlertDialogType) {
                        fragment.createView().dispatchEvent(ListingStore.ViewEvent.HideChannel.INSTANCE);
                    }
                    return;
                }
            case 8:
                {
                    ListingFragment fragment = (ListingFragment) target;
                    Parcelable result;
                    if (Build.VERSION.SDK_INT >= 33) {
                        result = (Parcelable) AlertDialogBundles.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        result = (AlertDialogType) (stored instanceof AlertDialogType ? stored : parcelable);
                    }
                    AlertDialogType type = (AlertDialogType) result;
                    // A confirmed hide first sends HideChannel, then ConfirmHideChannel. The
                    // second event carries the channel id, a success text formatted with the
                    // channel name, and a generic error text.
                    if (type instanceof HideChannelAlertDialogType) {
                        fragment.createView().dispatchEvent(ListingStore.ViewEvent.HideChannel.INSTANCE);
                        MviView view = fragment.createView();
                        HideChannelAlertDialogType hideType = (HideChannelAlertDialogType) type;
                        String channelId = hideType.channelId;
                        String successText = fragment.getString(R.string.hide_channel_is_success, hideType.channelName);
                        ResourceString.Raw success = new ResourceString.Raw(successText);
                        String errorText = fragment.getString(R.string.error_occurred);
                        ResourceString.Raw error = new ResourceString.Raw(errorText);
                        view.dispatchEvent(new ListingStore.ViewEvent.ConfirmHideChannel(channelId, success, error));
                    }
                    return;
                }
            case 9:
                {
                    // Ignores both the bundle and the key. Arrival of the result alone triggers
                    // the activity.
                    MainActivity activity = (MainActivity) target;
                    activity.onFragmentResultReceived();
                    return;
                }
            case 11:
                {
                    SideBarFragment fragment = (SideBarFragment) target;
                    // Reads the binding through the fragment's first delegated property. A null
                    // binding skips the focus request.
                    KProperty<Object> property = SideBarFragment.delegatedProperties[0];
                    SideBarBinding binding = (SideBarBinding) fragment.bindingDelegate.getValue(fragment, property);
                    if (binding != null) {
                        binding.sidebarMenu.requestFocus();
                    }
                    return;
                }
            case 12:
                {
                    ChatFragment fragment = (ChatFragment) target;
                    Parcelable result;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Reads a reward the same way the dialog branches read a dialog type, with
                        // an instanceof check below API 33.
                        result = (Parcelable) BundleArgsReader.getReward(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        result = (RewardApi.Reward) (stored instanceof RewardApi.Reward ? stored : parcelable);
                    }
                    RewardApi.Reward reward = (RewardApi.Reward) result;
                    // A null reward is ignored. Otherwise the reward is activated before the
                    // message input takes focus.
                    if (reward != null) {
                        fragment.createView().dispatchEvent(new ChatStore.ViewEvent.ActivateRewardWithMessage(reward));
                        ViewBinding binding = fragment.createView().binding.getOrNull();
                        // The binding can be null, and then activation still happens without
                        // focusing the input or showing the keyboard.
                        if (binding != null) {
                            MentionAutoCompleteTextView input = ((ChatBinding) binding).messageInput;
                            // Focus is requested before the keyboard is shown, so the keyboard
                            // opens for this input.
                            input.requestFocus();
                            KeyboardUtils.showKeyboard(input);
                        }
                    }
                    return;
                }
            case 13:
                {
                    DashboardFragment fragment = (DashboardFragment) target;
                    Parcelable result;
                    if (Build.VERSION.SDK_INT >= 33) {
                        result = (Parcelable) AlertDialogBundles.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        result = (AlertDialogType) (stored instanceof AlertDialogType ? stored : parcelable);
                    }
                    AlertDialogType type = (AlertDialogType) result;
                    // Follows the same hide-then-confirm sequence as kind 8, but sends the events
                    // to the dashboard store.
                    if (type instanceof HideChannelAlertDialogType) {
                        fragment.createView().dispatchEvent(DashboardStore.ViewEvent.HideChannel.INSTANCE);
                        MviView view = fragment.createView();
                        HideChannelAlertDialogType hideType = (HideChannelAlertDialogType) type;
                        String channelId = hideType.channelId;
                        String successText = fragment.getString(R.string.hide_channel_is_success, hideType.channelName);
                        ResourceString.Raw success = new ResourceString.Raw(successText);
                        String errorText = fragment.getString(R.string.error_occurred);
                        ResourceString.Raw error = new ResourceString.Raw(errorText);
                        view.dispatchEvent(new DashboardStore.ViewEvent.ConfirmHideChannel(channelId, success, error));
                    }
                    return;
                }
            case 14:
                {
                    TabletMomentsFragment fragment = (TabletMomentsFragment) target;
                    Parcelable stored1;
                    if (Build.VERSION.SDK_INT >= 33) {
                        stored1 = (Parcelable) BundleArgsReader.getVideoFilterResult(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        stored1 = (VideoFilterActionResult) (stored instanceof VideoFilterActionResult
                                ? stored : parcelable);
                    }
                    VideoFilterActionResult result = (VideoFilterActionResult) stored1;
                    // Select forwards the chosen filter item and Cancel sends the cancel event. A
                    // null result or any other result type does nothing.
                    boolean isSelect = result instanceof VideoFilterActionResult.Select;
                    // Both branches resolve the moments view through the fragment's first
                    // delegated property.
                    FragmentViewProperty momentsViewProperty = fragment.momentsViewProperty;
                    if (isSelect) {
                        MviView view = (MomentsScreenView) momentsViewProperty.getValue(fragment,
                                TabletMomentsFragment.delegatedProperties[0]);
                        VideoFilterItem item = ((VideoFilterActionResult.Select) result).getItem();
                        view.dispatchEvent(new MomentsStore.ViewEvent.SelectVideoFilter(item));
                    } else if (result instanceof VideoFilterActionResult.Cancel) {
                        ((MomentsScreenView) momentsViewProperty.getValue(fragment,
                                TabletMomentsFragment.delegatedProperties[0]))
                                .dispatchEvent(MomentsStore.ViewEvent.CancelVideoFilter.INSTANCE);
                    }
                    return;
                }
            case 16:
                {
                    ProfileFragment fragment = (ProfileFragment) target;
                    Parcelable result;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Ignores the key argument. The API 33 reader takes only the bundle, and
                        // older APIs read a fixed key.
                        result = (Parcelable) ResultBundles.getPipDisabledDialog(bundle);
                    } else {
                        Parcelable stored = bundle.getParcelable("profile_key_pip_disabled_alert_dialog");
                        result = (AlertDialogType) (stored instanceof AlertDialogType ? stored : parcelable);
                    }
                    // Only a PipDisabled dialog result pops the back stack through the view
                    // model's router. Other types and null do nothing.
                    if ((AlertDialogType) result instanceof PipDisabledAlertDialogType) {
                        AppUtils.popBackStack(((ProfileViewModel) fragment.viewModelLazy.getValue()).router);
                    }
                    return;
                }
            case 18:
                {
                    StreamInfoFragment fragment = (StreamInfoFragment) target;
                    Parcelable result;
                    if (Build.VERSION.SDK_INT >= 33) {
                        result = (Parcelable) AlertDialogBundles.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        result = (AlertDialogType) (stored instanceof AlertDialogType ? stored : parcelable);
                    }
                    // A confirmed unfollow notifies the parent host before the Unfollow event
                    // reaches the view.
                    if ((AlertDialogType) result instanceof UnfollowAlertDialogType) {
                        fragment.getParentHost().onUnfollowConfirmed();
                        MviView view = fragment.createView();
                        view.dispatchEvent(StreamInfoStore.ViewEvent.Unfollow.INSTANCE);
                    }
                    return;
                }
            case 19:
                {
                    DorraRaFragment fragment = (DorraRaFragment) target;
                    // A null binding skips all focus handling.
                    ViewBinding binding = fragment.createView().binding.getOrNull();
                    if (binding != null) {
                        DorraRaBinding streamInfoBinding = (DorraRaBinding) binding;
                        View subscribeButton = streamInfoBinding.buttonSubscribeOffline;
                        // Focus the first visible button.
                        if (subscribeButton.getVisibility() == 0) {
                            // Posting defers the work to the view's message queue instead of
                            // running it during result delivery.
                            subscribeButton.post(new androidx.activity.o_2(12, streamInfoBinding));
                        } else {
                            View followButton = streamInfoBinding.buttonFollowOffline;
                            if (followButton.getVisibility() == 0) {
                                followButton.post(new androidx.activity.q_2(15, streamInfoBinding));
                            } else {
                                androidx.activity.e_2 fallback = new androidx.activity.e_2(19, streamInfoBinding);
                                streamInfoBinding.sidebarMenuButton.post(fallback);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Handles every kind not listed above, for example 10, 15 or 17, as a studio
                    // bottom sheet. It reads the category from a fixed key and ignores the key
                    // argument.
                    StudioBottomSheetFragment fragment = (StudioBottomSheetFragment) target;
                    Parcelable result;
                    if (Build.VERSION.SDK_INT >= 33) {
                        result = (Parcelable) ResultBundles.getSelectedCategory(bundle);
                    } else {
                        Parcelable stored = bundle.getParcelable("GET_SELECT_CATEGORY");
                        result = (Category) (stored instanceof Category ? stored : parcelable);
                    }
                    Category category = (Category) result;
                    // A null category, whether missing or of the wrong type on older APIs, sends
                    // no event.
                    if (category != null) {
                        MviView view = fragment.getStudioView();
                        view.dispatchEvent(new StudioBottomSheetStore.ViewEvent.SelectCategory(category));
                    }
                    return;
                }
        }
    }
}
