/*
 * Binds the studio bottom sheet that edits a title, category and access level to an MVI store. The
 * constructor wires click, text and mention listeners to view events, fixes which access controls
 * are shown and sets the first sheet height. bind maps each store state to loading, error and
 * save-button states, the rendered title and the cursor. Results from other screens arrive through
 * the select callbacks and are dispatched as events. Mention choices go through MentionPopup and
 * MentionSelectHandler back into dispatch.
 */
package studio.quavarel;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.items.ErrorViewBinding;
import app.mvi2.MviView;
import app.ui.DimenUtils;
import app.ui.ViewExtensionsKt;
import com.dravotra.commonui.views.ActionState;
import app.ui2.BaseBinder;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;
import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiTextInput;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

import mention.popup.MentionPopup;

import databinding.StudioBottomSheetBinding;

import ui.textblock.TextBlockRenderer;

public final class StudioSheetDelegate extends BaseBinder implements MviView {
    /**
     * Set once in the constructor. When false, the access row stays hidden and bind skips the
     * enable, restrict and visibility updates for it.
     */
    public final boolean showAccess;
    /**
     * Height used for every sheet state except 2: the 464 dp value when access is shown, the 356
     * dp value otherwise.
     */
    public final int sheetHeight;
    public final MentionPopup presenter;
    /**
     * Last title text that bind wrote into the field; it stays null until the first bind that is
     * not loading.
     */
    public String lastText = null;
    /**
     * True when the last bound stream state differs from the original one; every bind recomputes
     * it at its end.
     */
    public boolean hasPendingChanges = false;
    /**
     * Both heights are converted from dp to pixels once, when the class is initialised.
     */
    public static final int expandedHeight = DimenUtils.dpToPx(464);
    public static final int collapsedHeight = DimenUtils.dpToPx(356);

    public StudioSheetDelegate(kotlin.jvm.functions.Function0 bindingProperty, boolean showAccess, boolean isRecord, int initialState) {
        super(bindingProperty);
        this.showAccess = showAccess;
        this.sheetHeight = showAccess ? expandedHeight : collapsedHeight;

        // The binding is read here only to anchor the popup to the title field; a null binding
        // passes null as that field.
        StudioBottomSheetBinding inputBinding = (StudioBottomSheetBinding) bindingProperty.invoke();
        this.presenter = new MentionPopup(getContext(), new MentionSelectHandler(this, bindingProperty), inputBinding != null ? inputBinding.changeTitle : null);
        String string;
        ViewBinding viewBinding = (ViewBinding) bindingProperty.invoke();
        // A null binding skips all listener and visibility setup, including the initial height.
        if (viewBinding != null) {
            StudioBottomSheetBinding bind = (StudioBottomSheetBinding) viewBinding;
            MaterialButton retryButton = bind.errorLayout.retryButton;
            // Retry, close, title, access and category taps each use a 500 ms debounce; the save
            // button instead gets an action handler.
            ViewExtensionsKt.setDebouncedClickListener(retryButton, 500L, false, new MaterialButtonClickHandler(this));
            ViewExtensionsKt.setDebouncedClickListener(bind.closeButton, 500L, false, new ImageButtonClickHandler(this));
            bind.saveChangesButton.setOnClickAction(new DefaultActionHandler(this));
            TextView changeTitle = bind.changeTitle;
            ViewExtensionsKt.setDebouncedClickListener(changeTitle, 500L, false, new MentionSelectionHandler(this, bind));
            Intrinsics.checkNotNullExpressionValue(changeTitle, "changeTitle");
            changeTitle.addTextChangedListener(new MentionTextWatcher(this, bind));
            ViewExtensionsKt.setDebouncedClickListener(bind.changeAccess, 500L, false, new EditTextFocusHandler(this));
            ViewExtensionsKt.setDebouncedClickListener(bind.changeCategory, 500L, false, new EditTextTapHandler(this));
            View accessLayout = bind.changeAccessLayout;
            Intrinsics.checkNotNullExpressionValue(accessLayout, "changeAccessLayout");
            // 0 and 8 are View.VISIBLE and View.GONE, so without access the access input and its
            // title take no space in the layout.
            accessLayout.setVisibility(showAccess ? 0 : 8);
            TextView accessTitle = bind.changeAccessTitle;
            Intrinsics.checkNotNullExpressionValue(accessTitle, "changeAccessTitle");
            accessTitle.setVisibility(showAccess ? 0 : 8);
            // The access title text is chosen only while it is visible, that is when showAccess is
            // true: record wording for a record, broadcast wording otherwise.
            if (accessTitle.getVisibility() == 0) {
                if (isRecord) {
                    string = getContext().getString(R.string.record_access_title);
                } else {
                    string = getContext().getString(R.string.access_to_broadcast);
                }
                accessTitle.setText(string);
            }
            // The header title uses the same record-or-stream choice as the access title.
            bind.headerTitle.setText(isRecord ? getContext().getString(R.string.studio_header_record_title) : getContext().getString(R.string.studio_header_stream_title));
            // Applies the starting height; for example, state 2 makes the sheet fill its parent.
            updateSheetHeight(initialState);
        }
    }

    @Override
    public final void navigateBack() {
        // Back navigation goes through the store as a BackClick event, not through direct view
        // changes.
        dispatch(StudioBottomSheetStore.ViewEvent.BackClick.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding studioBottomSheetBinding, Object state) {
        // z first holds whether saving is allowed; it is reused later for whether the fields are
        // shown.
        boolean z;
        StudioBottomSheetBinding bind = (StudioBottomSheetBinding) studioBottomSheetBinding;
        StudioBottomSheetStore.State model = (StudioBottomSheetStore.State) state;
        Intrinsics.checkNotNullParameter(model, "model");
        // This view also gets the shared loading flag below, even when access is hidden.
        UiTextInput udfUiInput = bind.changeAccessLayout;
        // While online, the access input is disabled and marked restricted; when offline it is
        // enabled again.
        if (this.showAccess) {
            boolean z2 = model.isOnline;
            udfUiInput.setEnabled(!z2);
            udfUiInput.setRestricted(z2);
        }
        // Saving is allowed only when the stream state is loaded and differs from the initial one
        if (Intrinsics.areEqual(model.streamState, StudioBottomSheetStore.State.EMPTY_STREAM_STATE) || Intrinsics.areEqual(model.originalStreamState, model.streamState)) {
            // For example, a stream state equal to its original gives false here, so the save
            // button becomes NOT_AVAILABLE and disabled.
            z = false;
        } else {
            z = true;
        }
        View headerLayout = bind.headerLayout;
        Intrinsics.checkNotNullExpressionValue(headerLayout, "headerLayout");
        // Each bind first shows the header and hides the error root; the error branch below can
        // show the root again.
        headerLayout.setVisibility(0);
        ErrorViewBinding errorLayout = bind.errorLayout;
        View errorRoot = errorLayout.root;
        Intrinsics.checkNotNullExpressionValue(errorRoot, "getRoot(...)");
        errorRoot.setVisibility(8);
        UiTextInput udfUiInput2 = bind.changeTitleLayout;
        // One loading flag drives the title, access and category inputs together.
        boolean z3 = model.isLoading;
        udfUiInput2.setLoading(z3);
        udfUiInput.setLoading(z3);
        UiTextInput udfUiInput3 = bind.changeCategoryLayout;
        udfUiInput3.setLoading(z3);
        // While saving, the button only switches to IN_PROGRESS; its enabled flag keeps whatever
        // the previous bind set.
        if (model.isSaving) {
            bind.saveChangesButton.setState(ActionState.IN_PROGRESS);
        } else {
            bind.saveChangesButton.setState(z ? ActionState.AVAILABLE : ActionState.NOT_AVAILABLE);
            bind.saveChangesButton.setEnabled(z);
        }
        LinearLayout root = errorLayout.root;
        boolean z4 = model.isError;
        if (z4) {
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(0);
            // 17 equals Gravity.CENTER, so the error root and its title are both centred.
            root.setGravity(17);
            View errorImage = errorLayout.errorImage;
            Intrinsics.checkNotNullExpressionValue(errorImage, "errorImage");
            errorImage.setVisibility(0);
            errorLayout.errorTitle.setGravity(Gravity.CENTER);
        } else {
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(8);
        }
        // From here z means there is no error. For example, isError true hides every field title,
        // input and the save button.
        if (!z4) {
            z = true;
        } else {
            z = false;
        }
        View changeTitleTitle = bind.changeTitleTitle;
        Intrinsics.checkNotNullExpressionValue(changeTitleTitle, "changeTitleTitle");
        changeTitleTitle.setVisibility(z ? 0 : 8);
        bind.changeTitleLayout.setVisibility(z ? 0 : 8);
        // Access controls follow the error state only when showAccess is true; otherwise they keep
        // the GONE set in the constructor.
        if (this.showAccess) {
            View changeAccessTitle = bind.changeAccessTitle;
            Intrinsics.checkNotNullExpressionValue(changeAccessTitle, "changeAccessTitle");
            changeAccessTitle.setVisibility(z ? 0 : 8);
            bind.changeAccessLayout.setVisibility(z ? 0 : 8);
        }
        View changeCategoryTitle = bind.changeCategoryTitle;
        Intrinsics.checkNotNullExpressionValue(changeCategoryTitle, "changeCategoryTitle");
        changeCategoryTitle.setVisibility(z ? 0 : 8);
        bind.changeCategoryLayout.setVisibility(z ? 0 : 8);
        ActionButton saveChangesButton = bind.saveChangesButton;
        Intrinsics.checkNotNullExpressionValue(saveChangesButton, "saveChangesButton");
        saveChangesButton.setVisibility(z ? 0 : 8);
        // Field text and cursor are refreshed only when not loading; while loading, the fields
        // keep their current contents.
        if (!z3) {
            List<TextBlock> collection = model.streamState.titleBlocks;
            Resources resources = getContext().getResources();
            int[] intArray = resources.getIntArray(R.array.name_color);
            Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
            // The title blocks are rendered into styled text using the name_color array.
            SpannableStringBuilder spannableStringBuilder = TextBlockRenderer.buildTitleSpannable(collection, intArray, getContext());
            String str = this.lastText;
            MentionAutoCompleteTextView udfTitleInput = bind.changeTitle;
            // Keep the current text while mentions are being edited on both sides
            if (str == null || !kotlin.text.StringsKt.startsWith(str, "@", false) || !kotlin.text.StringsKt.startsWith(spannableStringBuilder, "@", false)) {
                this.lastText = spannableStringBuilder.toString();
                udfTitleInput.setText(spannableStringBuilder);
            }
            SubscriptionLevelForContent subscriptionLevelForContent = model.streamState.subscriptionLevel;
            String str2 = null;
            // A missing level or category clears that field by setting null text.
            if (subscriptionLevelForContent != null) {
                str2 = subscriptionLevelForContent.getName();
            }
            bind.changeAccess.setText(str2);
            Category category = model.streamState.category;
            String str3 = null;
            if (category != null) {
                str3 = category.title;
            }
            bind.changeCategory.setText(str3);
            CharSequence text = udfTitleInput.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // The cursor is restored only for non-empty text with no active selection, clamped to
            // 0..length. For example, cursorPosition 12 on a 5-character title puts it at 5, and
            // -3 puts it at 0.
            if (text.length() > 0 && !udfTitleInput.hasSelection()) {
                int i = model.cursorPosition;
                if (i < 0) {
                    i = 0;
                }
                int length = udfTitleInput.getText().length();
                if (i > length) {
                    i = length;
                }
                udfTitleInput.setSelection(i);
            }
        }
        // The popup receives a provider rather than a list; each call yields the state's mentions,
        // or an empty list when they are null.
        this.presenter.listeners.onModelReady((app.mentions.MentionItemsProvider) () -> model.mentions != null ? model.mentions : java.util.Collections.emptyList());
        // Unlike the save flag, this does not check whether the stream state is the empty one.
        this.hasPendingChanges = !Intrinsics.areEqual(model.streamState, model.originalStreamState);
    }

    /**
     * Sets the root's height from a state code. State 2 gives -1, which is
     * ViewGroup.LayoutParams.MATCH_PARENT; any other state gives sheetHeight, so state 3 with
     * access shown gets the 464 dp height. Nothing happens when the binding is null.
     */
    public final void updateSheetHeight(int newState) {
        ViewBinding viewBinding = (ViewBinding) binding.invoke();
        if (viewBinding != null) {
            StudioBottomSheetBinding binding2 = (StudioBottomSheetBinding) viewBinding;
            View root = binding2.rootView;
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.height = newState == 2 ? -1 : this.sheetHeight;
            root.setLayoutParams(layoutParams);
        }
    }

    /**
     * All view events leave through this one method, which hands them to the base's dispatchEvent.
     */
    public final void dispatch(StudioBottomSheetStore.ViewEvent event) {
        dispatchEvent(event);
    }

    /**
     * The confirm dialog's positive answer closes the sheet without asking again.
     */
    public final void onStudioExitConfirmed() {
        dispatch(new StudioBottomSheetStore.ViewEvent.CloseClick(false));
    }

    /**
     * The negative answer keeps the sheet open with its edits; the router drops the dialog.
     */
    public final void onStudioExitRejected() {
        // Reuses the back path, so this sends a BackClick event to the store.
        navigateBack();
    }

    public final void onCategorySelected(Bundle result) {
        // The chosen category is read from the result bundle under the key GET_SELECT_CATEGORY.
        Category category = result.getParcelable("GET_SELECT_CATEGORY");
        // A missing category dispatches nothing.
        if (category != null) {
            dispatch(new StudioBottomSheetStore.ViewEvent.SelectCategory(category));
        }
    }

    public final void onSubscriptionLevelSelected(Bundle result) {
        SubscriptionLevelForContent level = result.getParcelable("GET_SELECT_SUBSCRIPTION_LEVEL");
        // A missing level under GET_SELECT_SUBSCRIPTION_LEVEL dispatches nothing, as the category
        // handler does.
        if (level != null) {
            dispatch(new StudioBottomSheetStore.ViewEvent.SelectSubscriptionLevel(level));
        }
    }
}
