/*
 * Inflates a recommended stream card and binds its eight required children, among them a preview,
 * an avatar, texts, a viewers counter and a live tag, under a ConstraintLayout root. inflate hands
 * the root to bind, which looks each child up in a fixed order and builds the binding only when
 * all are found; otherwise it throws NullPointerException naming the first missing id. The
 * two-argument inflate never attaches to the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.app.R;
import live.vkplay.commonui.views.LiveTag;

public final class ItemRecommendedStreamBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView moreButton;

    public final ImageView preview;

    public final ViewersCounter viewers;

    public final ImageView avatar;

    public final TextView ownerName;

    public final TextView categoryTitle;

    public final TextView title;

    public final LiveTag liveTag;

    public ItemRecommendedStreamBinding(ConstraintLayout rootView, ImageView moreButton, ImageView preview, ViewersCounter viewers, ImageView avatar, TextView ownerName, TextView categoryTitle, TextView title, LiveTag liveTag) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.preview = preview;
        this.viewers = viewers;
        this.avatar = avatar;
        this.ownerName = ownerName;
        this.categoryTitle = categoryTitle;
        this.title = title;
        this.liveTag = liveTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRecommendedStreamBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemRecommendedStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is a separate addView step that requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_recommended_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemRecommendedStreamBinding bind(View rootView) {
        int id;
        // id tracks the lookup under way, so whichever check breaks out leaves it pointing at the
        // missing view and the code after the block can name it.
        missingId: {
            id = R.id.more_button;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.viewers;
            ViewersCounter viewers = ViewBindings.findChildViewById(rootView, id);
            if (viewers == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.owner_name;
            TextView ownerName = ViewBindings.findChildViewById(rootView, id);
            if (ownerName == null) {
                break missingId;
            }

            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Last of the eight checks: if every view but live_tag is present, id is R.id.live_tag
            // when the block ends and the message names that resource; if preview and live_tag are
            // both missing, only preview is reported, because lookups stop at the first miss.
            id = R.id.live_tag;
            LiveTag liveTag = ViewBindings.findChildViewById(rootView, id);
            if (liveTag == null) {
                break missingId;
            }

            // Only reached with all eight views non-null; the root cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ItemRecommendedStreamBinding((ConstraintLayout) rootView, moreButton, preview, viewers, avatar, ownerName, categoryTitle, title, liveTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
