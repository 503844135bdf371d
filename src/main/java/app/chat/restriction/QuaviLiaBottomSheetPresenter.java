/*
 * Binds the restriction bottom sheet's view. The sheet arguments' type picks one of four
 * renderers: ban, subscription kind, chat limit or stream private. The chosen renderer is set up
 * on the FrameDetailBinding, and debounced avatar and action-button clicks are wired to BackClick.
 * Each new state goes through bind to that renderer's render. Only the subscription-kind and
 * stream-private renderers receive the dispatch reference for sending actions.
 */
package app.chat.restriction;

import android.content.Context;
import androidx.viewbinding.ViewBinding;
import app.mvi2.MviView;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;
import binding.FrameDetailBinding;
import chat.restriction.BanRenderer;
import chat.restriction.ChatLimitRenderer;
import chat.restriction.QuaviLiaBottomSheetRenderer;
import chat.restriction.RestrictionRenderer;
import chat.restriction.StreamPrivateRenderer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;

public final class QuaviLiaBottomSheetPresenter extends BaseBinder<ViewBinding, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Action> implements MviView<QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Action> {
  /**
   * Chosen once in the constructor; the renderer stays the same for this presenter's lifetime.
   */
  public final RestrictionRenderer restrictionDelegate;

  public QuaviLiaBottomSheetPresenter(kotlin.jvm.functions.Function0<? extends ViewBinding> quaviLiaBottomSheetArgsBinder, QuaviLiaBottomSheetArguments arguments) {
    super(quaviLiaBottomSheetArgsBinder);
    RestrictionRenderer renderer;
    Context context = getContext();
    // Function reference back to this presenter's dispatchEvent, passed to renderers that send
    // actions.
    DispatchReference dispatchReference = new DispatchReference(1, this, QuaviLiaBottomSheetPresenter.class, "dispatch", "dispatch(Ljava/lang/Object;)V", 0);
    QuaviLiaBottomSheetArguments.Type type = arguments.getType();
    if (type instanceof QuaviLiaBottomSheetArguments.Type.Ban) {
      renderer = new BanRenderer((QuaviLiaBottomSheetArguments.Type.Ban) type, context);
    } else if (type instanceof QuaviLiaBottomSheetArguments.Type.SubscriptionKind) {
      renderer = new QuaviLiaBottomSheetRenderer((QuaviLiaBottomSheetArguments.Type.SubscriptionKind) type, dispatchReference, context);
    } else if (type instanceof QuaviLiaBottomSheetArguments.Type.ChatLimit) {
      renderer = new ChatLimitRenderer((QuaviLiaBottomSheetArguments.Type.ChatLimit) type, context);
    } else {
      if (!(type instanceof QuaviLiaBottomSheetArguments.Type.StreamPrivate)) {
        // A type outside the four handled subclasses throws here, so each new argument type needs
        // its own branch.
        throw new NoWhenBranchMatchedException();
      }
      renderer = new StreamPrivateRenderer((QuaviLiaBottomSheetArguments.Type.StreamPrivate) type, dispatchReference);
    }
    this.restrictionDelegate = renderer;
    // If the supplier returns null, renderer setup and both click listeners are skipped.
    ViewBinding viewBinding = quaviLiaBottomSheetArgsBinder.invoke();
    if (viewBinding != null) {
      FrameDetailBinding binding = (FrameDetailBinding) viewBinding;
      this.restrictionDelegate.setup(binding);
      ImageClickAction imageClickAction = new ImageClickAction(this);
      ViewExtensionsKt.setDebouncedClickListener$default(binding.avatar, false, imageClickAction, 3);
      ButtonClickAction buttonClickAction = new ButtonClickAction(this);
      ViewExtensionsKt.setDebouncedClickListener$default(binding.actionButton, false, buttonClickAction, 3);
    }
  }

  @Override
  public final void navigateBack() {
    dispatchEvent(QuaviLiaBottomSheetStore.Action.BackClick.INSTANCE);
  }

  @Override
  public final void bind(ViewBinding viewBinding, QuaviLiaBottomSheetStore.State state) {
    // The cast assumes the sheet's FrameDetailBinding; any other binding type throws.
    FrameDetailBinding binding = (FrameDetailBinding) viewBinding;
    QuaviLiaBottomSheetStore.State state2 = (QuaviLiaBottomSheetStore.State) state;
    Intrinsics.checkNotNullParameter(state2, "model");
    this.restrictionDelegate.render(binding, state2);
  }
}
