/*
 * Handles two fragment results for ChatFragment, picked by kind; the result key and bundle must be
 * non-null but are otherwise unused. Kind 0 hides the soft keyboard from the mention input when a
 * view binding exists. Any other kind navigates back to the nearest non-dialog destination and
 * dispatches ResultChatSend carrying the localized report_sent text.
 */
package chat.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.viewbinding.ViewBinding;
import app.ui.KeyboardUtilsKt;
import app.ui.MiscUtilsKt;
import app.ui2.BaseBinder;
import binding.ChatBinding;
import com.dravotra.core.strings.ResourceString;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.mentionspopup.presentation.MentionAutoCompleteTextView;

public final class FragmentResultHandler implements FragmentResultListener {
    /**
     * 0 selects keyboard hiding; every other value selects the report-sent branch.
     */
    public final int kind;
    public final ChatFragment owner;
    public FragmentResultHandler(ChatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        int kind = this.kind;
        ChatFragment owner = this.owner;
        switch (kind) {
            case 0:
                ChatFragment.Companion companion = ChatFragment.COMPANION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // key and bundle are required to be non-null even though neither is read.
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // A null binding leaves no input to hide, so the branch returns quietly.
                ViewBinding binding = owner.createView().binding.invoke();
                if (binding != null) {
                    MentionAutoCompleteTextView view = ((ChatBinding) binding).mentionInput;
                    Intrinsics.checkNotNullExpressionValue(view, "textMessage");
                    KeyboardUtilsKt.hideIme(view);
                    return;
                }
                return;
            default:
                ChatFragment.Companion companion2 = ChatFragment.COMPANION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Navigation runs first, and the event is dispatched afterwards.
                MiscUtilsKt.navigateBackToNonDialog(owner.createBinder().router);
                BaseBinder binder = owner.createView().binderRef.binder;
                // The text is resolved now and wrapped as Raw, so the event carries fixed text
                // rather than a resource reference.
                String string = binder.getContext().getString(R.string.report_sent);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ResourceString.Raw raw = new ResourceString.Raw(string);
                binder.dispatchEvent(new ChatStore.Event.ResultChatSend(raw));
                return;
        }
    }
}
