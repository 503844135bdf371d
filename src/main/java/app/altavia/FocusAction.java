/*
 * Moves focus to the toolbar of the listing screen; ListingView hands it to ListingAdapter as a
 * callback with no arguments.
 */
package app.altavia;

import androidx.viewbinding.ViewBinding;

import app.binding.EmptyResultsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusAction extends Lambda implements Function0 {
    public final ListingView view;

    public FocusAction(ListingView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ViewBinding binding = view.binding.invoke();
        // The binding can be null, in which case nothing happens.
        if (binding != null) {
            ((EmptyResultsBinding) binding).toolbar.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
