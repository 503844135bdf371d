/*
 * Function reference that forwards any restriction-sheet action to the receiver presenter's
 * dispatchEvent. Renderers are given it as a plain Function1.
 */
package app.chat.restriction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;

public final class DispatchReference extends FunctionReferenceImpl implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    QuaviLiaBottomSheetStore.Action action = (QuaviLiaBottomSheetStore.Action) obj;
    // A null action fails here before it reaches the presenter.
    Intrinsics.checkNotNullParameter(action, "p0");
    ((QuaviLiaBottomSheetPresenter) this.receiver).dispatchEvent(action);
    return Unit.INSTANCE;
  }

  /**
   * Arity is 1 and receiver is the presenter; the name and signature strings only describe the
   * reference.
   */
  public DispatchReference(int arity, Object receiver, Class cls, String str, String str2, int i) {
    super(arity, receiver, cls, str, str2, i);
  }
}
