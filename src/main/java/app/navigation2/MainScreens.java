package app.navigation2;

import com.github.terrakok.modo.android.AppScreen;

import app.config.AppConfig;

import java.util.List;

import live.boosty.presentation.Screens$Dashboard;
import live.boosty.presentation.Screens$Profile;
import live.boosty.presentation.Screens$Subscriptions;
import live.boosty.presentation.Screens$TvDashboard;
import live.boosty.presentation.Screens$TvProfile;
import live.boosty.presentation.Screens$TvSearch;
import live.boosty.presentation.Screens$TvSubscriptions;

public final class MainScreens {

    /**
     * Chosen once, at class initialization: the TV build gets four screens including search, other
     * builds get three. A later change in isTvVersion does not rebuild this list.
     */
    public static final List<AppScreen> SCREENS = AppConfig.instance.isTvVersion()
            ? ra.a_2.N(new AppScreen[]{Screens$TvDashboard.c, Screens$TvSearch.c, Screens$TvSubscriptions.c,
            Screens$TvProfile.c})
            : ra.a_2.N(new AppScreen[]{Screens$Dashboard.c, Screens$Subscriptions.c, Screens$Profile.c});
}
