/*
 * Single focus listener class shared by several views: kind picks the branch, and target is the
 * object that branch casts and acts on. Kind 0 reports the new focus state to the chat store, and
 * 1 updates a text input and then forwards the event to that input's own listener. Kind 2 toggles
 * a focus background on a preview, and any other kind shows a fragment's controls.
 */
package app.smile.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.binding.items.ItemTvStreamBinding;
import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.commonui.views.UiTextInput;
import app.dorrara.DorraRaFragment;

public final class SmileFocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public SmileFocusChangeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        if (i == 0) {
            SmilesViewDelegate this$0 = (SmilesViewDelegate) obj;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.chatView.dispatchEvent(new ChatStore.Event.SmileEvent.SearchTextFocusChanged(z));
        } else if (i == 1) {
            UiTextInput this$02 = (UiTextInput) obj;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            // The input's focused state is updated before its own listener is told.
            this$02.setEditTextFocused(z);
            View.OnFocusChangeListener onFocusChangeListener = this$02.focusChangeListener;
            if (onFocusChangeListener != null) {
                onFocusChangeListener.onFocusChange(view, z);
            }
        } else if (i == 2) {
            ItemTvStreamBinding this_with = (ItemTvStreamBinding) obj;
            Intrinsics.checkNotNullParameter(this_with, "$this_with");
            if (z) {
                this_with.preview2.setBackgroundResource(R.drawable.tv_focus_drawable_background);
            } else {
                // Resource 0 removes the background, so losing focus drops the highlight.
                this_with.preview2.setBackgroundResource(0);
            }
        } else {
            DorraRaFragment this$03 = (DorraRaFragment) obj;
            Intrinsics.checkNotNullParameter(this$03, "this$0");
            // Only gaining focus does anything; losing focus leaves the controls as they are.
            if (z) {
                DorraRaFragment.showControls(this$03);
            }
        }
    }
}
