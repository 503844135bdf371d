/*
 * Bundles several unrelated callbacks into one class. Each instance is built with an int type and
 * a target object, and each interface method casts target to the one class it expects. The pair
 * must therefore match the callback the instance is registered as, or the cast throws
 * ClassCastException. Only invoke and onBundle branch on type; the other methods ignore it. Most
 * onBundle branches read a Parcelable stored under the incoming key, turn a known result class
 * into an intent for the target screen's store or router, and ignore any other value, including a
 * missing one. The adapter keeps no state beyond its two final fields.
 */
package app.callback;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.bundle.BundleCallback;
import app.dashboard.tv.DashboardTvFragment;
import app.drawable.AppCompatDrawables;
import app.listing4.TabletCategoryListingFragment;
import app.navigation.BundleArgsReader;
import app.parcel.ParcelCompat2;
import app.progress.SegmentLayer;
import app.drarotro.BriveRaBottomSheet2;
import app.drarotro.BriveRaViewModel;
import app.pelreza.PelreZaPresenter;
import app.dorrara.DorraRaFragment;
import app.ui.actionbar.OptionActionsReader;
import app.ui2.BaseBinder;
import app.util.AppUtils;
import live.boosty.presentation.stream.viewers.ViewersBottomSheetFragment;
import blog.streaminfo.StreamInfoBinder;
import blog.streaminfo.StreamInfoFragment;
import category.ui.CategoryScreenPresenter;
import chat.ui.ChatFragment;
import dashboard.streams.FilteredStreamsFragment;
import dashboard.ui.DashboardFragment;
import deferred.DeferredHandler;
import deferred.DeferredProvider;
import deferred.PendingHandler;
import kotlin.jvm.functions.Function2;
import androidx.core.graphics.Insets;
import insets.InsetsListener;
import media.Connection;
import media.TrackGroupInfo;
import reflect.Property;
import registry.DeferredRegistry;
import routing.Router;
import routing.SheetEntry;
import kotlin.jvm.internal.Intrinsics;
import scheduler.RequirementsWatcher;
import streamfilter.StreamFilterType;
import studio.quavarel.StudioBottomSheetFragment;
import util.Listeners;

import com.dravotra.core.strings.ResourceString;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.ListIterator;

import live.boosty.domain.category.CategoryStore;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.vkplay.dashboard.presentation.streamfilter.StreamFilterActionResult;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.BlockUserAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ConfirmCloseStudioAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorBanAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorCancelBanAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorCancelTimeoutAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorDeleteAllMessagesAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorTimeoutAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions$Hide;
import live.vkplay.models.presentation.chooseOptions.content.OptionActions;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;
import live.sollevel.brivera.presentation.BriveRaBottomSheet;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import live.vkplay.studio.domain.studio.StudioBottomSheetStore;

/**
 * Общий адаптер обратных вызовов; поведение выбирается по {@link #type}.
 */
public final class CallbackAdapter implements Listeners.SuccessListener, PlaybackLoop.UpdateListener, RequirementsWatcher.RequirementsListener, DeferredHandler, Toolbar.OnMenuItemClickListener, BundleCallback, InsetsListener, TabLayoutMediator.TabConfigurationStrategy, SegmentLayer.LevelListener {
    /**
     * Chooses the branch in invoke (0 or anything else) and in onBundle (6, 7, 8, 9, 11, 12, 13,
     * 14, 16, 17, or the default).
     */
    public final int type;
    /**
     * Cast to a different class in each callback. In onBundle and onConfigureTab,
     * checkNotNullParameter throws on a null target; onApplyWindowInsets instead tolerates null.
     */
    public final Object target;

    public CallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onEvent(DeferredProvider provider) {
        DeferredRegistry registry = (DeferredRegistry) this.target;
        // Locking the registry makes the handler check, the pending add and the forward a single
        // step for any other code that locks the same registry.
        synchronized (registry) {
            // Пока обработчик отложенный, провайдер запоминается для последующей передачи
            if (registry.handler instanceof PendingHandler) {
                registry.pending.add(provider);
            }
            // The provider reaches the current handler in both cases. With a pending handler, it
            // is forwarded and also kept in registry.pending.
            registry.handler.onEvent(provider);
        }
    }

    @Override
    public Insets onApplyWindowInsets(View view, Insets insets) {
        Function2 function = (Function2) target;
        // The view must be non-null even when no function is set.
        Intrinsics.checkNotNullParameter(view, "view");
        // With a null target no function runs, but the insets are still reported as consumed.
        if (function != null) {
            final Insets insets2 = insets;
            function.invoke(view, insets2);
        }
        // The returned value never depends on what the function does.
        return Insets.CONSUMED;
    }

    @Override
    public final void invoke(Object o) {
        switch (type) {
            // Type 0 expects a PlaybackInfo target and passes its status. Every other type expects
            // a TrackGroupInfo target and passes it whole.
            case 0:
                ((Connection.ConnectionRequest) o).onStatusChanged(((PlaybackInfo) target).status);
                return;
            default:
                ((Connection.ConnectionRequest) o).onTrackInfoChanged((TrackGroupInfo) target);
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        PelreZaPresenter pelreZaPresenter = (PelreZaPresenter) this.target;
        Intrinsics.checkNotNullParameter(pelreZaPresenter, "this$0");
        // The icon comes from the pager adapter item at the same position. A null icon leaves the
        // tab untouched.
        Number iconRes = pelreZaPresenter.pagerAdapter.items.get(position).icon;
        if (iconRes != null) {
            int iconRes2 = iconRes.intValue();
            View view = tab.g;
            // A tab without an owner is rejected with IllegalArgumentException, because the icon
            // is loaded through that view's context.
            if (view == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.a = AppCompatDrawables.getDrawable(view.getContext(), iconRes2);
            TabLayout tabLayout = tab.g;
            // When either of these two settings holds on the layout, n(true) is called on it after
            // the icon is set.
            if (tabLayout.S == 1 || tabLayout.V == 2) {
                tabLayout.n(true);
            }
            TabLayout.h_2 listener = tab.h;
            // If tab.h is not set, the method stops after setting the icon.
            if (listener == null) {
                return;
            }
            listener.e();
        }
    }

    @Override
    public final void onBundle(Bundle bundle, String str) {
        // Types 0 to 5, 10, 15 and any other unlisted value fall into the default branch, which
        // needs a StudioBottomSheetFragment target.
        switch (this.type) {
            case 6: {
                TabletCategoryListingFragment tabletCategoryListingFragment = (TabletCategoryListingFragment) this.target;
                TabletCategoryListingFragment.Companion companion = TabletCategoryListingFragment.Companion;
                Intrinsics.checkNotNullParameter(tabletCategoryListingFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                OptionActions optionActionsT;
                // From API 33 a helper reads the Parcelable. Below that, getParcelable plus an
                // instanceof check turns a missing or foreign value into null, which matches none
                // of the branches below. The same split repeats in the later cases.
                if (Build.VERSION.SDK_INT >= 33) {
                    optionActionsT = (OptionActions) (Parcelable) OptionActionsReader.getOptionActions(bundle, str);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    optionActionsT = (OptionActions) (parcelable instanceof OptionActions ? parcelable : null);
                }
                // HideChannelActions$Hide opens the hide-channel alert with the blog URL and
                // display name it carries. Cancel dismisses, and any other action, or null, is
                // ignored.
                if (optionActionsT instanceof HideChannelActions$Hide) {
                    BaseBinder baseBinderCreateView = tabletCategoryListingFragment.createView();
                    HideChannelActions$Hide hideChannelActions$Hide = (HideChannelActions$Hide) optionActionsT;
                    baseBinderCreateView.dispatchEvent(new ListingStore.Intent.OpenHideChannelAlertClick(hideChannelActions$Hide.blogUrl, hideChannelActions$Hide.displayName));
                    return;
                } else {
                    if (optionActionsT instanceof OptionActions.Cancel) {
                        tabletCategoryListingFragment.createView().dispatchEvent(ListingStore.Intent.Dismiss.INSTANCE);
                        return;
                    }
                    return;
                }
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) this.target;
                int flag = MainActivity.FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Key and bundle are never read, though they must still be non-null. Any result
                // delivered to this listener is reported to the main store as OnDialogResult.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                mainActivity.getMainStore().accept(MainStore.Intent.OnDialogResult.INSTANCE);
                return;
            }
            case 8: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                ChatFragment.Companion companion2 = ChatFragment.COMPANION;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                AlertDialogType alertDialogType;
                if (Build.VERSION.SDK_INT >= 33) {
                    alertDialogType = (AlertDialogType) (Parcelable) BundleArgsReader.getAlertDialogType(bundle, str);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    alertDialogType = (AlertDialogType) (parcelable instanceof AlertDialogType ? parcelable : null);
                }
                // Any of the six moderation or block dialog types calls AppUtils.popBackStack on
                // the chat binder's router. All other dialog types, and null, are ignored.
                if ((alertDialogType instanceof ModeratorBanAlertDialogType) || (alertDialogType instanceof ModeratorCancelBanAlertDialogType) || (alertDialogType instanceof ModeratorTimeoutAlertDialogType) || (alertDialogType instanceof ModeratorCancelTimeoutAlertDialogType) || (alertDialogType instanceof ModeratorDeleteAllMessagesAlertDialogType) || (alertDialogType instanceof BlockUserAlertDialogType)) {
                    AppUtils.popBackStack(chatFragment.createBinder().router);
                    return;
                }
                return;
            }
            case 9: {
                ViewersBottomSheetFragment viewersBottomSheetFragment = (ViewersBottomSheetFragment) this.target;
                ViewersBottomSheetFragment.Companion companion3 = ViewersBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(viewersBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // The incoming key and bundle are not read. The result is re-sent with an empty
                // bundle through the activity's fragment manager, so listeners registered on that
                // manager receive it.
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // The fragment reloads its viewers on a result under reload_viewers_key.
                viewersBottomSheetFragment.requireActivity().getSupportFragmentManager().setFragmentResult("reload_viewers_key", Bundle.EMPTY);
                return;
            }
            case 11: {
                FilteredStreamsFragment filteredStreamsFragment = (FilteredStreamsFragment) this.target;
                Property<Object>[] propertyDelegates = FilteredStreamsFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(filteredStreamsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                StreamFilterActionResult result;
                if (Build.VERSION.SDK_INT >= 33) {
                    result = (StreamFilterActionResult) (Parcelable) ParcelCompat2.getStreamFilterResult(bundle, str);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    result = (StreamFilterActionResult) (parcelable instanceof StreamFilterActionResult ? parcelable : null);
                }
                // Select passes its filter type into a StreamsContainer intent, and Cancel
                // dismisses. Anything else, including null, is ignored.
                if (result instanceof StreamFilterActionResult.Select) {
                    BaseBinder baseBinderZ = filteredStreamsFragment.createView();
                    StreamFilterType filterType = ((StreamFilterActionResult.Select) result).type;
                    baseBinderZ.dispatchEvent(new DashboardStore.Intent.StreamsContainer(filterType));
                    return;
                } else {
                    if (result instanceof StreamFilterActionResult.Cancel) {
                        filteredStreamsFragment.createView().dispatchEvent(DashboardStore.Intent.Dismiss.INSTANCE);
                        return;
                    }
                    return;
                }
            }
            case 12: {
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                Property<Object>[] properties = DashboardFragment.properties;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                AlertDialogType alertDialogType2;
                if (Build.VERSION.SDK_INT >= 33) {
                    alertDialogType2 = (AlertDialogType) (Parcelable) BundleArgsReader.getAlertDialogType(bundle, str);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    alertDialogType2 = (AlertDialogType) (parcelable instanceof AlertDialogType ? parcelable : null);
                }
                // Only a hide-channel dialog result is handled, and only by dismissing.
                if (alertDialogType2 instanceof HideChannelAlertDialogType) {
                    dashboardFragment.createView().dispatchEvent(DashboardStore.Intent.Dismiss.INSTANCE);
                    return;
                }
                return;
            }
            case 13: {
                DashboardTvFragment dashboardTvFragment = (DashboardTvFragment) this.target;
                Property<Object>[] properties2 = DashboardTvFragment.properties;
                Intrinsics.checkNotNullParameter(dashboardTvFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                AlertDialogType hideChannelAlertDialogType;
                if (Build.VERSION.SDK_INT >= 33) {
                    hideChannelAlertDialogType = (AlertDialogType) (Parcelable) BundleArgsReader.getAlertDialogType(bundle, str);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    hideChannelAlertDialogType = (AlertDialogType) (parcelable instanceof AlertDialogType ? parcelable : null);
                }
                // Unlike case 12, a hide-channel result both dismisses and dispatches
                // StopWatchTask for the blog URL. The task carries a success text formatted with
                // the display name and the generic error text, both wrapped as ResourceString.Raw.
                // Dismiss is dispatched first, and createView() is called for each dispatch.
                if (hideChannelAlertDialogType instanceof HideChannelAlertDialogType) {
                    dashboardTvFragment.createView().dispatchEvent(DashboardStore.Intent.Dismiss.INSTANCE);
                    BaseBinder baseBinderCreateView2 = dashboardTvFragment.createView();
                    HideChannelAlertDialogType hideChannelAlertDialogType2 = (HideChannelAlertDialogType) hideChannelAlertDialogType;
                    String str2 = hideChannelAlertDialogType2.blogUrl;
                    String string = dashboardTvFragment.getString(R.string.hide_channel_is_success, hideChannelAlertDialogType2.displayName);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ResourceString.Raw resourceString2R = new ResourceString.Raw(string);
                    String string2 = dashboardTvFragment.getString(R.string.error_occurred);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    baseBinderCreateView2.dispatchEvent(new DashboardStore.Intent.StopWatchTask(str2, resourceString2R, new ResourceString.Raw(string2)));
                    return;
                }
                return;
            }
            case 14: {
                BriveRaBottomSheet2 briveRaBottomSheet2 = (BriveRaBottomSheet2) this.target;
                BriveRaBottomSheet2.Companion companion4 = BriveRaBottomSheet2.companion;
                Intrinsics.checkNotNullParameter(briveRaBottomSheet2, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                AlertDialogType alertDialogType3;
                if (Build.VERSION.SDK_INT >= 33) {
                    alertDialogType3 = (AlertDialogType) (Parcelable) BundleArgsReader.getAlertDialogType(bundle, str);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    alertDialogType3 = (AlertDialogType) (!(parcelable instanceof AlertDialogType) ? null : parcelable);
                }
                // Only an unfollow dialog result is acted on; other types are ignored.
                if (alertDialogType3 instanceof UnfollowAlertDialogType) {
                    Router router = ((BriveRaViewModel) briveRaBottomSheet2.viewModelDelegate.getValue()).modo;
                    Intrinsics.checkNotNullParameter(router, "<this>");
                    // The search runs from the end of the entries, so the most recently opened
                    // BriveRaBottomSheet is chosen. If none is found, no navigation happens, but
                    // Unfollow is still dispatched.
                    List<SheetEntry> entries = router.state.entries;
                    // Starting the iterator at size() places it after the last entry, so each
                    // previous() steps backward. Example: with entries [X, S1, Y, S2], where S1
                    // and S2 are BriveRaBottomSheet, the loop stops at S2 and its id is passed to
                    // navigateToScreen.
                    ListIterator<SheetEntry> iteratorListIterator = entries.listIterator(entries.size());
                    // Ищется последний открытый экран информации о смайле
                    SheetEntry sheetEntry;
                    while (true) {
                        if (!iteratorListIterator.hasPrevious()) {
                            sheetEntry = null;
                            break;
                        }
                        sheetEntry = iteratorListIterator.previous();
                        Intrinsics.checkNotNullParameter(sheetEntry, "it");
                        if (Boolean.valueOf(sheetEntry instanceof BriveRaBottomSheet).booleanValue()) {
                            break;
                        }
                    }
                    String id = sheetEntry != null ? sheetEntry.getId() : null;
                    if (id != null) {
                        AppUtils.navigateToScreen(router, id);
                    }
                    // The Unfollow intent carries the text of R.string.you_unfollow, resolved
                    // through R().
                    BaseBinder baseBinderCreateView3 = briveRaBottomSheet2.createSheetView();
                    String string3 = briveRaBottomSheet2.R().getString(R.string.you_unfollow);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    baseBinderCreateView3.dispatchEvent(new BriveRaBottomSheetStore.Intent.Unfollow(string3));
                    return;
                }
                return;
            }
            case 16: {
                StreamInfoFragment streamInfoFragment = (StreamInfoFragment) this.target;
                StreamInfoFragment.Companion companion5 = StreamInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(streamInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Bundle.getBoolean returns false when the follow key is absent, so a missing
                // value is dispatched as false.
                streamInfoFragment.createView().dispatchEvent(new StreamInfoStore.StreamInfoIntent.UpdateFollowIntent(bundle.getBoolean("follow")));
                return;
            }
            case 17: {
                DorraRaFragment dorraRaFragment = (DorraRaFragment) this.target;
                DorraRaFragment.Companion companion6 = DorraRaFragment.companion;
                Intrinsics.checkNotNullParameter(dorraRaFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                AlertDialogType alertDialogType4;
                if (Build.VERSION.SDK_INT >= 33) {
                    alertDialogType4 = (AlertDialogType) (Parcelable) BundleArgsReader.getAlertDialogType(bundle, str);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    alertDialogType4 = (AlertDialogType) (parcelable instanceof AlertDialogType ? parcelable : null);
                }
                // On an unfollow result, the view model's release() runs before UnFollowIntent is
                // dispatched. The intent's text comes from R.string.you_unfollow, read through the
                // view's context.
                if (alertDialogType4 instanceof UnfollowAlertDialogType) {
                    ((StreamInfoBinder) dorraRaFragment.viewModel.getValue()).release();
                    BaseBinder baseBinderCreateView4 = dorraRaFragment.createView();
                    String string4 = baseBinderCreateView4.getContext3().getString(R.string.you_unfollow);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    baseBinderCreateView4.dispatchEvent(new StreamInfoStore.StreamInfoIntent.UnFollowIntent(string4));
                    return;
                }
                return;
            }
            default: {
                StudioBottomSheetFragment studioBottomSheetFragment = (StudioBottomSheetFragment) this.target;
                StudioBottomSheetFragment.Companion companion7 = StudioBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(studioBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                AlertDialogType alertDialogType5;
                if (Build.VERSION.SDK_INT >= 33) {
                    alertDialogType5 = (AlertDialogType) (Parcelable) BundleArgsReader.getAlertDialogType(bundle, str);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    alertDialogType5 = (AlertDialogType) (parcelable instanceof AlertDialogType ? parcelable : null);
                }
                // Only a confirm-close-studio result is handled, by sending CloseClick with false.
                // Any other dialog type, or null, is ignored.
                if (alertDialogType5 instanceof ConfirmCloseStudioAlertDialogType) {
                    studioBottomSheetFragment.createSheetView().dispatchEvent(new StudioBottomSheetStore.Intent.CloseClick(false));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CategoryScreenPresenter categoryScreenPresenter = (CategoryScreenPresenter) this.target;
        Intrinsics.checkNotNullParameter(categoryScreenPresenter, "this$0");
        // Any item other than moreButton returns false, so the click is reported as unhandled.
        // moreButton dispatches MoreButtonClick and returns true.
        if (menuItem.getItemId() != R.id.moreButton) {
            return false;
        }
        categoryScreenPresenter.dispatchEvent(CategoryStore.Intent.MoreButtonClick.INSTANCE);
        return true;
    }
}
