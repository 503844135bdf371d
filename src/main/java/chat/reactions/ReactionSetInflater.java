/*
 * Inflates the reaction cell layout under a parent without attaching it and wraps the root in an
 * ImagePairBinding.
 */
package chat.reactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import binding.ImagePairBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReactionSetInflater extends Lambda implements Function2 {
    public static final ReactionSetInflater INSTANCE = new ReactionSetInflater(2);

    public ReactionSetInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so the adapter can add the view itself, while the parent still
        // supplies layout parameters.
        View rootView = layoutInflater.inflate(live.sollevel.app.R.layout.item_reaction_set, viewGroup, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be an ImageView. It is passed as both views of the pair, so first
        // and second refer to the same image.
        ImageView imageView = (ImageView) rootView;
        return new ImagePairBinding(imageView, imageView);
    }
}
