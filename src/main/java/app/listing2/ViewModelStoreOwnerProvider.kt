/*
 * Supplies the given owner's ViewModelStore lazily, on each invoke rather than at construction.
 */
package app.listing2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val owner: ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = owner.viewModelStore
}
