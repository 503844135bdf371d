/*
 * Forwards each store state to every renderer in the inherited listeners collection, so several
 * renderers share one bind call.
 */
package live.boosty.presentation.category.categorylisting

import diff.RendererGroup
import live.boosty.domain.listing.store.ListingStore
import render.ModelRenderer

class CompositeStateListener : RendererGroup<ListingStore.State>(), ModelRenderer<ListingStore.State> {
    override fun render(model: ListingStore.State) {
        for (listener in listeners) {
            listener.render(model)
        }
    }
}
