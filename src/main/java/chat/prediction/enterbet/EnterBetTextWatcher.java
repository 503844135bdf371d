/*
 * Forwards every change of the watched text to EnterBetView as a BetChanged intent. The intent
 * holds the full new text, not just the changed range; the before and after callbacks do nothing.
 */
package chat.prediction.enterbet;

import android.text.Editable;
import android.text.TextWatcher;

import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public final class EnterBetTextWatcher implements TextWatcher {

    public final EnterBetView viewModel;

    public EnterBetTextWatcher(EnterBetView enterBetView) {
        this.viewModel = enterBetView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EnterBetStore.Intent2.BetChanged event = new EnterBetStore.Intent2.BetChanged(String.valueOf(s));
        this.viewModel.dispatchEvent(event);
    }
}
