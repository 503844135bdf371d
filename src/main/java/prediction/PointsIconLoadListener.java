/*
 * Glide listener that hands a loaded points icon straight to the decision view instead of to a
 * view target, and swallows load failures.
 */
package prediction;

import android.graphics.drawable.Drawable;

import app.ui.actionbar.StringBuilders;
import binding.DecisionMoreBinding;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class PointsIconLoadListener implements RequestListener<Drawable> {
    public final DecisionMoreBinding holder;

    public PointsIconLoadListener(DecisionMoreBinding decisionMoreBinding) {
        this.holder = decisionMoreBinding;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.holder.decisionMore.setPointsDrawable(drawable);
        // Returning true marks the result as handled, so Glide does not pass it on to the target.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // A failed load is also marked as handled, which leaves the view's current icon untouched.
        return true;
    }
}
