/*
 * Click callback for the avatar image that dispatches BackClick to the presenter, the same action
 * the action-button callback sends.
 */
package app.chat.restriction;

import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;

public final class ImageClickAction extends Lambda implements Function1 {
  public final QuaviLiaBottomSheetPresenter presenter;

  public ImageClickAction(QuaviLiaBottomSheetPresenter quaviLiaBottomSheetPresenter) {
    super(1);
    this.presenter = quaviLiaBottomSheetPresenter;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-ImageView argument fails this cast, and a null one fails the null check.
    ImageView view = (ImageView) obj;
    Intrinsics.checkNotNullParameter(view, "it");
    this.presenter.dispatchEvent(QuaviLiaBottomSheetStore.Action.BackClick.INSTANCE);
    return Unit.INSTANCE;
  }
}
