/*
 * Holds the smile popup's parts: the chat view that receives dispatched events, a lazily built
 * adapter, and a listener group. The group's only listener is a SmileListObserver bound back to
 * this presenter. clearSearchQuery empties the adapter and then asks the chat for suggestions with
 * an empty query.
 */
package chat.smiles;

import android.widget.PopupWindow;

import binding.ChatBinding;
import chat.ui.ChatPropertyReference;
import chat.ui.ChatViewDelegate;
import kotlin.SynchronizedLazyImpl;
import kotlin.collections.CollectionsKt;
import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SmilePopupPresenter {

    /**
     * Null until assigned elsewhere; readers check it before dismissing.
     */
    public PopupWindow popupWindow;
    public final Function0<ChatBinding> store;
    public final CompositeStateListener listenerGroup;
    public final ChatViewDelegate chatView;
    public final SynchronizedLazyImpl storeHolder;

    public SmilePopupPresenter(ChatPropertyReference store, ChatViewDelegate chatViewImpl) {
        Intrinsics.checkNotNullParameter(chatViewImpl, "chatViewImpl");
        this.chatView = chatViewImpl;
        this.store = store;
        // Built on the first getValue through StoreFactory. SynchronizedLazyImpl makes that first
        // creation happen once, even across threads.
        this.storeHolder = new SynchronizedLazyImpl<>(new StoreFactory(this));
        CompositeStateListener compositeStateListener = new CompositeStateListener();
        compositeStateListener.listeners.add(new SmileListObserver(this));
        this.listenerGroup = compositeStateListener;
    }

    /**
     * Empties the shown items before dispatching the empty GetSuggest event. Reading the value
     * creates the lazy adapter if it does not exist yet, and the value must be a SmileAdapter or
     * the cast throws.
     */
    public static final void clearSearchQuery(SmilePopupPresenter smilePopupPresenter) {
        ((SmileAdapter) smilePopupPresenter.storeHolder.getValue()).submitItems(CollectionsKt.emptyList());
        ChatStore.Event.GetSuggest getSuggest = new ChatStore.Event.GetSuggest("");
        smilePopupPresenter.chatView.dispatchEvent(getSuggest);
    }
}
