/*
 * Abstract MultiStackFragment base that passes its layout resource up and makes subclasses
 * implement setupTabs.
 */
package app.tab.ui;

import com.github.terrakok.modo.android.MultiStackFragment;

import navigation2.DialogAwareNavigator;

public abstract class TabFragmentBase extends MultiStackFragment {

    public TabFragmentBase(int resId) {
        super(resId);
    }

    public abstract void setupTabs(int from, DialogAwareNavigator navigator);
}
