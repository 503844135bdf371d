/*
 * Inflates item_refresh_error under the given parent without attaching it. It then binds the root
 * through ErrorViewBinding.bind, which gives an adapter delegate the binding for its error row.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.items.ErrorViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class RefreshErrorViewHolderCreator extends Lambda<ErrorViewBinding> implements Function2<LayoutInflater, ViewGroup, ErrorViewBinding> {
    /**
     * One shared instance with arity 2, matching the inflater and parent arguments.
     */
    public static final RefreshErrorViewHolderCreator instance = new RefreshErrorViewHolderCreator(2);

    @Override
    public final ErrorViewBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        // Both arguments are checked before inflation, so null input fails before any view is
        // created.
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // Passing the parent with attach false lets the root take its layout params from the
        // parent, while attaching is left to the caller.
        View inflate = layoutInflater2.inflate(R.layout.item_refresh_error, viewGroup2, false);
        return ErrorViewBinding.bind(inflate);
    }

    public RefreshErrorViewHolderCreator(int arity) {
        super(arity);
    }
}
