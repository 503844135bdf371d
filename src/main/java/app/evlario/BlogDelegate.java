/*
 * Holder binding a Blog to a view binding of type V; on top of BindingHolder it adds a settable
 * avatar size and a callback field.
 */
package app.evlario;

import live.sollevel.models.domain.dashboard.Blog;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.widgets.AvatarDrawable;
import ui.widgets.BindingHolder;

public final class BlogDelegate<V extends ViewBinding> extends BindingHolder<Blog, V> {
    /**
     * Cards start at SMALL until a caller sets another size.
     */
    public AvatarDrawable.AvatarSize cardSize = AvatarDrawable.AvatarSize.SMALL;

    /** Runs at the end of each bind of the blog card (BlogItemBinder). */
    public Function0 onBound;

    public BlogDelegate(kotlin.jvm.internal.PropertyReference0Impl bindingReference, ViewBinding binding, Function0 function0) {
        super(bindingReference, binding, function0);
        // A null binding throws here, after the base constructor has already received it.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
