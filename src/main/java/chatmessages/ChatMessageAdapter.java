/*
 * Chat list adapter that computes message-list diffs through AsyncListDifferDelegationAdapter and
 * renders every ChatMessage row with one view-binding delegate. The constructor builds the diff
 * callback from item and payload callbacks. It then registers a delegate that inflates rows with
 * ChatMessageBindingInflater, accepts items through ChatMessageFilter and binds them with
 * ChatMessageDelegate, using the callbacks and config given here.
 */
package chatmessages;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.config.AppConfig;
import app.config2.ConfigProvider;
import app.ui.DiffItemCallbackKt;
import app.ui.LifecycleHandler;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import kotlin.jvm.functions.Function1;
import live.sollevel.models.data.ChatStream;

import java.util.LinkedHashMap;
import java.util.List;
import subscriptions.RecyclerParentFactory;

public final class ChatMessageAdapter extends AsyncListDifferDelegationAdapter<ChatStream.ChatMessage> {

    public ChatMessageAdapter(Context context, LifecycleHandler handler, LifecycleOwner lifecycleOwner,
                              ConfigProvider configProvider,
                              LinkedHashMap reactionsMap,
                              Function1 onModerateClick,
                              Function1 onSecondAction,
                              Function1 onThirdAction,
                              ChatMessageCallbacks chatMessageCallBacks, boolean avatars) {
        // This is a Kotlin $default call: mask 2 makes the second parameter take its default, so
        // the null passed there is not used.
        super(DiffItemCallbackKt.createDiffItemCallback$default(
                ChatMessageItemCallback.instance, null,
                ChatMessagePayloadCallback.instance, 2)
        );

        AdapterDelegatesManager<List<ChatStream.ChatMessage>> delegates = super.delegatesManager;
        // Avatars are forced on in the TV build, even when the caller passes false.
        boolean enableAvatars = avatars || AppConfig.INSTANCE.isTvVersion();
        int horizontalPadding = ChatLayoutDimens.spacingLarge;

        delegates.addDelegate(new DslViewBindingListAdapterDelegate<>(
                ChatMessageBindingInflater.INSTANCE,
                new ChatMessageFilter(3),
                new ChatMessageDelegate(context, handler, lifecycleOwner,
                        configProvider,
                        reactionsMap,
                        onModerateClick,
                        onSecondAction,
                        onThirdAction,
                        chatMessageCallBacks,
                        enableAvatars), RecyclerParentFactory.INSTANCE));

    }
}
