/*
 * Frame of LoadInfoDelegate.notifyBlogLoaded. It holds the blog data, stream data, playback data,
 * the delegate and a counter across suspension, plus the resume label and result.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import live.sollevel.models.domain.stream.PlaybackData;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.LoadInfoDelegate", f = "LoadInfoDelegate.kt", l = {207, 210, 211, 213, 214, 218, 230, 232, 234, 235}, m = "notifyBlogLoaded")
public final class NotifyBlogLoadedContinuation extends ContinuationImpl {
    public int count;
    public PlaybackData playbackData;
    public LoadInfoDelegate loader;
    public int label;
    public Object blogData;
    public Object result;
    public Object streamData;
    public final LoadInfoDelegate delegate;

    public NotifyBlogLoadedContinuation(LoadInfoDelegate loadInfoDelegate,
                                        Continuation<? super NotifyBlogLoadedContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadInfoDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Here the frame goes second and the delegate last, which follows notifyBlogLoaded's
        // parameter order, unlike the other frames where the delegate comes first.
        return LoadInfoDelegate.notifyBlogLoaded(null, this, null, this.delegate);
    }
}
