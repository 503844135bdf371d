/*
 * Gives chat code typed access to the smiles picker's views, so it can fill the list, toggle the
 * search row and read the query without any findViewById calls.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the chat's smiles block: its constraint root, cancel button, close icon, smiles list and
 * the search group with its icon and input; all references are fixed at construction.
 */
public final class EmojiPanel implements ViewBinding {
    /**
     * rootView and smilesBlock are held in separate ConstraintLayout fields, and getRoot returns
     * rootView.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout smilesBlock;

    public final TextView smilesCancelButton;

    public final AppCompatImageView smilesCloseIcon;

    public final RecyclerView smilesList;

    /**
     * Because this is a ConstraintLayout Group, changing its visibility applies at once to all
     * views the layout lists as its members.
     */
    public final Group smilesSearch;

    public final AppCompatImageView smilesSearchIcon;

    public final EditText smilesSearchInput;

    /**
     * Parameters are assigned by position. The close icon and the search icon are both
     * AppCompatImageView, so swapping those two arguments still compiles and binds the wrong
     * views.
     */
    public EmojiPanel(
            ConstraintLayout rootView,
            ConstraintLayout smilesBlock,
            TextView smilesCancelButton,
            AppCompatImageView smilesCloseIcon,
            RecyclerView smilesList,
            Group smilesSearch,
            AppCompatImageView smilesSearchIcon,
            EditText smilesSearchInput) {
        this.rootView = rootView;
        this.smilesBlock = smilesBlock;
        this.smilesCancelButton = smilesCancelButton;
        this.smilesCloseIcon = smilesCloseIcon;
        this.smilesList = smilesList;
        this.smilesSearch = smilesSearch;
        this.smilesSearchIcon = smilesSearchIcon;
        this.smilesSearchInput = smilesSearchInput;
    }

    /**
     * This is declared to return View rather than ConstraintLayout, so callers that need
     * layout-specific methods must use the rootView field.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
