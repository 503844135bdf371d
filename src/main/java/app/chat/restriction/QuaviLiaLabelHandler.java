/*
 * Turns restriction-sheet store effects into navigation and outgoing events. Dismiss goes back to
 * the nearest non-dialog screen. The gifts and subscribe effects go back first and then forward to
 * a screen from the screen factory. Retry, Cancel, error, info, success and follow-status effects
 * become RestrictionEvent values on labelEvents. Effects matching no branch are dropped.
 */
package app.chat.restriction;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.ui.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;
import live.sollevel.norvatec.presentation.navigation.NorvaTec;
import navigation2.SubscribeScreenFactory;

public final class QuaviLiaLabelHandler extends DefaultStoreBinder<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect, app.mvi2.MviView<QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Action>> {
  public final Modo router;
  public final SubscribeScreenFactory norvaTecScreens;
  /**
   * Outlet for RestrictionEvent values; each feedback effect is mapped to one event and emitted
   * here.
   */
  public final ChannelEmitter<RestrictionEvent> labelEvents;

  public QuaviLiaLabelHandler(Modo modo, SubscribeScreenFactory norvaTecScreens, QuaviLiaBottomSheetStore store, ConfigProvider dispatchersProvider) {
    super(store, dispatchersProvider);
    Intrinsics.checkNotNullParameter(modo, "modo");
    Intrinsics.checkNotNullParameter(norvaTecScreens, "norvaTecScreens");
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
    this.router = modo;
    this.norvaTecScreens = norvaTecScreens;
    this.labelEvents = new ChannelEmitter<>(0);
  }

  @Override
  public final void onLabel(QuaviLiaBottomSheetStore.Effect obj) {
    QuaviLiaBottomSheetStore.Effect effect = (QuaviLiaBottomSheetStore.Effect) obj;
    Intrinsics.checkNotNullParameter(effect, "label");
    // Dismiss matches none of the inner branches and falls through to the final
    // navigateBackToNonDialog.
    boolean z = effect instanceof QuaviLiaBottomSheetStore.Effect.Dismiss;
    Modo router = this.router;
    if (!z) {
      if (effect instanceof QuaviLiaBottomSheetStore.Effect.OpenSubscriptionLevelsAndGifts) {
        // Back navigation runs first, so the forward below starts from where that call leaves the
        // router.
        MiscUtilsKt.navigateBackToNonDialog(router);
        NorvaTec gifts = this.norvaTecScreens.norvaTec(
          ((QuaviLiaBottomSheetStore.Effect.OpenSubscriptionLevelsAndGifts) effect).getBlog().getBlogUrl());
        // The gifts screen is pushed only when no screen of its type is already present, so a
        // repeated effect does not stack a second copy.
        if (MiscUtilsKt.isScreenTypeAbsent(router, gifts)) {
          ModoExtensionsKt.forward(router, gifts);
          return;
        }
        return;
      }
      if (effect instanceof QuaviLiaBottomSheetStore.Effect.Retry) {
        // Retry is reported outward as Done, not as a separate retry event.
        ChannelEmitter<RestrictionEvent> channelEmitter = this.labelEvents;
        channelEmitter.emit(RestrictionEvent.Done.INSTANCE);
        return;
      }
      // Cancel is matched by equality with its singleton, not by instanceof.
      if (Intrinsics.areEqual(effect, QuaviLiaBottomSheetStore.Effect.Cancel.INSTANCE)) {
        ChannelEmitter<RestrictionEvent> channelEmitter = this.labelEvents;
        channelEmitter.emit(RestrictionEvent.Cancel.INSTANCE);
        return;
      }
      if (effect instanceof QuaviLiaBottomSheetStore.Effect.ShowError) {
        ChannelEmitter<RestrictionEvent> channelEmitter = this.labelEvents;
        // Each message effect passes its description unchanged into the matching event.
        channelEmitter.emit(new RestrictionEvent.ShowError(((QuaviLiaBottomSheetStore.Effect.ShowError) effect).getDescription()));
        return;
      }
      if (effect instanceof QuaviLiaBottomSheetStore.Effect.ShowInfo) {
        ChannelEmitter<RestrictionEvent> channelEmitter = this.labelEvents;
        channelEmitter.emit(new RestrictionEvent.ShowInfo(((QuaviLiaBottomSheetStore.Effect.ShowInfo) effect).getDescription()));
        return;
      }
      if (effect instanceof QuaviLiaBottomSheetStore.Effect.ShowSuccess) {
        ChannelEmitter<RestrictionEvent> channelEmitter = this.labelEvents;
        channelEmitter.emit(new RestrictionEvent.ShowSuccess(((QuaviLiaBottomSheetStore.Effect.ShowSuccess) effect).getDescription()));
        return;
      } else if (effect instanceof QuaviLiaBottomSheetStore.Effect.Subscribe) {
        MiscUtilsKt.navigateBackToNonDialog(router);
        QuaviLiaBottomSheetStore.Effect.Subscribe subscribe = (QuaviLiaBottomSheetStore.Effect.Subscribe) effect;
        // Unlike the gifts path, this forward has no presence check; the screen is built from the
        // blog URL and level id.
        ModoExtensionsKt.forward(router, this.norvaTecScreens.norvaTecFor(subscribe.getBlogUrl(), subscribe.getLevelId()));
        return;
      } else {
        // Any other effect type is ignored.
        if (!(effect instanceof QuaviLiaBottomSheetStore.Effect.SetFollowStatus)) {
          return;
        }
        ChannelEmitter<RestrictionEvent> channelEmitter = this.labelEvents;
        channelEmitter.emit(new RestrictionEvent.SetFollowStatus(((QuaviLiaBottomSheetStore.Effect.SetFollowStatus) effect).getStatus()));
        return;
      }
    }
    MiscUtilsKt.navigateBackToNonDialog(router);
  }
}
