/*
 * Presents a Function1 receiver as a function reference, so a Blog passed to invoke reaches that
 * receiver unchanged. StreamsDelegateInitializer wraps its blog-click handler in one.
 */
package draviria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.domain.dashboard.Blog;

public final class BlogClickForwarder extends FunctionReference implements Function1 {
    public BlogClickForwarder(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object blog) {
        // A non-Blog argument fails this cast, and a null one throws at the check below, before
        // the receiver runs.
        Blog p0 = (Blog) blog;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((Function1) this.receiver).invoke(p0);
        return Unit.INSTANCE;
    }
}
