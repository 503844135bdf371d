/*
 * Builds a DiffItemCallback from BlogDiff's URL comparison and leaves the callback's other two
 * parameters at their defaults.
 */
package app.dashboard2;

import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;

public final class BlogAdapterFactory {
    public static final DiffItemCallback createBlogAdapter() {
        return DiffItemCallbackKt.createDiffItemCallback$default(BlogDiff.INSTANCE, null, null, 6);
    }
}
