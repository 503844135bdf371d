/*
 * Binds EnterBetStore.State to the input bar and turns user actions into intents. bind fetches the
 * current binding from the provider each time and skips rendering when it is null. Otherwise it
 * sets the button state, locks editing during progress, marks the field as incorrect, shows the
 * points count and the decision, and loads the points icon. Each action method dispatches one
 * Intent.
 */
package chat.prediction.enterbet;

import android.graphics.drawable.Drawable;

import androidx.viewbinding.ViewBinding;

import app.mvi2.MviView;
import app.ui.DimenUtils;
import com.dravotra.commonui.views.ActionState;
import app.ui2.BaseBinder;
import extensions.ViewBindingKt;

import binding.InputBarBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public final class EnterBetView extends BaseBinder<ViewBinding, EnterBetStore.State, EnterBetStore.Intent> implements MviView<EnterBetStore.State, EnterBetStore.Intent> {
    public EnterBetView() {
        super(null);
        throw null;
    }

    public EnterBetView(Function0 bindingProvider) {
        super(bindingProvider);
    }

    @Override
    public final void bind(ViewBinding viewBinding, EnterBetStore.State obj) {
        EnterBetStore.State state = (EnterBetStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "model");
        // A null binding skips this state entirely; nothing is queued to render later.
        ViewBinding binding = this.binding.invoke();
        if (binding != null) {
            InputBarBinding inputBarBinding2 = (InputBarBinding) binding;
            inputBarBinding2.sendButton.setState(state.getActionState());
            // Only IN_PROGRESS disables the field; every other action state leaves it editable.
            inputBarBinding2.editText.setEnabled(state.getActionState() != ActionState.IN_PROGRESS);
            inputBarBinding2.inputField.setIncorrect(state.getInputIsIncorrect());
            inputBarBinding2.titleView.setText(String.valueOf(state.getPointsCount()));
            // The button label is the select_decision string, formatted with the decision's name.
            inputBarBinding2.sendButton.setText(ViewBindingKt.getContext(inputBarBinding2).getString(R.string.select_decision, state.getDecision().getName()));
            // Loads the icon from the state's URL using request options that DimenUtils.tint
            // builds from the ic_points drawable and the bright colour. Both resources are
            // resolved against the binding's context and theme.
            RequestBuilder<Drawable> apply = Glide.with(inputBarBinding2.sendIcon).load(state.getPointsIconUrl()).apply(DimenUtils.tint(ViewBindingKt.getContext(inputBarBinding2).getResources().getDrawable(R.drawable.ic_points, ViewBindingKt.getContext(inputBarBinding2).getTheme()), ViewBindingKt.getContext(inputBarBinding2).getColor(R.color.bright)));
            apply.into(inputBarBinding2.sendIcon);
        }
    }

    @Override
    public final void navigateBack() {
        dispatchEvent(EnterBetStore.Intent.Back.INSTANCE);
    }

    /** The close icon: the same Back intent as navigateBack (as EnterBetIconClick). */
    public final void onCloseClicked() {
        dispatchEvent(EnterBetStore.Intent.Back.INSTANCE);
    }

    /** Every edit of the points input (as EnterBetTextWatcher). */
    public final void onPointsChanged(String text) {
        dispatchEvent(new EnterBetStore.Intent.BetChanged(text));
    }

    /** The set-bet button with the input's text at click time (as EnterBetSubmitAction). */
    public final void onSetBetClicked(String text) {
        dispatchEvent(new EnterBetStore.Intent.SetBet(text));
    }
}
