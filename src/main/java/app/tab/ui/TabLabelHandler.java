/*
 * Turns TabStore labels into router navigation. For a SelectStack label it asks findScreenPosition
 * where the main multi-screen sits in the Modo router and compares that with the requested stack
 * index. On a match it calls back, and otherwise it calls selectStack. Labels of any other kind
 * are ignored.
 */
package app.tab.ui;

import app.config.AppConfig;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import com.github.terrakok.modo.MultiScreen;
import app.mvi.DefaultStoreBinder;
import app.navigation2.MainScreens;
import app.config2.ConfigProvider;
import app.ui.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.tab.store.TabStore;

public final class TabLabelHandler extends DefaultStoreBinder {
    public final Modo modo;

    /**
     * All three arguments are null-checked. The store and provider go to DefaultStoreBinder, and
     * modo is kept for navigation.
     */
    public TabLabelHandler(TabStore multiStackStore, ConfigProvider dispatchersProvider, Modo modo) {
        super(multiStackStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(multiStackStore, "multiStackStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.modo = modo;
    }

    @Override
    public final void onLabel(Object o) {
        TabStore.TabLabel label = (TabStore.TabLabel) o;
        Intrinsics.checkNotNullParameter(label, "label");
        if (label instanceof TabStore.TabLabel.SelectStack) {
            MultiScreen currentScreen;
            if (AppConfig.INSTANCE.isTvVersion()) {
                currentScreen = new MultiScreen(MainScreens.SCREENS);
            } else {
                currentScreen = new MultiScreen(MainScreens.SCREENS);
            }

            Modo router = this.modo;
            // A null position skips the comparison, so the request falls through to selectStack.
            Integer position = MiscUtilsKt.findScreenPosition(router, currentScreen);
            if (position != null) {
                TabStore.TabLabel.SelectStack selectStack = (TabStore.TabLabel.SelectStack) label;
                // Selecting the stack that is already shown goes back instead.
                if (position.intValue() == selectStack.getStack()) {
                    ModoExtensionsKt.back(router);
                    return;
                }
            }

            // For example, if stack 2 is requested while the position is 0, control reaches this
            // line and switches to stack 2.
            ModoExtensionsKt.selectStack(router, ((TabStore.TabLabel.SelectStack) label).getStack());
        }
    }

}
