/*
 * Creates an error row's binding: inflates R.layout.item_refresh_error with the parent's layout
 * params but unattached, then binds the view through ErrorViewBinding.bind; INSTANCE is the shared
 * copy.
 */
package recorddelegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ErrorViewBinding;
import live.vkplay.app.R;

public final class ErrorStateViewTypeMatcher extends Lambda implements Function2 {

    public static final ErrorStateViewTypeMatcher INSTANCE = new ErrorStateViewTypeMatcher(2);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        // Both arguments are cast unchecked, so anything other than an inflater and a ViewGroup
        // throws ClassCastException.
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        return ErrorViewBinding.bind(inflater.inflate(R.layout.item_refresh_error, parent, false));
    }

    public ErrorStateViewTypeMatcher(int arity) {
        super(arity);
    }
}
