/*
 * Picks the list of top-level navigation screens once, when the class loads, based on whether the
 * app config reports a TV build.
 */
package app.navigation2;

import com.github.terrakok.modo.android.AppScreen;

import app.config.AppConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

import live.boosty.presentation.Screens;

public final class MainScreens {

    /**
     * Evaluated only once, during class initialization. The TV list holds four screens including
     * search, and the other list holds three with no search screen.
     */
    public static final List<AppScreen> SCREENS = AppConfig.INSTANCE.isTvVersion()
            ? CollectionsKt.listOf(new AppScreen[]{Screens.TvDashboard.INSTANCE, Screens.TvSearch.INSTANCE,
            Screens.TvSubscriptions.INSTANCE, Screens.TvProfile.INSTANCE})
            : CollectionsKt.listOf(new AppScreen[]{Screens.Dashboard.INSTANCE, Screens.Subscriptions.INSTANCE,
            Screens.Profile.INSTANCE});
}
