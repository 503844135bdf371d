/*
 * Submit callback that builds a SetBet intent from the input bar's text and dispatches it through
 * EnterBetView.
 */
package chat.prediction.enterbet;

import binding.InputBarBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public final class EnterBetSubmitAction extends Lambda implements Function0 {
    public final EnterBetView view;

    public final InputBarBinding binding;

    public EnterBetSubmitAction(EnterBetView enterBetView, InputBarBinding inputBarBinding) {
        super(0);
        this.view = enterBetView;
        this.binding = inputBarBinding;
    }

    @Override
    public final Object invoke() {
        // The text is read when the callback is invoked, not when it is built, so the intent
        // carries whatever is in the field at submit time.
        EnterBetStore.Intent2.SetBet action = new EnterBetStore.Intent2.SetBet(this.binding.editText.getText().toString());
        EnterBetView enterBetView = this.view;
        enterBetView.dispatchEvent(action);
        return Unit.INSTANCE;
    }
}
