/*
 * Injection contract that BaseTabFragment casts its generated component to.
 */
package app.tab.ui;

public interface TabFragmentInjector {
    void inject(TabBarFragment fragment);
}
