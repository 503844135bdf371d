package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.items.ErrorViewBinding;

import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiTextInput;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;

public final class StudioBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final MentionAutoCompleteTextView changeTitle;

    public final EditText titleInput;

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
}
