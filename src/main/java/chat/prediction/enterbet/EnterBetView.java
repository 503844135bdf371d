package chat.prediction.enterbet;

import android.graphics.drawable.Drawable;

import androidx.viewbinding.ViewBinding;

import app.mvi2.MviView;
import app.ui.DimenUtils;
import com.dravotra.commonui.views.ActionState;
import app.ui2.BaseBinder;
import app.view.ViewContextUtils;

import binding.InputBarBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

/**
 * Renders EnterBetStore.State onto the InputBarBinding.
 */
public final class EnterBetView extends BaseBinder implements MviView {
    /**
     * This constructor always throws. Only the bindingProvider constructor can be used.
     */
    public EnterBetView() {
        super(null);
        throw null;
    }

    public EnterBetView(Function0 bindingProvider) {
        super(bindingProvider);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        EnterBetStore.State state = (EnterBetStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "model");
        ViewBinding binding = this.binding.getBinding();
        // No binding means no view, so bind does nothing.
        if (binding != null) {
            InputBarBinding inputBarBinding2 = (InputBarBinding) binding;
            inputBarBinding2.sendButton.setState(state.actionState);
            // Editing is locked while a bet is in progress, so the text cannot change
            // mid-submission.
            inputBarBinding2.editText.setEnabled(state.actionState != ActionState.IN_PROGRESS);
            inputBarBinding2.inputField.setIncorrect(state.inputIsIncorrect);
            inputBarBinding2.titleView.setText(String.valueOf(state.pointsCount));
            // The button label is built from the chosen decision's title.
            inputBarBinding2.sendButton.setText(ViewContextUtils.getContext(inputBarBinding2).getString(R.string.select_decision, state.decision.title));
            // Every bind starts a new Glide load of pointsIconUrl into sendIcon, with a tinted
            // ic_points drawable as request options.
            RequestBuilder<Drawable> apply = Glide.with(inputBarBinding2.sendIcon).load(state.pointsIconUrl).apply(DimenUtils.tint(ViewContextUtils.getContext(inputBarBinding2).getResources().getDrawable(R.drawable.ic_points, ViewContextUtils.getContext(inputBarBinding2).getTheme()), ViewContextUtils.getContext(inputBarBinding2).getColor(R.color.bright)));
            apply.into(inputBarBinding2.sendIcon);
        }
    }

    @Override
    public final void navigateBack() {
        dispatchEvent(EnterBetStore.Intent2.Back.INSTANCE);
    }
}
