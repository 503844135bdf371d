/*
 * Holds seven action buttons under one LinearLayout root, for callers that already have the views.
 * The constructor stores all seven references unchecked into final fields, and getRoot returns the
 * root. The class has no static inflate or bind, so LayoutsInflateTest passes over it.
 */
package ui.holder;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.UiButton;
import live.vkplay.streaminfo.presentation.views.PrimaryInfoButtonView;

public final class InfoButtonViews implements ViewBinding {
    public final LinearLayout root;

    public final UiButton donateButton;

    public final UiButton fixButton;

    /**
     * This is the only button with its own view type; the other five are UiButton.
     */
    public final PrimaryInfoButtonView followOrSubscribeButton;

    public final UiButton followingButton;

    public final UiButton giftButton;

    public final UiButton subscribeOrGiftButton;

    public InfoButtonViews(LinearLayout root, UiButton donateButton, UiButton fixButton,
            PrimaryInfoButtonView followOrSubscribeButton, UiButton followingButton, UiButton giftButton,
            UiButton subscribeOrGiftButton) {
        this.root = root;
        this.donateButton = donateButton;
        this.fixButton = fixButton;
        this.followOrSubscribeButton = followOrSubscribeButton;
        this.followingButton = followingButton;
        this.giftButton = giftButton;
        this.subscribeOrGiftButton = subscribeOrGiftButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
