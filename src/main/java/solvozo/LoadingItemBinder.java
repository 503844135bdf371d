/*
 * Inflates the loading-row layout and wraps it in a LoadingItemBinding, failing fast when a
 * required child view is missing. It takes a LayoutInflater and the parent ViewGroup and inflates
 * without attaching, since the list attaches rows itself.
 */
package solvozo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.LoadingItemBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class LoadingItemBinder extends Lambda implements Function2 {
    /**
     * Shared instance with no state; 2 is the Kotlin lambda arity.
     */
    public static final LoadingItemBinder INSTANCE = new LoadingItemBinder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_live_stream_loading, parent, false);
        // i always holds the id being checked, so the error after the chain names the first
        // missing view. For example, with category_title absent, the message ends with that id's
        // resource name.
        int i = R.id.avatar;
        // avatar and preview must exist, but neither is kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar)) != null) {
            i = R.id.category_title;
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.category_title);
            if (findChildViewById != null) {
                i = R.id.first_line;
                View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.first_line);
                if (findChildViewById2 != null) {
                    i = R.id.owner_name;
                    View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.owner_name);
                    if (findChildViewById3 != null) {
                        i = R.id.preview;
                        if (ViewBindings.findChildViewById(inflate, R.id.preview) != null) {
                            i = R.id.second_line;
                            View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.second_line);
                            if (findChildViewById4 != null) {
                                // The root is cast to ConstraintLayout; a root of any other type
                                // would throw ClassCastException.
                                return new LoadingItemBinding((ConstraintLayout) inflate, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LoadingItemBinder(int i) {
        super(i);
    }
}
