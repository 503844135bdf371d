/*
 * Creates the row binding for a search result. It inflates item_search_result and looks up the
 * avatar, category, name and viewers child views in that order. All four must exist. The first one
 * missing ends the lookup with a NullPointerException that names that view's resource.
 */
package search2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.SearchItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;

public final class SearchResultBindingFactory extends Lambda<SearchItemBinding> implements Function2<LayoutInflater, ViewGroup, SearchItemBinding> {
    /**
     * Shared stateless instance. Arity 2 matches the inflater and parent arguments.
     */
    public static final SearchResultBindingFactory INSTANCE = new SearchResultBindingFactory(2);

    public SearchResultBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final SearchItemBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false. The parent only supplies layout parameters, and the list attaches
        // the row itself later.
        View inflate = layoutInflater.inflate(R.layout.item_search_result, parent, false);
        // Tracks the id of the view being looked up, for the error message
        int id = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.category;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = R.id.viewers;
                    ViewersCounter viewersCounter = (ViewersCounter) ViewBindings.findChildViewById(inflate, id);
                    if (viewersCounter != null) {
                        // The root is cast to ConstraintLayout, so the layout's top-level view has
                        // to be one.
                        return new SearchItemBinding((ConstraintLayout) inflate, imageView, textView, textView2, viewersCounter);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup. For example,
        // if avatar and category are found but name is missing, the message names R.id.name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
