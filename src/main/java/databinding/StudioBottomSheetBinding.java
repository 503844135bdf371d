package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.ActionButton;

public final class StudioBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View changeTitle;

    public final View titleInput;

    public final View errorLayout;

    public final View closeButton;

    public final ActionButton saveChangesButton;

    public final TextView changeAccess;

    public final TextView changeCategory;

    public final View changeAccessLayout;

    public final View changeAccessTitle;

    public final TextView headerTitle;

    public final View headerLayout;

    public final View changeTitleLayout;

    public final View changeCategoryLayout;

    public final View changeTitleTitle;

    public final View changeCategoryTitle;

    public StudioBottomSheetBinding(FrameLayout rootView, View changeTitle, View titleInput, View errorLayout, View closeButton, ActionButton saveChangesButton, TextView changeAccess, TextView changeCategory, View changeAccessLayout, View changeAccessTitle, TextView headerTitle, View headerLayout, View changeTitleLayout, View changeCategoryLayout, View changeTitleTitle, View changeCategoryTitle) {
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
