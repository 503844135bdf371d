/*
 * Inflates the smile chat item layout and binds its two images, failing fast with a
 * NullPointerException that names the first image id that is absent. The layout's top view must be
 * a ShimmerLayout, because it is cast and stored both as root and as shimmerContainer.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import androidx.viewbinding.ViewBindings;

public final class SmileChatItemBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public final ShimmerLayout root;

    @NonNull
    public static SmileChatItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
         // Assigned only on a break, which is the sole way to reach the throw below.
         int id;
        // Passing parent with false uses parent only for layout parameters; the returned view is
        // not attached, so the caller must add it.
        final View root = inflater.inflate(R.layout.item_smile_chat, parent, false); 
        // A root of another type throws ClassCastException here, before any child lookup.
        final ShimmerLayout shimmerContainer = (ShimmerLayout)root;
         // Leaves the block with the id of the first required view that is missing.
         missingId: {
                // Checked before smile_image, so when both are absent the message names
                // smile_annotation_image.
                final ImageView smileAnnotationImage = (ImageView) ViewBindings.findChildViewById(root, R.id.smile_annotation_image);
                if (smileAnnotationImage == null) {
                                    id = R.id.smile_annotation_image;
                                break missingId;
                }
                final ImageView smileImage = (ImageView) ViewBindings.findChildViewById(root, R.id.smile_image);
                if (smileImage == null) {
                                    id = R.id.smile_image;
                                break missingId;
                }
                // The first two arguments are the same ShimmerLayout instance.
                return new SmileChatItemBinding((ShimmerLayout)root, shimmerContainer, smileAnnotationImage, smileImage);
            }
        final String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public SmileChatItemBinding(@NonNull final ShimmerLayout rootView, @NonNull final ShimmerLayout shimmerContainer0, @NonNull final ImageView smileAnnotationImage0, @NonNull final ImageView smileImage0) {
        this.root = rootView; 
        this.shimmerContainer = shimmerContainer0; 
        this.smileAnnotationImage = smileAnnotationImage0; 
        this.smileImage = smileImage0; 
    }

    @NonNull
    public final ShimmerLayout shimmerContainer;

    @NonNull
    public final ImageView smileAnnotationImage;

    @NonNull
    public final ImageView smileImage;
}
