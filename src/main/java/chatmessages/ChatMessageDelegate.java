/*
 * Sets up each chat message view holder when the adapter-delegate DSL calls invoke on it. It
 * creates two fresh request lists, then an invalidator and a scheduler that share one handler. It
 * binds a ChatMessageBinder and registers attach, detach and recycle tasks. The binder and the
 * release task get the same two lists and the same reactions map, so anything one stores there the
 * other sees.
 */
package chatmessages;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config2.ConfigProvider;
import app.ui.LifecycleHandler;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;
import kotlinx.coroutines.Job;

public final class ChatMessageDelegate extends Lambda implements Function1 {
    public final Handler handler;
    public final LifecycleOwner chatScope;
    public final ConfigProvider emoteProvider;
    /**
     * Shared by every holder this delegate sets up, because the same map reference goes to each
     * binder and release task.
     */
    public final Map<Integer, List<Job>> reactions;
    public final ChatMessageCallbacks callbacks;
    public final boolean showAvatars;
    public final Function1<ChatStream.ChatMessage, Unit> onReplyClick;
    public final Function1<ChatStream.ChatMessage, Unit> onModerateClick;
    public final Function1<ChatStream.ChatMessage, Unit> onAvatarClick;
    public final Context context;

    public ChatMessageDelegate(Context context, LifecycleHandler lifecycleHandler, LifecycleOwner fragmentOwner,
            ConfigProvider configProvider, LinkedHashMap reactions, Function1 onReplyClick, Function1 onModerateClick, Function1 onAvatarClick,
            ChatMessageCallbacks callbacks, boolean showAvatars) {
        // Arity 1 matches Function1, since invoke takes only the holder.
        super(1);
        // The LifecycleHandler is kept under the plain Handler type, which compiles only because
        // it is a Handler subtype.
        handler = lifecycleHandler;
        chatScope = fragmentOwner;
        emoteProvider = configProvider;
        this.reactions = reactions;
        this.callbacks = callbacks;
        this.showAvatars = showAvatars;
        this.onReplyClick = onReplyClick;
        this.onModerateClick = onModerateClick;
        this.onAvatarClick = onAvatarClick;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        // Throws before any setup if the holder is null.
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // These lists are new on each call, so every holder keeps its own requests apart from
        // other holders.
        ArrayList bitmapRequests = new ArrayList<>();
        ArrayList fileRequests = new ArrayList<>();
        Handler handler;
        // The local handler is set to this.handler inside the call, so the invalidator and the
        // scheduler built next use the same handler.
        ChatMessageInvalidator invalidator = new ChatMessageInvalidator(holder, handler = this.handler);
        ChatMessageInvalidateScheduler scheduler = new ChatMessageInvalidateScheduler(handler, invalidator);
        ChatMessageInvalidator boundInvalidator;
        ChatMessageBinder binder;
        // The binder gets the invalidator twice: once directly as its last argument and once
        // wrapped in the scheduler.
        holder.bind(binder = new ChatMessageBinder(holder, chatScope, emoteProvider, reactions, bitmapRequests, fileRequests,
                callbacks, scheduler, showAvatars, onReplyClick, onModerateClick, onAvatarClick, handler,
                boundInvalidator = invalidator));
        // The attach and detach tasks reuse the scheduler and invalidator made above, so they work
        // on the same per-holder state as the binder.
        holder.onViewAttachedToWindow(new ChatMessageCopyTask(holder, scheduler));
        holder.onViewDetachedFromWindow(new ChatMessageTextUpdateTask(this.handler, boundInvalidator, holder));
        ChatMessageReleaseTask releaseTask = new ChatMessageReleaseTask(bitmapRequests, fileRequests, holder, reactions, context);
        // Only one release task may be set. A second one throws
        // IllegalStateException and does not replace the first.
        holder.onViewRecycled(releaseTask);
        return Unit.INSTANCE;
    }
}
