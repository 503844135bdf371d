/*
 * Nests a section binding and a button binding under one LinearLayout root; each nested binding
 * keeps its own root, reached through section or buttons.
 */
package profilebinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinkViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinkSectionBinding section;

    public final LinkButtonBinding buttons;

    public LinkViewBinding(LinearLayout rootView, LinkSectionBinding section, LinkButtonBinding buttons) {
        this.rootView = rootView;
        this.section = section;
        this.buttons = buttons;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
