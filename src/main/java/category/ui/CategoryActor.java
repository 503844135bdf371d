/*
 * Turns labels from the category store into navigation and one-off screen effects. onLabel
 * overrides the binder base, casts each label to CategoryStore.Effect and branches on its type.
 * Back, dismiss, sheet and alert labels drive the Modo navigator with screens from the two
 * factories. Message labels are wrapped as CategoryEffect values and emitted on the effects
 * emitter. A label of any other Effect type falls through with no action.
 */
package category.ui;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.transition.FlowBinder;
import app.util.AppUtils;
import events.ChannelEmitter;
import live.boosty.domain.category.CategoryStore;
import live.vkplay.models.presentation.alertDialog.content.HideCategoryAlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.HideCategoryOptionsBottomSheetType;
import navigation2.DialogScreenFactory;
import navigation2.ReviewScreenFactory;
import com.github.terrakok.modo.Modo;

public final class CategoryActor extends DefaultStoreBinder {
    public final ReviewScreenFactory reviewScreens;
    public final DialogScreenFactory commonDialogScreens;
    public final Modo navigator;
    /**
     * Outlet for the message effects; the constructor creates it, so each actor has its own
     * emitter.
     */
    public final ChannelEmitter<CategoryEffect> effects;

    public CategoryActor(
            CategoryStore store,
            ConfigProvider dispatchersProvider,
            ReviewScreenFactory reviewScreens,
            DialogScreenFactory commonDialogScreens,
            Modo modo
    ) {
        super(store, dispatchersProvider);
        this.reviewScreens = reviewScreens;
        this.commonDialogScreens = commonDialogScreens;
        this.navigator = modo;
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object o) {
        // A label that is not a CategoryStore.Effect fails this cast with ClassCastException.
        CategoryStore.Effect label = (CategoryStore.Effect) o;

        if (label instanceof CategoryStore.Effect.NavigateBack) {
            AppUtils.popBackStack(navigator);
        } else if (label instanceof CategoryStore.Effect.Dismiss) {
            // A Dismiss label opens the vote sheet from the review factory without popping the
            // current screen first.
            FlowBinder.navigate(navigator, reviewScreens.voteSheet());
        } else if (label instanceof CategoryStore.Effect.ShowInfo) {
            this.effects.emit(new CategoryEffect.ShowInfoEffect(((CategoryStore.Effect.ShowInfo) label).getDescription()));
        } else if (label instanceof CategoryStore.Effect.ShowSuccess) {
            this.effects.emit(new CategoryEffect.ShowSuccessEffect(((CategoryStore.Effect.ShowSuccess) label).getDescription()));
        } else if (label instanceof CategoryStore.Effect.ShowError) {
            this.effects.emit(new CategoryEffect.ShowErrorEffect(((CategoryStore.Effect.ShowError) label).getDescription()));
        } else if (label instanceof CategoryStore.Effect.HideCategory) {
            this.effects.emit(new CategoryEffect.HideCategoryEffect(((CategoryStore.Effect.HideCategory) label).getDescription()));
        } else if (label instanceof CategoryStore.Effect.OpenMoreBottomSheet) {
            CategoryStore.Effect.OpenMoreBottomSheet moreSheet = (CategoryStore.Effect.OpenMoreBottomSheet) label;
            // The options sheet is pushed above the current screen and carries the category title
            // and its current hidden flag.
            AppUtils.pushScreenStack(navigator, commonDialogScreens.optionsSheet(new HideCategoryOptionsBottomSheetType(moreSheet.getTitle(), moreSheet.isHidden())));
        } else if (label instanceof CategoryStore.Effect.OpenHideCategoryAlert) {
            // The top screen is popped before the alert opens, so the alert takes its place
            // instead of stacking above it. The two literal key strings follow the title as the
            // dialog type's arguments, so any code that matches on them must use the same text.
            AppUtils.popBackStack(navigator);
            FlowBinder.navigate(navigator, commonDialogScreens.alertDialog(new HideCategoryAlertDialogType(((CategoryStore.Effect.OpenHideCategoryAlert) label).getTitle(), "hide_category_negative_result_key_alert_dialog", "hide_category_positive_result_key_alert_dialog")));
        }
    }
}
