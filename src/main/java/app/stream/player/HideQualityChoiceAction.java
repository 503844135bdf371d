package app.stream.player;

import android.view.View;
import android.widget.ImageView;

import app.databinding.PlayerBinding;

/**
 * Обрабатывает нажатие на кнопку закрытия выбора качества
 *
 */
public final class HideQualityChoiceAction extends rh.l_2 implements qh.l_2 {
    public final PlayerBinding $binding;
    public final FullscreenPlayerController this$0;

    public HideQualityChoiceAction(PlayerBinding playerBinding, FullscreenPlayerController controller) {
        super(1);
        this.$binding = playerBinding;
        this.this$0 = controller;
    }

    @Override
    public final Object f(Object o) {
        rh.j_2.f((ImageView) o, "it");
        // The layout is hidden before the fragment is told the choice was closed.
        View qualityChoiceLayout = this.$binding.qualityChoiceLayout;
        rh.j_2.e(qualityChoiceLayout, "qualityChoiceLayout");
        qualityChoiceLayout.setVisibility(View.GONE);
        this.this$0.fragment.onQualityChoiceClosed();
        return dh.q_2.a;
    }
}
