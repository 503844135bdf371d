/*
 * Focus listener that draws a focus background behind a stream card's preview image while the card
 * has focus, and clears it when focus leaves.
 */
package feed.stream.delegates;

import android.view.View;

import app.binding.items.ItemTvStreamBinding;

import app.dashboard.items.CommonItemViewHolder;

import live.boosty.domain.listing.ListingBlock;
import live.vkplay.app.R;

import ui.widgets.BindingHolder;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    /**
     * Holder whose binding gives the preview view; StreamAdapterDelegate shares this same holder
     * with its other handlers.
     */
    public final CommonItemViewHolder<ListingBlock.Stream, ItemTvStreamBinding> binding;
    
    public FocusBackgroundListener(final CommonItemViewHolder<ListingBlock.Stream, ItemTvStreamBinding> binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final BindingHolder binding = this.binding;
        // Resource id 0 removes the background rather than setting one, so the preview goes back
        // to having no background.
        if (hasFocus) {
            ((ItemTvStreamBinding)binding.binding).preview.setBackgroundResource(R.drawable.tv_focus_drawable_background);
        }
        else {
            ((ItemTvStreamBinding)binding.binding).preview.setBackgroundResource(0);
        }
    }
}
