package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import live.boosty.presentation.tab.ProfileTab;

/**
 * root and content are both LinearLayouts. getRoot() returns root, so content is reached only through
 * its field.
 */
public final class TabBinding implements ViewBinding {

    public final LinearLayout root;

    public final ProfileTab profileTab;

    public final LinearLayout content;

    public TabBinding(
        LinearLayout root,
        ProfileTab profileTab,
        LinearLayout content
    ) {
        this.root = root;
        this.profileTab = profileTab;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
