package chatmessages;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config2.ConfigProvider;
import app.ui.LifecycleHandler;
import app.bundle.k0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;
import ok.j1_2;

/**
 * Builds the parts for one chat message item on the holder passed to invoke. The constructor only
 * stores its arguments for later use.
 */
public final class ChatMessageDelegate extends Lambda implements Function1 {
    public final Handler handler;
    public final r1.p_2 chatScope;
    public final ConfigProvider emoteProvider;
    public final Map<Integer, List<j1_2>> reactions;
    public final ChatMessageCallbacks callbacks;
    public final boolean showAvatars;
    public final Function1<ChatStream.ChatMessage, Unit> onReplyClick;
    public final Function1<ChatStream.ChatMessage, Unit> onModerateClick;
    public final Function1<ChatStream.ChatMessage, Unit> onAvatarClick;
    public final Context context;

    public ChatMessageDelegate(Context context, LifecycleHandler lifecycleHandler, k0_2 fragmentOwner,
            ConfigProvider configProvider, LinkedHashMap reactions, Function1 onReplyClick, Function1 onModerateClick, Function1 onAvatarClick,
            ChatMessageCallbacks callbacks, boolean showAvatars) {
        super(1);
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
        // The cast throws ClassCastException for any other type. The null check then throws before
        // any view work starts.
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // The same two list instances go to the binder and to the release task, so both see the
        // same requests.
        ArrayList bitmapRequests = new ArrayList<>();
        ArrayList fileRequests = new ArrayList<>();
        Handler handler;
        // One handler and one invalidator are shared by the scheduler, the binder and the text
        // update task.
        ChatMessageInvalidator invalidator = new ChatMessageInvalidator(holder, handler = this.handler);
        ChatMessageInvalidateScheduler scheduler = new ChatMessageInvalidateScheduler(handler, invalidator);
        ChatMessageInvalidator boundInvalidator;
        ChatMessageBinder binder;
        holder.bind(binder = new ChatMessageBinder(holder, chatScope, emoteProvider, reactions, bitmapRequests, fileRequests,
                callbacks, scheduler, showAvatars, onReplyClick, onModerateClick, onAvatarClick, handler,
                boundInvalidator = invalidator));
        holder.y(new ChatMessageCopyTask(holder, scheduler));
        // boundInvalidator is the same object as invalidator, assigned inside the binder call
        // above.
        holder.z(new ChatMessageTextUpdateTask(this.handler, boundInvalidator, holder));
        ChatMessageReleaseTask releaseTask = new ChatMessageReleaseTask(bitmapRequests, fileRequests, holder, reactions, context);
        // Only one release task may be stored in holder.y. A second one throws
        // IllegalStateException and does not replace the first.
        if (holder.y != null) {
            throw new IllegalStateException("onViewRecycled { ... } is already defined. Only one onViewRecycled { ... } is allowed.");
        }
        holder.y = releaseTask;
        return Unit.INSTANCE;
    }
}
