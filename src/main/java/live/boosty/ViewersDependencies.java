/*
 * Bundles the viewers sheet's four parent components with the args the sheet was opened with, as
 * public final fields set once in the constructor.
 */
package live.boosty;

import app.di4.AppComponent;
import app.di4.CoreComponent;
import app.di4.MainActivityComponent;
import app.di4.ScreenComponent;
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs;

/**
 * What the viewers sheet's component is built from: the four parent scopes and the sheet's args.
 */
public final class ViewersDependencies {
    public final AppComponent singletonComponent;
    public final CoreComponent activityRetainedComponent;
    public final MainActivityComponent activityComponent;
    public final ScreenComponent fragmentComponent;
    public final ViewersBottomSheetArgs args;

    /**
     * Nothing is checked here, so a null passed in is read back as null by whatever builds the
     * component from these fields.
     */
    public ViewersDependencies(AppComponent singletonComponent, CoreComponent activityRetainedComponent,
            MainActivityComponent activityComponent, ScreenComponent fragmentComponent, ViewersBottomSheetArgs args) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.args = args;
    }
}
