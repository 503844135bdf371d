/*
 * Builds and shows the smile suggestion popup over the chat input. It hands the smile list to the
 * presenter's adapter, inflates a RecyclerView from the suggest layout and attaches the same
 * adapter. It then creates a new PopupWindow stored on the presenter, configures it and anchors it
 * to the message input. The dismiss listener routes back to the presenter, so closing the popup
 * clears the search query.
 */
package chat.smiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.ChatBinding;

import extensions.BindingExtensions;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import app.ui.DimenUtils;

public final class MentionPopupSetup extends Lambda implements Function1 {
    public final SmilePopupPresenter owner;
    public final List<SmileItem.SmileImage> smiles;

    public MentionPopupSetup(SmilePopupPresenter smilePopupPresenter, List<SmileItem.SmileImage> list) {
        super(1);
        this.owner = smilePopupPresenter;
        this.smiles = list;
    }

    @Override
    public final Object invoke(Object binding) {
        ChatBinding chatBinding = (ChatBinding) binding;
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        ((SmileAdapter) this.owner.storeHolder.getValue()).q(this.smiles);
        View inflate = LayoutInflater.from(BindingExtensions.getContext(chatBinding)).inflate(live.sollevel.app.R.layout.suggest_layout, (ViewGroup) null, false);
        // The inflated root is cast to RecyclerView, so the suggest layout's root must be a
        // RecyclerView or a ClassCastException follows.
        Objects.requireNonNull(inflate, "rootView");
        RecyclerView recyclerView = (RecyclerView) inflate;
        recyclerView.setAdapter((SmileAdapter) this.owner.storeHolder.getValue());
        // Each call creates a fresh popup and overwrites the presenter's popupWindow field, which
        // other actions later dismiss.
        this.owner.popupWindow = new PopupWindow(BindingExtensions.getContext(chatBinding));
        // Each setter below re-reads the field and null-checks it, so it configures whatever popup
        // the field holds at that moment.
        PopupWindow popupWindow = this.owner.popupWindow;
        if (popupWindow != null) {
            // Closing the popup clears the presenter's search query through PopupDismissListener.
            popupWindow.setOnDismissListener(new PopupDismissListener(this.owner));
        }
        PopupWindow popupWindow2 = this.owner.popupWindow;
        if (popupWindow2 != null) {
            // Together with the background drawable set below, a touch outside the popup dismisses
            // it.
            popupWindow2.setOutsideTouchable(true);
        }
        PopupWindow popupWindow3 = this.owner.popupWindow;
        if (popupWindow3 != null) {
            popupWindow3.setInputMethodMode(1);
        }
        PopupWindow popupWindow4 = this.owner.popupWindow;
        if (popupWindow4 != null) {
            popupWindow4.setContentView(recyclerView);
        }
        PopupWindow popupWindow5 = this.owner.popupWindow;
        if (popupWindow5 != null) {
            popupWindow5.setHeight(-2);
        }
        PopupWindow popupWindow6 = this.owner.popupWindow;
        if (popupWindow6 != null) {
            popupWindow6.setWidth(-2);
        }
        PopupWindow popupWindow7 = this.owner.popupWindow;
        if (popupWindow7 != null) {
            Context context = BindingExtensions.getContext(chatBinding);
            popupWindow7.setBackgroundDrawable(ContextCompat.getDrawable(context, live.sollevel.app.R.drawable.suggest_background));
        }
        PopupWindow popupWindow8 = this.owner.popupWindow;
        if (popupWindow8 != null) {
            View messageInput = chatBinding.messageInput;
            // Shown above the input field
            popupWindow8.showAsDropDown(messageInput, 0, -messageInput.getHeight() - DimenUtils.dpToPx(56));
        }
        return Unit.INSTANCE;
    }
}
