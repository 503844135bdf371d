/*
 * Handles clicks for four unrelated controls in one listener class. The kind field picks the
 * branch in onClick, and target and arg carry what that branch needs. Kind 0 passes a chat
 * mention's id and name to a callback. Kind 1 performs back navigation from a toolbar. Kind 2
 * hands a list row's holder to a group-title handler. Any other kind logs an analytics event and
 * opens an image picker for an avatar. Each branch casts target and arg to its own types, so the
 * kind given at construction must match the objects passed with it.
 */
package app.chat.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.EventTracker;
import app.profile.editprofile.AnalyticsTracker;
import app.ui.ViewExtensionsKt;
import app.viewbinding.StatsBinding;
import app.sollevel.support.PlayerUtils;
import dashboard.delegates2.GroupTitleClickHandler;
import live.vkplay.commonui.views.UiToolbar;
import live.sollevel.models.domain.textblock.TextBlock;
import live.vkplay.profile.presentation.editavatar.EditAvatarFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0, 1 and 2 have their own branches; every other value
     * falls to the avatar branch.
     */
    public final int kind;
    /**
     * Callback or owner object for the chosen branch. Its expected type depends on kind, for
     * example a Function2 for kinds 0 and 2.
     */
    public final Object target;
    public final Object arg;

    /**
     * Takes target before kind and arg. If kind does not match the objects given, the error shows
     * up only at click time, as a ClassCastException.
     */
    public ActionClickListener(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Mention tap: hands the mentioned user's id and name to the callback
                    kotlin.jvm.functions.Function2 onUserClick = (kotlin.jvm.functions.Function2) target;
                    TextBlock chatBlock = (TextBlock) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUserClick, "$onUserClick");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatBlock, "$chatBlock");
                    TextBlock.Mention mention = (TextBlock.Mention) chatBlock;
                    onUserClick.invoke(mention.id, mention.name);
                    return;
                }
            case 1:
                {
                    // Toolbar back button: the hosting fragment's activity, else the context itself
                    UiToolbar toolbar = (UiToolbar) target;
                    Context context = (Context) arg;
                    int flags = UiToolbar.DEFAULT_FLAGS;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolbar, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                    Fragment fragment = ViewExtensionsKt.findFragment(toolbar);
                    Activity activity;
                    // Falls back to the context only when there is no hosting fragment or its f()
                    // yields null. If the context is not an Activity either, the tap does nothing.
                    if (fragment == null || (activity = fragment.f()) == null) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        } else {
                            activity = null;
                        }
                    }
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 2:
                {
                    // Kind 2 branch, built by the two-argument constructor. It wraps the holder
                    // and the show-all callback in a GroupTitleClickHandler and gives both to
                    // PlayerUtils.acceptIfPresent.
                    com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) arg;
                    kotlin.jvm.functions.Function2 onShowAllClick = (kotlin.jvm.functions.Function2) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShowAllClick, "$onShowAllClick");
                    PlayerUtils.acceptIfPresent(holder, new GroupTitleClickHandler(holder, onShowAllClick));
                    return;
                }
            default:
                {
                    // Avatar picker: tracks the button press and opens the image chooser
                    StatsBinding binding = (StatsBinding) target;
                    EditAvatarFragment fragment = (EditAvatarFragment) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_notNullApply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    EventTracker event = AnalyticsTracker.event;
                    // The label shown on the button at click time is read here and sent as the
                    // analytics value.
                    String buttonText = binding.secondText.getText().toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonText, "buttonText");
                    AnalyticsTracker.track(AnalyticsTracker.AnalyticsEvent.NEW, buttonText);
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    fragment.pickImageLauncher.a(intent);
                    return;
                }
        }
    }

    /**
     * Shortcut for kind 2 that takes arg first and target second.
     */
    public ActionClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder arg, kotlin.jvm.functions.Function2 target) {
        this.kind = 2;
        this.arg = arg;
        this.target = target;
    }
}
