/*
 * Holds the views of a smiles block under a ConstraintLayout root: a close icon, a cancel button,
 * a list, and a search group with its divider, icon and input. It has no bind or inflate of its
 * own. The constructor stores whatever it is given, and the two getters return existing fields
 * under other names.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The chat's smiles block as ChatBindingFactory finds it (the root is passed twice). */
public final class SmilesBlockBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout layoutSmile;

    public final TextView smilesCancelButton;

    public final AppCompatImageView smilesCloseIcon;

    public final RecyclerView smilesList;

    /**
     * A ConstraintLayout Group: its visibility is applied to every view it references, so hiding
     * it hides all of them together.
     */
    public final Group smilesSearch;

    public final View smilesSearchDivider;

    public final AppCompatImageView smilesSearchIcon;

    public final EditText smilesSearchInput;

    /**
     * No null or type checks are made: every argument is stored as given, so a null passed here
     * surfaces only when that field is used.
     */
    public SmilesBlockBinding(ConstraintLayout rootView, ConstraintLayout layoutSmile, TextView smilesCancelButton, AppCompatImageView smilesCloseIcon, RecyclerView smilesList, Group smilesSearch, View smilesSearchDivider, AppCompatImageView smilesSearchIcon, EditText smilesSearchInput) {
        this.rootView = rootView;
        this.layoutSmile = layoutSmile;
        this.smilesCancelButton = smilesCancelButton;
        this.smilesCloseIcon = smilesCloseIcon;
        this.smilesList = smilesList;
        this.smilesSearch = smilesSearch;
        this.smilesSearchDivider = smilesSearchDivider;
        this.smilesSearchIcon = smilesSearchIcon;
        this.smilesSearchInput = smilesSearchInput;
    }

    /** Closes the smiles block. */
    public AppCompatImageView getBackButton() {
        return smilesCloseIcon;
    }

    /** Empties the smile search. */
    public TextView getClearSearchButton() {
        return smilesCancelButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
