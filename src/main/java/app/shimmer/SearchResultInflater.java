/*
 * Builds the search result row's view binding by hand. It inflates item_tv_search_result against
 * the parent without attaching it, then looks up the avatar, live tag and owner name views in that
 * order. If any of them is missing, it throws an exception naming the first one not found.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SearchResultBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.LiveTag;
import androidx.viewbinding.ViewBindings;

public final class SearchResultInflater extends Lambda implements Function2 {

    public static final SearchResultInflater INSTANCE = new SearchResultInflater(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches holder views itself; the parent
        // only supplies layout parameters.
        View inflate = layoutInflater.inflate(live.vkplay.app.R.layout.item_tv_search_result, viewGroup, false);
        // i always holds the id of the view being looked up, so after a failed lookup it names the
        // missing view. For example, a row with an avatar but no live_tag reports live_tag.
        int i = live.vkplay.app.R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = live.vkplay.app.R.id.live_tag;
            LiveTag liveTag = (LiveTag) ViewBindings.findChildViewById(inflate, i);
            if (liveTag != null) {
                i = live.vkplay.app.R.id.owner_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one.
                    return new SearchResultBinding((ConstraintLayout) inflate, imageView, liveTag, textView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SearchResultInflater(int i) {
        super(i);
    }

}
