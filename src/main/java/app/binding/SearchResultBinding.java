/*
 * Binding for a search-result row. The two-argument constructor sets only the root and the avatar,
 * leaving liveTag and ownerName null; the four-argument one calls it and then fills both.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.views.LiveTag;

public final class SearchResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView avatar;

    /**
     * Not final, because the shorter constructor leaves it unset; check it for null when that
     * constructor was used.
     */
    public LiveTag liveTag;

    public TextView ownerName;

    public SearchResultBinding(ConstraintLayout rootView, ImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    /** The search-result row: avatar, live tag and owner name (item_tv_search_result). */
    public SearchResultBinding(ConstraintLayout rootView, ImageView avatar, LiveTag liveTag, TextView ownerName) {
        this(rootView, avatar);
        this.liveTag = liveTag;
        this.ownerName = ownerName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
