package app.tab.ui;

import app.config.AppConfig;
import core.ScreenStack;
import app.mvi.DefaultStoreBinder;
import app.navigation2.MainScreens;
import app.config2.ConfigProvider;
import router.Router;
import router.RouterCommands;
import app.transition.FlowBinder;
import app.ui.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.tab.store.TabStore;

/**
 * Turns tab store labels into router navigation; labels other than SelectStack are ignored.
 */
public final class TabLabelHandler extends DefaultStoreBinder {
    public final Router modo;

    public TabLabelHandler(TabStore multiStackStore, ConfigProvider dispatchersProvider, Router modo) {
        super(multiStackStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(multiStackStore, "multiStackStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.modo = modo;
    }

    @Override
    public final void onLabel(Object o) {
        TabStore.Label label = (TabStore.Label) o;
        Intrinsics.checkNotNullParameter(label, "label");
        if (label instanceof TabStore.Label.SelectStack) {
            ScreenStack currentScreen;
            if (AppConfig.INSTANCE.isTvVersion()) {
                currentScreen = new ScreenStack(MainScreens.SCREENS);
            } else {
                currentScreen = new ScreenStack(MainScreens.SCREENS);
            }

            Router router = this.modo;
            // Position of the main screen stack in the router, or null when it is not found.
            Integer position = MiscUtilsKt.findScreenPosition(router, currentScreen);
            if (position != null) {
                TabStore.Label.SelectStack selectStack = (TabStore.Label.SelectStack) label;
                // Selecting the stack that is already shown goes back instead.
                if (position.intValue() == selectStack.index) {
                    router.execute(RouterCommands.BACK);
                    return;
                }
            }

            // Also reached when the position is unknown or differs from the requested index.
            FlowBinder.selectStack(router, ((TabStore.Label.SelectStack) label).index);
        }
    }

}
