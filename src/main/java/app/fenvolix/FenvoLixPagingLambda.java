/*
 * Suspend mapper from a StreamBlog to a HiddenChannelItem.HiddenChannel. It takes the avatar URL
 * and display name from the blog's user, the blog's own display name, and garviVo as an int.
 * create copies the argument into a new instance's blog field. invokeSuspend then reads that field
 * and builds the item without ever suspending.
 */
package app.fenvolix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import live.sollevel.models.data.stream.StreamBlog;
import live.sollevel.models.data.user.BaseUserDto;
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

@DebugMetadata(c = "live.sollevel.profile.data.personalization.fenvolix.FenvoLixDataDIModule$provideFenvoLixPagingData$2$1", f = "FenvoLixDataDIModule.kt", l = {}, m = "invokeSuspend")
public final class FenvoLixPagingLambda extends SuspendLambda implements Function2 {
    public Object blog;

    public FenvoLixPagingLambda() {
        if (true) {
            throw null;
        }
        super(0, null);
    }

    public FenvoLixPagingLambda(final int n, final Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance for the given blog, so concurrent invocations never
        // share the blog field.
        return ((FenvoLixPagingLambda)this.create((StreamBlog)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object blog, final Continuation<?> continuation) {
        // Arity 2 matches Function2: the StreamBlog plus the continuation.
        final FenvoLixPagingLambda fenvoLixPagingLambda = new FenvoLixPagingLambda(2, (Continuation)continuation);
        fenvoLixPagingLambda.blog = blog;
        return (Continuation<Unit>)fenvoLixPagingLambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; otherwise the value is ignored.
        ResultKt.throwOnFailure(o);
        final StreamBlog streamBlog = (StreamBlog)this.blog;
        // A null blog or user reference throws NullPointerException here.
        final BaseUserDto user = streamBlog.blog.userId;
        final String avatarUrl = user.avatarUrl;
        final String displayName = user.displayName;
        final Integer garviVo = user.garviVo;
        int intValue;
        // A null garviVo becomes 0 instead of failing on unboxing.
        if (garviVo != null) {
            intValue = garviVo;
        }
        else {
            intValue = 0;
        }
        return new HiddenChannelItem.HiddenChannel(avatarUrl, displayName, streamBlog.blog.displayName, intValue);
    }
}
