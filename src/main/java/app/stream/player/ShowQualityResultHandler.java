/*
 * Fragment result callback that opens the quality choice panel. When a view is bound, it shows and
 * focuses the panel. It then saves chat visibility and refreshes the player, and those two steps
 * run even when no binding is available.
 */
package app.stream.player;

import android.os.Bundle;
import android.view.View;

import app.stream.databinding.StreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowQualityResultHandler extends Lambda<Unit> implements Function2<String, Bundle, Unit> {

    public final TvStreamFragment fragment;

    public ShowQualityResultHandler(TvStreamFragment tvStreamFragment) {
        super(2);
        this.fragment = tvStreamFragment;
    }

    @Override
    public Unit invoke(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        StreamBinding requireBinding = this.fragment.createView().binding.invoke();
        if (requireBinding != null) {
            View qualityChoiceLayout = requireBinding.qualityChoiceLayout;
            Intrinsics.checkNotNullExpressionValue(qualityChoiceLayout, "qualityChoiceLayout");
            // 0 is View.VISIBLE. The panel is made visible before requestFocus, because a view
            // that is not visible cannot take focus.
            qualityChoiceLayout.setVisibility(0);
            qualityChoiceLayout.requestFocus();
        }
        this.fragment.saveChatVisibility();
        this.fragment.createView().refreshPlayer();
        return Unit.INSTANCE;
    }
}
