/*
 * Opens the owner's blog when its view is clicked. It reads the delegate's position first and
 * calls onClick with the delegate's current blog only when the holder still has an adapter
 * position. Reading the blog at click time means it is the item bound now, not the one bound when
 * the handler was made.
 */
package dashboard2;

import android.widget.ImageView;

import app.binding.items.TabletStreamBinding;
import app.evlario.BlogDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;

public final class StreamAvatarClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final BlogDelegate<TabletStreamBinding> binding;
    public final Function1<Blog, Unit> onClick;

    public StreamAvatarClickHandler(Function1 function1, BlogDelegate<TabletStreamBinding> blogDelegate) {
        super(1);
        this.binding = blogDelegate;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "it");
        // Position and blog are both read through the delegate's providers, so the check and the
        // value come from the same holder.
        BlogDelegate<TabletStreamBinding> blogDelegate = this.binding;
        // -1 means the holder is no longer bound to an adapter position
        if (((blogDelegate.positionProvider.invoke()).intValue()) != -1) {
            ((Function1) this.onClick).invoke(blogDelegate.provider.invoke());
        }
        return Unit.INSTANCE;
    }
}
