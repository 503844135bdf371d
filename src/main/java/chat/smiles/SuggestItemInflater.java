/*
 * Creates the view binding for one suggestion row. It inflates the row layout against the parent
 * without attaching it, then looks up the annotation image and the smile image by id. The root
 * frame layout and both images are then wrapped in a FrameImagePairBinding.
 */
package chat.smiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import binding.FrameImagePairBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestItemInflater extends Lambda implements Function2 {
    public static final SuggestItemInflater INSTANCE = new SuggestItemInflater(2);

    public SuggestItemInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(live.sollevel.app.R.layout.item_suggest_layout, viewGroup, false);
        // missingId tracks the id currently being looked up, so the exception below names the
        // first view that was not found.
        int missingId = live.sollevel.app.R.id.smile_annotation_image;
        ImageView annotationImage = (ImageView) ViewBindings.findChildViewById(view, live.sollevel.app.R.id.smile_annotation_image);
        if (annotationImage != null) {
            missingId = live.sollevel.app.R.id.smile_view;
            ImageView smileImage = (ImageView) ViewBindings.findChildViewById(view, live.sollevel.app.R.id.smile_view);
            if (smileImage != null) {
                // The root view is cast to FrameLayout, so the row layout's root must be one.
                return new FrameImagePairBinding((FrameLayout) view, annotationImage, smileImage);
            }
        }
        // Reached only when a lookup returns null. The message includes the resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
