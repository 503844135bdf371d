package live.boosty.tv.main;

import static live.boosty.presentation.main.OpenStreamTest.bounds;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.profile.TvProfileFragment;
import app.search.ui.SearchTvFragment;
import live.vkplay.app.R;
import live.vkplay.commonui.sidebar.SideBar;
import sidebar.delegates.SideBarItem;
import sidebaritems.SideBarItemType;
import subscriptions.tv.SubscriptionsTvFragment;
import app.dashboard.tv.DashboardTvFragment;
import live.boosty.AppStartTest;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import sidebar.SideBarFragment;

/**
 * The TV app's start: the leanback launcher activity opens its side bar, whose first tab, the TV dashboard,
 * shows the blocks of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (another instrumentation config): MainScreens picks the tab list once per class loader, and a
// phone start in the shared sandbox would have picked the phone's.
@Config(instrumentedPackages = "app.navigation2")
public class TvAppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** The phone's value, for the later tests of this sandbox (the slot outlives this test's app). */
    private static Object phone;

    @After
    @SuppressWarnings("unchecked")
    public void backToThePhone() {
        AppConfig.tvVersion.value = phone;
    }

    @SuppressWarnings("unchecked")
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    public void theTvActivityOpensTheDashboardBesideItsSideBar() throws InterruptedException {
        // A TV: the app read the leanback feature (absent here) into a write-once slot at its start
        phone = AppConfig.tvVersion.value;
        AppConfig.tvVersion.value = true;
        // The push snackbar layout posts a frame callback every frame while attached: frames come only as the clock moves
        ShadowChoreographer.setPaused(true);
        MainTvActivity activity = Robolectric.buildActivity(MainTvActivity.class).setup().get();
        SideBarFragment sideBar = null;
        DashboardTvFragment dashboard = null;
        for (int i = 0; i < 500 && !headings(dashboard).contains("Live now"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            sideBar = find(activity.getSupportFragmentManager(), SideBarFragment.class);
            dashboard = sideBar == null ? null : find(sideBar.getChildFragmentManager(), DashboardTvFragment.class);
        }
        assertNotNull(sideBar);
        assertNotNull(dashboard);
        assertTrue(headings(dashboard).toString(), headings(dashboard).contains("Live now"));
        // The first row's first card begins beside the collapsed side bar, not under it
        android.view.View bar = sideBar.requireView().findViewById(R.id.side_bar);
        android.view.ViewGroup row = null;
        for (int i = 0; i < 500 && ((row = firstOf(dashboard.requireView(), live.vkplay.commonui.sidebar.SideBarHorizontalGridView.class)) == null
                || row.getChildCount() == 0 || bounds(row.getChildAt(0)).left < bounds(bar).right); i++) idle();
        assertTrue(AppStartTest.viewTree(dashboard.requireView(), ""), row != null && row.getChildCount() > 0);
        android.graphics.Rect card = bounds(row.getChildAt(0));
        assertTrue(card + " " + bounds(bar), bounds(bar).width() > 0 && card.width() > 0 && card.left >= bounds(bar).right);
    }

    /** Watch a stream (TV): a channel card of the dashboard's "Live now" row opens the TV stream screen. */
    @Test
    public void aDashboardChannelCardOpensTheTvStreamScreen() throws InterruptedException {
        MainTvActivity activity = startTv();
        android.view.View dashboard = activity.getWindow().getDecorView();
        android.view.View card = null;
        for (int i = 0; i < 500 && (card = shown(dashboard, "Ranked games")) == null; i++) idle();
        assertNotNull(AppStartTest.viewTree(dashboard, ""), card);
        while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        card.performClick();
        app.stream.player.TvStreamFragment stream = null;
        for (int i = 0; i < 500 && (stream == null || stream.getView() == null); i++) {
            idle();
            stream = findDeep(activity.getSupportFragmentManager(), app.stream.player.TvStreamFragment.class);
        }
        assertNotNull(AppStartTest.viewTree(dashboard, ""), stream);
        assertShown(stream.requireView(), "\"Ranked games\"");
        assertShown(stream.requireView(), "\"Alice\"");
        // The viewer count reads beside its sign
        assertShown(stream.requireView(), "\"120 viewers\"");
        for (int i = 0; i < 100 && shown(stream.requireView(), "120 viewers").getWidth() == 0; i++) idle();
        assertTrue(shown(stream.requireView(), "120 viewers").getWidth() > 0);
        // The likes count reads beside its icon, within the info's column (the icon spanned the player)
        android.graphics.Rect count = live.boosty.presentation.main.OpenStreamTest.bounds(stream.requireView().findViewById(R.id.likes_count));
        android.graphics.Rect like = live.boosty.presentation.main.OpenStreamTest.bounds(stream.requireView().findViewById(R.id.like));
        android.graphics.Rect follow = live.boosty.presentation.main.OpenStreamTest.bounds(stream.requireView().findViewById(R.id.button_follow_online));
        assertTrue(count + " " + like + " " + follow, count.width() > 0 && like.left >= count.right && like.right <= follow.right);
        // The player is handed the stream (it builds its player for the stream's source)
        live.vkplay.player.presentation.player.SolleVelLivePlayer player = stream.getBindingOrNull().player;
        for (int i = 0; i < 500 && player.player == null; i++) idle();
        assertNotNull(player.player);
    }

    /** The channel page (TV): the stream screen's channel card opens the page of the stream's channel. */
    @Test
    public void theTvStreamsChannelCardOpensTheChannelPage() throws InterruptedException {
        live.vkplay.channel.presentation.ChannelFragment channel = openAlicesChannelPage(startTv());
        assertShown(channel.requireView(), "\"Alice\"");
        assertShown(channel.requireView(), "\"Yesterday's ranked games\"");
    }

    /** Chat (TV): the stream's info card's chat button shows the TV stream screen's chat with the channel's messages. */
    @Test
    public void theTvStreamsChatButtonShowsTheChannelsMessages() throws InterruptedException {
        MainTvActivity activity = startTv();
        android.view.View window = activity.getWindow().getDecorView();
        tapCard(window, "Ranked games");
        android.view.View chatButton = clickable(window, R.id.flag_icon);
        // The kept chat mode starts FULLSCREEN: no chat until the button moves it on
        android.view.View chat = window.findViewById(R.id.chat_container);
        assertTrue(!chat.isShown());
        chatButton.performClick();
        for (int i = 0; i < 500 && !chat.isShown(); i++) idle();
        assertTrue(AppStartTest.viewTree(window, ""), chat.isShown());
        assertShown(chat, "Hello everyone\"");
    }

    /** An adult channel's stream (TV) opens behind the TV age screen; its confirmation lets the stream show. */
    @Test
    public void anAdultChannelsCardOpensTheTvAgeScreenFirst() throws InterruptedException {
        AppStartTest.server.setOnline("carol", true);
        try {
            MainTvActivity activity = startTv();
            android.view.View window = activity.getWindow().getDecorView();
            android.view.View card = null;
            for (int i = 0; i < 500 && (card = shown(window, "Carol")) == null; i++) idle();
            assertNotNull(AppStartTest.viewTree(window, ""), card);
            while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
            app.ui.ViewExtensionsKt.lastClickTime = 0;
            card.performClick();
            android.view.View disclaimer = null;
            for (int i = 0; i < 500 && (disclaimer == null || !disclaimer.isShown()); i++) {
                idle();
                disclaimer = window.findViewById(R.id.disclaimer_container);
            }
            assertTrue(AppStartTest.viewTree(window, ""), disclaimer != null && disclaimer.isShown());
            android.view.View confirm = disclaimer.findViewById(R.id.age_limit_positive_action);
            app.ui.ViewExtensionsKt.lastClickTime = 0;
            confirm.performClick();
            for (int i = 0; i < 500 && disclaimer.isShown(); i++) idle();
            assertTrue(AppStartTest.viewTree(window, ""), !disclaimer.isShown());
        } finally {
            AppStartTest.server.setOnline("carol", false);
        }
    }

    /** Followed channels (TV), signed out: the side bar's subscriptions entry opens the screen, which shows a guest the live streams. */
    @Test
    public void theSideBarsSubscriptionsShowLiveStreamsSignedOut() throws InterruptedException {
        MainTvActivity activity = startTv();
        SubscriptionsTvFragment subscriptions = open(activity, SideBarItemType.SUBSCRIPTIONS, SubscriptionsTvFragment.class);
        assertShown(subscriptions.requireView(), "\"Alice\"");
        assertShown(subscriptions.requireView(), "\"Bob\"");
    }

    /** Followed channels (TV), signed in: the screen shows the live channel the test user follows (Bob), not Alice's. */
    @Test
    public void theSideBarsSubscriptionsShowTheFollowedChannelSignedIn() throws Exception {
        AppStartTest.signIn();
        MainTvActivity activity = startTv();
        SubscriptionsTvFragment subscriptions = open(activity, SideBarItemType.SUBSCRIPTIONS, SubscriptionsTvFragment.class);
        assertShown(subscriptions.requireView(), "\"Bob\"");
        String shown = AppStartTest.viewTree(subscriptions.requireView(), "");
        // Alice is live and not followed: she may show only in the "Recommended" row that follows the followed ones
        int recommended = shown.indexOf("\"Recommended\"");
        assertTrue(shown, !(recommended < 0 ? shown : shown.substring(0, recommended)).contains("\"Alice\""));
        // The signed-in TV start hands its caller the cloud client's auth code (setting VK_PLAY_CLOUD_CLIENT_ID)
        assertNotNull(shadowOf(activity).getResultIntent().getStringExtra("CLOUD_CODE_EXTRAS_NAME"));
    }

    /** Profile (TV), signed out: the side bar's profile entry opens the sign-in entry. */
    @Test
    public void theSideBarsProfileOffersSignInSignedOut() throws InterruptedException {
        MainTvActivity activity = startTv();
        TvProfileFragment profile = open(activity, SideBarItemType.PROFILE, TvProfileFragment.class);
        android.view.View logIn = profile.requireView().findViewById(R.id.unauthorized_action);
        for (int i = 0; i < 500 && !logIn.isShown(); i++) idle();
        assertTrue(AppStartTest.viewTree(profile.requireView(), ""), logIn.isShown());
        assertShown(profile.requireView(), "\"Log in\"");
    }

    /** Profile (TV), signed in (a session saved before the start, as the phone's push test does): the user's name. */
    @Test
    public void theSideBarsProfileShowsTheSignedInUser() throws Exception {
        AppStartTest.signIn();
        MainTvActivity activity = startTv();
        TvProfileFragment profile = open(activity, SideBarItemType.PROFILE, TvProfileFragment.class);
        android.view.View name = profile.requireView().findViewById(R.id.user_name);
        for (int i = 0; i < 500 && !name.isShown(); i++) idle();
        assertShown(profile.requireView(), "\"Tester\"");
        assertTrue(name.isShown());
    }

    /** Exit (TV): back on the dashboard asks whether to leave; cancel keeps the app, exit finishes it. */
    @Test
    public void backOnTheDashboardAsksBeforeLeaving() throws InterruptedException {
        MainTvActivity activity = startTv();
        android.view.View window = activity.getWindow().getDecorView();
        for (int i = 0; i < 500 && shown(window, "Alice") == null; i++) idle();
        activity.onBackPressed();
        exitdialog.ExitDialogFragment dialog = null;
        for (int i = 0; i < 500 && (dialog == null || dialog.getView() == null); i++) {
            idle();
            dialog = findDeep(activity.getSupportFragmentManager(), exitdialog.ExitDialogFragment.class);
        }
        assertNotNull(AppStartTest.viewTree(window, ""), dialog);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        dialog.requireView().findViewById(R.id.cancel_button).performClick();
        for (int i = 0; i < 500 && findDeep(activity.getSupportFragmentManager(), exitdialog.ExitDialogFragment.class) != null; i++) idle();
        assertTrue(findDeep(activity.getSupportFragmentManager(), exitdialog.ExitDialogFragment.class) == null);
        assertTrue(!activity.isFinishing());

        activity.onBackPressed();
        dialog = null;
        for (int i = 0; i < 500 && (dialog == null || dialog.getView() == null); i++) {
            idle();
            dialog = findDeep(activity.getSupportFragmentManager(), exitdialog.ExitDialogFragment.class);
        }
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        dialog.requireView().findViewById(R.id.exit_button).performClick();
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) idle();
        assertTrue(activity.isFinishing());
    }

    /** Back (TV): back pressed before the side bar shows its first screen goes to the router, not a crash. */
    @Test
    public void backBeforeTheSideBarsFirstScreenGoesToTheRouter() throws InterruptedException {
        phone = AppConfig.tvVersion.value;
        AppConfig.tvVersion.value = true;
        ShadowChoreographer.setPaused(true);
        MainTvActivity activity = Robolectric.buildActivity(MainTvActivity.class).setup().get();
        SideBarFragment sideBar = null;
        for (int i = 0; i < 500 && sideBar == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sideBar = find(activity.getSupportFragmentManager(), SideBarFragment.class);
            if (sideBar == null) Thread.sleep(5);
        }
        assertNotNull(sideBar);
        activity.onBackPressed();
        idle();
        // The router's back on its only screen leaves the app
        assertTrue(activity.isFinishing());
    }

    /**
     * Sign-in with a device code (TV): the signed-out profile's log-in opens the TV sign-in screen with the
     * server's code; once the phone approves the shown code, the TV's profile shows the signed-in user.
     */
    @Test
    public void theProfilesLogInSignsInWithTheCodeThePhoneApproves() throws Exception {
        MainTvActivity activity = startTv();
        TvProfileFragment profile = open(activity, SideBarItemType.PROFILE, TvProfileFragment.class);
        android.view.View logIn = profile.requireView().findViewById(R.id.unauthorized_action);
        for (int i = 0; i < 500 && !logIn.isShown(); i++) idle();
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        logIn.findViewById(R.id.button).performClick();
        app.tvauth.TvAuthorizationFragment signIn = null;
        for (int i = 0; i < 500 && (signIn == null || signIn.getView() == null); i++) {
            idle();
            signIn = findDeep(activity.getSupportFragmentManager(), app.tvauth.TvAuthorizationFragment.class);
        }
        assertNotNull(AppStartTest.viewTree(activity.getWindow().getDecorView(), ""), signIn);
        android.widget.TextView code = signIn.requireView().findViewById(R.id.user_code_text);
        for (int i = 0; i < 500 && !code.isShown(); i++) idle();
        assertTrue(AppStartTest.viewTree(signIn.requireView(), ""), code.isShown());
        // The phone approves the code the TV shows (its groups of three joined)
        String approved = asTestUser("POST", "device_flow/exchange/?user_code=" + code.getText().toString().replace(" ", ""));
        assertTrue(approved, !approved.contains("error"));
        // The TV asks again every ten seconds
        for (int i = 0; i < 1000 && shown(activity.getWindow().getDecorView(), "Tester") == null; i++) idle();
        assertShown(activity.getWindow().getDecorView(), "\"Tester\"");
    }

    /** Records (TV): once the stream ends, the stream screen's pane under the player lists the channel's records. */
    @Test
    public void theTvStreamScreenListsTheChannelsRecordsOnceOffline() throws InterruptedException {
        MainTvActivity activity = startTv();
        android.view.View window = activity.getWindow().getDecorView();
        tapCard(window, "Ranked games");
        assertShown(window, "\"Ranked games\"");
        // The end reaches only a screen that has subscribed to the stream's socket channel
        for (int i = 0; i < 1000 && AppStartTest.server.publish("stream:alice", "{}") == 0; i++) idle();
        AppStartTest.server.setOnline("alice", false);
        try {
            records2.TvRecordsFragment records = null;
            for (int i = 0; i < 500 && (records == null || records.getView() == null || !records.getView().isShown()); i++) {
                idle();
                records = findDeep(activity.getSupportFragmentManager(), records2.TvRecordsFragment.class);
            }
            assertNotNull(AppStartTest.viewTree(window, ""), records);
            assertShown(records.requireView(), "\"Yesterday's ranked games\"");
            // Under the stream info, not over it
            android.graphics.Rect list = live.boosty.presentation.main.OpenStreamTest.bounds(records.requireView());
            android.graphics.Rect info = live.boosty.presentation.main.OpenStreamTest.bounds(window.findViewById(R.id.info_container));
            assertTrue(list + " " + info, list.height() > 0 && !android.graphics.Rect.intersects(list, info));
        } finally {
            AppStartTest.server.setOnline("alice", true);
        }
    }

    /** Review prompt (TV): a relaunched TV activity counts its start as one open of the app, as the first launch did. */
    @Test
    public void aRelaunchedTvActivityCountsItsStartOnce() throws InterruptedException {
        phone = AppConfig.tvVersion.value;
        AppConfig.tvVersion.value = true;
        ShadowChoreographer.setPaused(true);
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.SharedPreferences settings = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        int[] opens = new int[3];
        for (int launch = 0; launch < 3; launch++) {
            int before = settings.getInt("open_app_count", 0);
            Robolectric.buildActivity(MainTvActivity.class).setup().pause().stop().destroy();
            idle();
            opens[launch] = settings.getInt("open_app_count", 0) - before;
        }
        assertTrue(java.util.Arrays.toString(opens), opens[2] == opens[0]);
    }

    /** Starts the TV activity (as the start test) and waits for its side bar's entries. */
    @SuppressWarnings("unchecked")
    public static MainTvActivity startTv() throws InterruptedException {
        phone = AppConfig.tvVersion.value;
        AppConfig.tvVersion.value = true;
        ShadowChoreographer.setPaused(true);
        MainTvActivity activity = Robolectric.buildActivity(MainTvActivity.class).setup().get();
        for (int i = 0; i < 500 && sideBarOf(activity) == null; i++) idle();
        assertNotNull(sideBarOf(activity));
        return activity;
    }

    /** Opens Alice's stream from the dashboard and its channel card's channel page. */
    static live.vkplay.channel.presentation.ChannelFragment openAlicesChannelPage(MainTvActivity activity)
            throws InterruptedException {
        android.view.View window = activity.getWindow().getDecorView();
        tapCard(window, "Ranked games");
        android.view.View channelCard = clickable(window, R.id.card_root);
        assertShown(window, "\"Ranked games\"");
        // The card shows the channel (avatar and name) and takes the remote's focus (out of touch mode, as the remote's
        // keys put the screen), whose select opens the page
        assertTrue(AppStartTest.viewTree(channelCard, ""), shown(channelCard, "Alice") != null && channelCard.requestFocusFromTouch());
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        channelCard.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        channelCard.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        live.vkplay.channel.presentation.ChannelFragment channel = null;
        for (int i = 0; i < 500 && (channel == null || channel.getView() == null); i++) {
            idle();
            channel = findDeep(activity.getSupportFragmentManager(), live.vkplay.channel.presentation.ChannelFragment.class);
        }
        assertNotNull(AppStartTest.viewTree(window, ""), channel);
        return channel;
    }

    /** Taps the shown card (the clickable parent of the text view) whose text is [text]. */
    public static void tapCard(android.view.View window, String text) throws InterruptedException {
        android.view.View card = null;
        for (int i = 0; i < 500 && (card = shown(window, text)) == null; i++) {
            idle();
            // As the remote does: every half second the dashboard's next row is selected (and so laid out)
            androidx.leanback.widget.VerticalGridView rows = firstOf(window, androidx.leanback.widget.VerticalGridView.class);
            if (i % 25 == 24 && rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                rows.setSelectedPosition((i / 25 + 1) % rows.getAdapter().getItemCount());
            }
        }
        assertNotNull(AppStartTest.viewTree(window, ""), card);
        while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        card.performClick();
    }

    /** The view of [id] under [window] once its click listener is set. */
    static android.view.View clickable(android.view.View window, int id) throws InterruptedException {
        android.view.View view = null;
        for (int i = 0; i < 500 && (view == null || !view.hasOnClickListeners()); i++) {
            idle();
            view = window.findViewById(id);
        }
        assertNotNull(AppStartTest.viewTree(window, ""), view);
        return view;
    }

    /** The stand-in server's answer to [method] [path], asked as the test account. */
    static String asTestUser(String method, String path) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(AppStartTest.server.baseUrl() + path)
                .header("Authorization", "Bearer " + AppStartTest.server.signInTestUser())
                .method(method, method.equals("GET") ? null : okhttp3.RequestBody.create(new byte[0]))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static SideBar sideBarOf(MainTvActivity activity) {
        SideBar bar = activity.findViewById(R.id.side_bar);
        return bar == null || bar.adapter.getItems() == null || bar.adapter.getItems().isEmpty() ? null : bar;
    }

    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(20);
    }

    /** Taps the side bar's entry of [type] (its row view, or the row's click when it is not laid out) and waits for its screen. */
    public static <T extends Fragment> T open(MainTvActivity activity, SideBarItemType type, Class<T> screen)
            throws InterruptedException {
        SideBar bar = sideBarOf(activity);
        List<SideBarItem> items = bar.adapter.getItems();
        int position = 0;
        while (items.get(position).sideBarItem != type) position++;
        RecyclerView.ViewHolder row = bar.binding.recycler.findViewHolderForAdapterPosition(position);
        if (row != null) row.itemView.performClick();
        else SideBar.selectItem(bar, items.get(position));
        SideBarFragment sideBar = find(activity.getSupportFragmentManager(), SideBarFragment.class);
        T fragment = null;
        for (int i = 0; i < 500 && (fragment == null || fragment.getView() == null); i++) {
            idle();
            fragment = find(sideBar.getChildFragmentManager(), screen);
        }
        assertNotNull(AppStartTest.viewTree(activity.getWindow().getDecorView(), ""), fragment);
        return fragment;
    }

    public static void assertShown(android.view.View view, String text) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 1500 && !shown.contains(text); i++) {
            idle();
            shown = AppStartTest.viewTree(view, "");
        }
        assertTrue(text + " not in\n" + shown, shown.contains(text));
    }

    public static <T> T firstOf(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first fragment of [type] under [manager], its children's managers included. */
    public static <T extends Fragment> T findDeep(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = f.isAdded() ? findDeep(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The shown text view whose text is [text], under [view]. */
    public static android.view.View shown(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())
                && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The titles of the dashboard's rows shown so far (each block shows once its content is loaded). */
    private static List<String> headings(DashboardTvFragment dashboard) {
        List<String> titles = new ArrayList<>();
        if (dashboard != null && dashboard.getView() != null) {
            for (DashboardBlock block : dashboard.requirePresenter().adapter.getItems()) {
                if (block instanceof DashboardBlock.Heading) titles.add(block.getTitle());
            }
        }
        return titles;
    }
}
