/*
 * Marks a focused stream card by giving its preview the focus background, and clears that
 * background when focus leaves. The binding is read from the BlogDelegate on each change.
 */
package app.dashboard.items;

import android.view.View;

import app.binding.items.ItemTvStreamBinding;

import live.vkplay.app.R;

import app.evlario.BlogDelegate;

public final class StreamFocusListener implements View.OnFocusChangeListener {

    public final BlogDelegate<ItemTvStreamBinding> holder;

    public StreamFocusListener(BlogDelegate<ItemTvStreamBinding> blogDelegate) {
        this.holder = blogDelegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BlogDelegate<ItemTvStreamBinding> blogDelegate = holder;
        // Resource id 0 removes the background, so an unfocused card shows no focus frame.
        if (hasFocus) {
            ((ItemTvStreamBinding) blogDelegate.binding).preview.setBackgroundResource(R.drawable.tv_focus_drawable_background);
        } else {
            ((ItemTvStreamBinding) blogDelegate.binding).preview.setBackgroundResource(0);
        }
    }
}
