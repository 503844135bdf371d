/*
 * Click handler for an ImageView. It hides the quality choice panel of the player binding and then
 * calls saveChatVisibility on the controller's fragment.
 */
package app.stream.player;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.ImageView;

import app.stream.databinding.StreamBinding;

/**
 * Обрабатывает нажатие на кнопку закрытия выбора качества
 *
 */
public final class HideQualityChoiceAction extends Lambda implements Function1 {
    public final StreamBinding $binding;
    public final FullscreenPlayerController this$0;

    public HideQualityChoiceAction(StreamBinding playerBinding, FullscreenPlayerController controller) {
        super(1);
        this.$binding = playerBinding;
        this.this$0 = controller;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast rejects any argument that is not an ImageView and the check rejects null. The
        // view is not used otherwise.
        Intrinsics.checkNotNullParameter((ImageView) o, "it");
        View qualityChoiceLayout = this.$binding.qualityChoiceLayout;
        Intrinsics.checkNotNullExpressionValue(qualityChoiceLayout, "qualityChoiceLayout");
        // GONE takes the panel out of layout, not only out of sight.
        qualityChoiceLayout.setVisibility(View.GONE);
        this.this$0.fragment.saveChatVisibility();
        return Unit.INSTANCE;
    }
}
