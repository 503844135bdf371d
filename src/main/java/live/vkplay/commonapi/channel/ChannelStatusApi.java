package live.vkplay.commonapi.channel;

import kotlin.Unit;
import result.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import live.sollevel.commonapi.channel.BlogStream;

/**
 * Suspending calls keyed by a string. Fetch and refresh both return a blog Status in the same
 * wrapper type.
 */
public interface ChannelStatusApi {
    Object fetchBlogStatus(String str, Continuation<? super Result<BlogStream.Status, Unit>> continuation);

    Object refreshBlogStatus(String str, Continuation<? super Result<BlogStream.Status, Unit>> continuation);

    Object subscribe(String str, ContinuationImpl continuationImpl);

    Object unsubscribe(String str, ContinuationImpl continuationImpl);
}
