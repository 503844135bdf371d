/*
 * Sets up a top-buttons row once per created holder: attaches click handlers to the three filter
 * chips and the portal button, then registers TopButtonsStyler to run on each bind. The three
 * chips share one callback and differ only in the StreamFilterType they pass.
 */
package topbuttons;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding2.TopButtonsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

import live.boosty.domain.dashboard.StreamFilterType;

import app.ui.ViewExtensionsKt;

/**
 * <pre>
 * Top Buttons Delegate: the chips all streams, games and lifestyle report the chosen
 * {@link StreamFilterType}, the portal button runs its own callback. On bind, the selected
 * chip is styled by {@link TopButtonsStyler}.
 * </pre>
 */
public final class TopButtonsDelegate extends Lambda implements Function1 {

  public final Function1<StreamFilterType, Unit> onChipSelected;

  public final Function0<Unit> onPortalClick;

  /**
   * The portal callback comes before the chip callback in the parameter list.
   */
  public TopButtonsDelegate(
    final Function0<Unit> onPortalClick,
    final Function1<? super StreamFilterType, Unit> onChipSelected
  ) {
    super(1);
    this.onChipSelected = (Function1<StreamFilterType, Unit>) onChipSelected;
    this.onPortalClick = onPortalClick;
  }

  @Override
  public Object invoke(final Object receiver$0) {
    AdapterDelegateViewBindingViewHolder<DashboardBlock.TopButtonsBlock, TopButtonsBinding> $this$adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder<DashboardBlock.TopButtonsBlock, TopButtonsBinding>) receiver$0;
    Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
    TopButtonsBinding binding = $this$adapterDelegateViewBinding.getBinding();
    // All four views are wired with the same arguments, 500L and true; only the handler differs.
    ViewExtensionsKt.setDebouncedClickListener(binding.allStreams, 500L, true,
      new AllStreamsChipClick(onChipSelected));
    ViewExtensionsKt.setDebouncedClickListener(binding.games, 500L, true,
      new GamesChipClick(onChipSelected));
    ViewExtensionsKt.setDebouncedClickListener(binding.lifestyle, 500L, true,
      new LifestyleChipClick(onChipSelected));

    ViewExtensionsKt.setDebouncedClickListener(binding.portalButton, 500L, true,
      new PortalButtonClick(onPortalClick));
    // Listeners are set here once, while the styler runs on every bind, so the selected chip's
    // stroke follows the current block when a holder is reused.
    $this$adapterDelegateViewBinding.bind(new TopButtonsStyler($this$adapterDelegateViewBinding));

    return Unit.INSTANCE;
  }
}
