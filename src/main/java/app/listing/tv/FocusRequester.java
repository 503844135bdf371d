/*
 * Zero-argument callback given to the listing adapter that moves focus to the toolbar, reading the
 * current binding from the presenter on each call and doing nothing when that binding is null.
 */
package app.listing.tv;

import app.binding.EmptyResultsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

public final class FocusRequester extends Lambda implements Function0 {
    public final AltaViaPresenter presenter;

    public FocusRequester(AltaViaPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        ViewBinding viewBinding = (ViewBinding) this.presenter.binding.invoke();
        EmptyResultsBinding b = (viewBinding != null) ? (EmptyResultsBinding)viewBinding : null;
        if (b != null) {
            b.toolbar.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
