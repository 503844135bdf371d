/*
 * Adapts two Kotlin functions to Glide's RequestListener. A failure passes only the GlideException
 * to onFail, and a success passes only the resource to onReady. Each function's Boolean result
 * goes back to Glide unchanged.
 */
package app.retrieval;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.functions.Function1;

/**
 * Hands a load's result to onReady and its failure to onFail; each returns whether it handled it.
 */
public final class ItemPropertyReference implements RequestListener {
    /**
     * Takes the GlideException, which may be null, and must return a non-null Boolean.
     */
    public final Function1 onFail;
    /**
     * Takes the loaded resource and must return a non-null Boolean.
     */
    public final Function1 onReady;

    public ItemPropertyReference(Function1 onFail, Function1 onReady) {
        this.onFail = onFail;
        this.onReady = onReady;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Unboxing throws NullPointerException if onFail returns null. Returning true tells Glide
        // the failure was handled, so the target's own failure handling is skipped.
        return (Boolean) this.onFail.invoke(e);
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The model, target, data source and first-resource flag are dropped. onReady sees only
        // the resource.
        return (Boolean) this.onReady.invoke(resource);
    }
}
