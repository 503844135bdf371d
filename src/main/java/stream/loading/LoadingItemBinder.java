/*
 * Inflates the loading placeholder item layout for a parent and wraps it in a ConstraintBinding
 * once every required child view is confirmed present. The checks run in a fixed order: avatar,
 * category title, owner name, preview, then title. The first absent view is reported by resource
 * name. The root view must be a ConstraintLayout for the final cast to succeed.
 */
package stream.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.items.ConstraintBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class LoadingItemBinder extends Lambda<ConstraintBinding> implements Function2<LayoutInflater, ViewGroup, ConstraintBinding> {
    public static final LoadingItemBinder INSTANCE = new LoadingItemBinder(2);

    public LoadingItemBinder(int arity) {
        super(arity);
    }

    @Override
    public final ConstraintBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent supplies layout params only and the caller adds the
        // view itself.
        View view = layoutInflater.inflate(R.layout.item_tv_stream_loading, viewGroup, false);
        // missingId always holds the id being checked, so a failure names exactly the first
        // missing view; if avatar and category title exist but owner_name does not, it holds
        // R.id.owner_name.
        int missingId = R.id.avatar;
        if (ViewBindings.findChildViewById(view, R.id.avatar) != null) {
            missingId = R.id.category_title;
            if (ViewBindings.findChildViewById(view, R.id.category_title) != null) {
                missingId = R.id.owner_name;
                if (ViewBindings.findChildViewById(view, R.id.owner_name) != null) {
                    missingId = R.id.preview;
                    if (ViewBindings.findChildViewById(view, R.id.preview) != null) {
                        missingId = R.id.title;
                        if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                            // Only the root is kept in the binding; the children were checked but
                            // are not stored.
                            return new ConstraintBinding((ConstraintLayout) view, 0);
                        }
                    }
                }
            }
        }
        // Any missing child ends inflation with this exception rather than returning a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
