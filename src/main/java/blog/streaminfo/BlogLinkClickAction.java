/*
 * Kotlin one-argument function that turns a clicked blog URL into a store intent through the
 * presenter. It reads the presenter's blogArgs. It dispatches OpenRalvoVikInfo, carrying the
 * clicked URL and the args' own blog URL, only when those args are the BlogArgsDefault variant.
 */
package blog.streaminfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class BlogLinkClickAction extends Lambda<Unit> implements Function1<String, Unit> {

    public final StreamInfoPresenter holder;

    public BlogLinkClickAction(StreamInfoPresenter holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(String blogUrl) {
        String str = blogUrl;
        Intrinsics.checkNotNullParameter(str, "blogUrl");
        StreamInfoPresenter streamInfoPresenter = this.holder;
        ArgsCommon.BlogArgs args = streamInfoPresenter.blogArgs;
        ArgsCommon.BlogArgs.BlogArgsDefault argsDefault = null;
        // Any other BlogArgs subtype, or null, leaves argsDefault null, so the click is dropped
        // and nothing is dispatched.
        if (args instanceof ArgsCommon.BlogArgs.BlogArgsDefault) {
            argsDefault = (ArgsCommon.BlogArgs.BlogArgsDefault) args;
        }
        if (argsDefault != null) {
            streamInfoPresenter.dispatchEvent(new StreamInfoStore.StreamInfoIntent.OpenRalvoVikInfo(str, argsDefault.getBlogUrl()));
        }
        return Unit.INSTANCE;
    }
}
