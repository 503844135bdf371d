/*
 * Binds a studio bottom sheet with title, access and category inputs, header views, close and save
 * buttons, and a nested error layout binding. bind checks each required child in a fixed order and
 * throws on the first one missing, naming its id. Only after every lookup succeeds does it cast
 * the root and build the binding. The title view is found once and stored in two fields.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.items.ErrorViewBinding;

import live.vkplay.app.R;

import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiTextInput;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;

public final class StudioBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final MentionAutoCompleteTextView changeTitle;

    /**
     * Always the same instance as changeTitle when built by bind, so reading or moving the caret
     * through either field acts on one view.
     */
    public final EditText titleInput;

    /**
     * A nested binding created from the error_layout child, rather than a view; it is built before
     * the later lookups run.
     */
    public final ErrorViewBinding errorLayout;

    public final ImageButton closeButton;

    public final ActionButton saveChangesButton;

    public final EditText changeAccess;

    public final EditText changeCategory;

    public final UiTextInput changeAccessLayout;

    public final TextView changeAccessTitle;

    public final TextView headerTitle;

    public final View headerLayout;

    public final UiTextInput changeTitleLayout;

    public final UiTextInput changeCategoryLayout;

    public final View changeTitleTitle;

    public final View changeCategoryTitle;

    /**
     * Sixteen arguments are taken in a fixed order, with repeated types: three EditText-compatible
     * inputs, three UiTextInputs, two TextViews and two plain Views. Swapping same-typed arguments
     * compiles but misbinds. Nothing here checks for null.
     */
    public StudioBottomSheetBinding(FrameLayout rootView, MentionAutoCompleteTextView changeTitle, EditText titleInput, ErrorViewBinding errorLayout, ImageButton closeButton, ActionButton saveChangesButton, EditText changeAccess, EditText changeCategory, UiTextInput changeAccessLayout, TextView changeAccessTitle, TextView headerTitle, View headerLayout, UiTextInput changeTitleLayout, UiTextInput changeCategoryLayout, View changeTitleTitle, View changeCategoryTitle) {
        this.rootView = rootView;
        this.changeTitle = changeTitle;
        this.titleInput = titleInput;
        this.errorLayout = errorLayout;
        this.closeButton = closeButton;
        this.saveChangesButton = saveChangesButton;
        this.changeAccess = changeAccess;
        this.changeCategory = changeCategory;
        this.changeAccessLayout = changeAccessLayout;
        this.changeAccessTitle = changeAccessTitle;
        this.headerTitle = headerTitle;
        this.headerLayout = headerLayout;
        this.changeTitleLayout = changeTitleLayout;
        this.changeCategoryLayout = changeCategoryLayout;
        this.changeTitleTitle = changeTitleTitle;
        this.changeCategoryTitle = changeCategoryTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Finds the sheet's views in fragment_bottom_sheet_studio. The title field is one view under
     * two names: changeTitle (the mention input) and titleInput (the caret the mention handlers read).
     */
    public static StudioBottomSheetBinding bind(View view) {
        int id;
        // Labeled block: each failed lookup sets id to that view's id and breaks to the throw;
        // reaching the end returns the binding.
        missingId: {
            // Unlike other bind methods here, id is set only on the failing branch, so it is
            // always assigned before the throw reads it.
            MentionAutoCompleteTextView changeTitle = ViewBindings.findChildViewById(view, R.id.change_title);
            if (changeTitle == null) {
                id = R.id.change_title;
                break missingId;
            }
            // Looked up as a plain View so it can be handed to ErrorViewBinding.bind; only a null
            // result is treated as missing here.
            View errorView = ViewBindings.findChildViewById(view, R.id.error_layout);
            if (errorView == null) {
                id = R.id.error_layout;
                break missingId;
            }
            // Built as soon as error_layout is found. If a later lookup fails, this nested binding
            // is discarded along with the exception.
            ErrorViewBinding errorLayout = ErrorViewBinding.bind(errorView);
            ImageButton closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
            if (closeButton == null) {
                id = R.id.close_button;
                break missingId;
            }
            ActionButton saveChangesButton = ViewBindings.findChildViewById(view, R.id.save_changes_button);
            if (saveChangesButton == null) {
                id = R.id.save_changes_button;
                break missingId;
            }
            // The lookup order sets which id is reported when several are missing. For example,
            // with change_access and header_title both absent, only change_access is named.
            EditText changeAccess = ViewBindings.findChildViewById(view, R.id.change_access);
            if (changeAccess == null) {
                id = R.id.change_access;
                break missingId;
            }
            EditText changeCategory = ViewBindings.findChildViewById(view, R.id.change_category);
            if (changeCategory == null) {
                id = R.id.change_category;
                break missingId;
            }
            UiTextInput changeAccessLayout = ViewBindings.findChildViewById(view, R.id.change_access_layout);
            if (changeAccessLayout == null) {
                id = R.id.change_access_layout;
                break missingId;
            }
            TextView changeAccessTitle = ViewBindings.findChildViewById(view, R.id.change_access_title);
            if (changeAccessTitle == null) {
                id = R.id.change_access_title;
                break missingId;
            }
            TextView headerTitle = ViewBindings.findChildViewById(view, R.id.header_title);
            if (headerTitle == null) {
                id = R.id.header_title;
                break missingId;
            }
            View headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
            if (headerLayout == null) {
                id = R.id.header_layout;
                break missingId;
            }
            UiTextInput changeTitleLayout = ViewBindings.findChildViewById(view, R.id.change_title_layout);
            if (changeTitleLayout == null) {
                id = R.id.change_title_layout;
                break missingId;
            }
            UiTextInput changeCategoryLayout = ViewBindings.findChildViewById(view, R.id.change_category_layout);
            if (changeCategoryLayout == null) {
                id = R.id.change_category_layout;
                break missingId;
            }
            View changeTitleTitle = ViewBindings.findChildViewById(view, R.id.change_title_title);
            if (changeTitleTitle == null) {
                id = R.id.change_title_title;
                break missingId;
            }
            View changeCategoryTitle = ViewBindings.findChildViewById(view, R.id.change_category_title);
            if (changeCategoryTitle == null) {
                id = R.id.change_category_title;
                break missingId;
            }
            // Passing changeTitle in the titleInput slot is what makes those two fields identical;
            // the constructor itself would accept two different views. The root cast to
            // FrameLayout happens only here, after all lookups have passed.
            return new StudioBottomSheetBinding((FrameLayout) view, changeTitle, changeTitle, errorLayout, closeButton,
                    saveChangesButton, changeAccess, changeCategory, changeAccessLayout, changeAccessTitle, headerTitle,
                    headerLayout, changeTitleLayout, changeCategoryLayout, changeTitleTitle, changeCategoryTitle);
        }
        // For example, a missing save button yields "Missing required view with ID:
        // <package>:id/save_changes_button".
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
