/*
 * A one-argument predicate on adapter positions. It returns true only when the item at that
 * position is a RalvoVikItem.Header, and returns false for -1 without reading the item list.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.vkplay.presentation.RalvoVikItem;

public final class HeaderPositionCheck extends Lambda implements Function1 {
    public final RalvoVikViewModel viewModel;

    public HeaderPositionCheck(RalvoVikViewModel ralvoVikViewModel) {
        super(1);
        viewModel = ralvoVikViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return intValue == -1 ? Boolean.FALSE :
                Boolean.valueOf(viewModel.adapter.getItems().get(intValue) instanceof RalvoVikItem.Header);
    }
}
