/*
 * Attaches the fragment's click and focus listeners to the stream item views, and runs with the
 * binding as its argument. Most listeners are dispatcher classes built from a number and the
 * fragment. The menu button and the online follow button use handlers from this package.
 */
package app.dorrara;

import android.view.View;

import ui.holder.StreamItemBinding;
import dispatch.ClickDispatcher;
import dispatch.FocusDispatcher;
import app.ui.ViewExtensionsKt;
import functions.Function1;
import rh.Intrinsics;
import rh.Lambda;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.InfoButton;
import app.animation.PlayerClickListener;
import player.ViewClickDispatcher;
import records.FocusChangeDispatcher;
import shimmer.ShimmerFocusChangeListener;
import app.smile.adapter.SmileFocusChangeHandler;
import stdlib.Unit;

public final class ViewsBinder extends Lambda implements Function1 {
    public final DorraRaFragment fragment;

    public ViewsBinder(DorraRaFragment dorraRaFragment) {
        super(1);
        this.fragment = dorraRaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StreamItemBinding streamItemBinding = (StreamItemBinding) obj;
        // Throws if invoked with a null binding.
        Intrinsics.checkNotNullParameter(streamItemBinding, "$this$notNullApply");
        DorraRaFragment dorraRaFragment = this.fragment;
        ViewClickDispatcher viewClickDispatcher = new ViewClickDispatcher(7, dorraRaFragment);
        View view = streamItemBinding.flagIcon;
        // flagIcon also gets a shimmer focus listener below, so it reports both clicks and focus.
        view.setOnClickListener(viewClickDispatcher);
        ClickDispatcher clickDispatcher = new ClickDispatcher(3, dorraRaFragment);
        View view2 = streamItemBinding.previewIcon;
        view2.setOnClickListener(clickDispatcher);
        PlayerClickListener playerClickListener = new PlayerClickListener(3, dorraRaFragment);
        View view3 = streamItemBinding.cardRoot;
        view3.setOnClickListener(playerClickListener);
        StreamBackClickHandler streamBackClickHandler = new StreamBackClickHandler(dorraRaFragment);
        IconButton iconButton = streamItemBinding.menuButton;
        // Debounced through the shared helper; the key listener that StreamInfoDelegate sets on
        // this button is separate, so both stay active.
        ViewExtensionsKt.setDebouncedClickListener(iconButton, false, streamBackClickHandler, 3);
        // Focus listeners go on after the click listeners; the two listener kinds are independent,
        // so neither replaces the other.
        view2.setOnFocusChangeListener(new FocusChangeDispatcher(1, dorraRaFragment));
        view.setOnFocusChangeListener(new ShimmerFocusChangeListener(1, dorraRaFragment));
        FocusDispatcher focusDispatcher = new FocusDispatcher(2, dorraRaFragment);
        streamItemBinding.likesCounter.setOnFocusChangeListener(focusDispatcher);
        FocusChangeListener focusChangeListener = new FocusChangeListener(dorraRaFragment);
        InfoButton infoButton = streamItemBinding.buttonFollowOnline;
        // Only the online follow button gets a focus listener here.
        infoButton.setOnFocusChangeListener(focusChangeListener);
        // cardRoot, which also carries the player click listener, reports focus changes too.
        view3.setOnFocusChangeListener(new SmileFocusChangeHandler(3, dorraRaFragment));
        return Unit.INSTANCE;
    }
}
