/*
 * Click callback for the action button that dispatches BackClick to the presenter and returns
 * Unit, as Function1 requires.
 */
package app.chat.restriction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;
import live.vkplay.commonui.views.UiButton;

public final class ButtonClickAction extends Lambda implements Function1 {
  public final QuaviLiaBottomSheetPresenter presenter;

  public ButtonClickAction(QuaviLiaBottomSheetPresenter quaviLiaBottomSheetPresenter) {
    super(1);
    this.presenter = quaviLiaBottomSheetPresenter;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-UiButton argument fails this cast, and a null one fails the check below.
    UiButton uiButton = (UiButton) obj;
    Intrinsics.checkNotNullParameter(uiButton, "it");
    this.presenter.dispatchEvent(QuaviLiaBottomSheetStore.Action.BackClick.INSTANCE);
    return Unit.INSTANCE;
  }
}
