package app.stream.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/** The stream screen's controls from the phone activity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StreamControlsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /**
     * Opens Alice's live stream from her live card, found by its title: her record cards on the dashboard name her
     * too. The card is tapped in the turn it is found in (a later turn may bind its view to another card).
     */
    static View openAlice(MainActivity activity) throws Exception {
        View card = null;
        for (int i = 0; i < 100 && card == null; i++) {
            idle();
            card = OpenStreamTest.find(activity.getWindow().getDecorView(), "Ranked games");
        }
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        tap(card);
        View stream = activity.findViewById(R.id.stream_container);
        OpenStreamTest.waitFor(stream, s -> s.contains("\"Ranked games\""));
        return stream;
    }

    /** The windows' root views (the activity's and the dialogs'), the newest first. */
    @SuppressWarnings("unchecked")
    static java.util.List<View> roots() throws Exception {
        java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<View> roots = new java.util.ArrayList<>((java.util.List<View>) views.get(android.view.WindowManagerGlobal.getInstance()));
        java.util.Collections.reverse(roots);
        return roots;
    }

    /** The view showing the text in any window, or null. */
    static View findShown(String text) throws Exception {
        for (View root : roots()) {
            View found = OpenStreamTest.find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with the id in the newest window that has one, or null. */
    static View findShown(int id) throws Exception {
        for (View root : roots()) {
            if (root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        return null;
    }

    /** Taps the view showing the text (or its nearest clickable parent) once it shows. */
    static void tapText(String text) throws Exception {
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            idle();
            view = findShown(text);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
        idle();
    }

    static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }

    static void tap(View view) {
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        view.performClick();
    }

    /** The share button hands the stream's link to the system's share sheet. */
    @Test
    public void theShareButtonSharesTheStreamsLink() throws Exception {
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = openAlice(activity);
        tap(stream.findViewById(R.id.share));
        Intent chooser = null;
        for (int i = 0; i < 50 && (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.getAction())); i++) {
            idle();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("alice"));
    }

    /** The stream's more button offers Report; the reason dialog's Report sends the complaint to the server. */
    @Test
    public void aReportChosenOnTheStreamReachesTheServer() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = openAlice(activity);
        tap(stream.findViewById(R.id.more_button));
        tapText("Report");
        // The reason's radio button takes a finished touch (its own touch listener), not a click
        View spam = null;
        for (int i = 0; i < 50 && spam == null; i++) {
            idle();
            spam = findShown(activity.getString(R.string.spam));
        }
        spam.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        spam.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        tap(findShown(R.id.report));
        String complaints = "";
        for (int i = 0; i < 50 && !complaints.contains("complain"); i++) {
            idle();
            complaints = AppStartTest.server.complaints().toString();
        }
        assertTrue(complaints, complaints.contains("blog/alice/public_video_stream/complain/"));
    }

    /** A channel mentioned in the stream's title opens the streamer card, filled from the server. */
    @Test
    public void aChannelMentionedInTheTitleOpensTheStreamerCard() throws Exception {
        AppStartTest.server.setTitleData("alice", "[{\"type\":\"text\",\"content\":\"[\\\"Ranked games with \\\",\\\"unstyled\\\",[]]\","
                + "\"modificator\":\"\"},{\"type\":\"mention\",\"id\":\"3\",\"displayName\":\"Bob\",\"blogUrl\":\"bob\"}]");
        try {
            MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
            View stream = OpenStreamTest.openAliceStream(activity);
            OpenStreamTest.waitFor(stream, s -> s.contains("Ranked games with Bob"));
            android.widget.TextView title = (android.widget.TextView) OpenStreamTest.find(stream, "Ranked games with Bob");
            android.text.Spanned text = (android.text.Spanned) title.getText();
            android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
            links[0].onClick(title);
            View card = null;
            // The card is a sheet over the activity: its own window
            for (int i = 0; i < 100 && (card == null || card.getRootView() == activity.getWindow().getDecorView()); i++) {
                idle();
                card = findShown("Go to the channel");
            }
            String shown = AppStartTest.viewTree(card.getRootView(), "");
            assertTrue(shown, shown.contains("\"Bob\"") && shown.contains("\"Just chatting\"") && shown.contains("\"12 viewers\""));
        } finally {
            AppStartTest.server.setTitleData("alice", "[{\"type\":\"text\",\"content\":\"[\\\"Ranked games\\\",\\\"unstyled\\\",[]]\",\"modificator\":\"\"}]");
        }
    }

    /** A stream hosting another channel names it in the info block; a tap on the name opens the hosted stream. */
    @Test
    public void aHostedChannelsNameOpensItsStream() throws Exception {
        AppStartTest.server.setHost("alice", "bob");
        try {
            MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
            View stream = OpenStreamTest.openAliceStream(activity);
            OpenStreamTest.waitFor(stream, s -> s.contains("\"Hosted by Bob\""));
            android.widget.TextView hosted = (android.widget.TextView) OpenStreamTest.find(stream, "Hosted by Bob");
            android.text.Spanned text = (android.text.Spanned) hosted.getText();
            text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(hosted);
            String shown = OpenStreamTest.waitFor(stream, s -> s.contains("\"Evening talk\""));
            assertTrue(shown, shown.contains("\"Evening talk\"") && shown.contains("\"Bob\""));
        } finally {
            AppStartTest.server.setHost("alice", null);
        }
    }

    /**
     * Leaving the app from a playing stream enters picture-in-picture; the PiP window's play button reaches the
     * player the stream screen plays on (a recording player, paused, stands in for the SDK's).
     */
    @Test
    public void leavingTheAppFromAStreamEntersPipWhoseButtonsActOnThePlayer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        List<String> calls = new ArrayList<>();
        player.Player player = (player.Player) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {player.Player.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? false : type == long.class ? 0L : null;
                });
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        OpenStreamTest.openAliceStream(activity);
        StreamFragment fragment = null;
        for (int i = 0; i < 100 && (fragment == null || fragment.getStreamSettings() == null); i++) {
            idle();
            fragment = (StreamFragment) activity.getSupportFragmentManager().findFragmentById(R.id.stream_container);
        }
        // The player the view made for the stream (the SDK player's stand-in) records no calls: hand the PiP side a
        // recording player in its place, as the stream's PlayStream handler hands it the view's player
        fragment.getPipController().setPlayer(player);

        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(activity);
        idle();
        assertTrue(activity.isInPictureInPictureMode());

        java.lang.reflect.Field field = fragment.getPipController().getClass().getDeclaredField("pipController");
        field.setAccessible(true);
        app.pip.PipController pip = (app.pip.PipController) field.get(fragment.getPipController());
        // The system delivers the button's intent to the receiver the controller registered (Robolectric's broadcast
        // delivery needs Guava's failureaccess, which the test class path lacks: the test hands it over)
        for (android.app.RemoteAction action : pip.pipParams.getActions()) {
            if (action.getTitle().toString().equals(activity.getString(R.string.one_video_pip_play))) {
                pip.receiver.onReceive(activity, shadowOf(action.getActionIntent()).getSavedIntent());
            }
        }
        idle();
        assertTrue(calls.toString(), calls.contains("play"));
    }

    /** A player playing its content (no ad) gets the PiP window's pause button, not its play button. */
    @Test
    public void aPlayingPlayersPipWindowOffersPause() {
        player.Player player = (player.Player) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {player.Player.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? method.getName().equals("isPlaying") : type == long.class ? 0L : null;
                });
        androidx.appcompat.app.AppCompatActivity activity =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).get();
        app.pip.PipController pip = new app.pip.PipController(activity, new app.pip.PipController.PipListener() {},
                new app.ui.geometry.RectProvider(new android.graphics.Rect(0, 0, 160, 90)));
        List<String> titles = new ArrayList<>();
        for (android.app.RemoteAction action : pip.buildParams(player).getActions()) {
            titles.add(action.getTitle().toString());
        }
        assertTrue(titles.toString(), titles.contains(activity.getString(R.string.one_video_pip_pause)));
        assertTrue(titles.toString(), !titles.contains(activity.getString(R.string.one_video_pip_play)));
    }

    /**
     * The info block's subscribe button opens the web checkout with the server's page for the channel's
     * levels; its pay answers unpaid and the page's close through the script bridge goes back to the stream.
     */
    @Test
    public void theSubscribeButtonOpensTheServersCheckoutWhichStaysUnpaid() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = openAlice(activity);
        tap(stream.findViewById(R.id.subscribe_or_gift_button));
        android.webkit.WebView web = null;
        // The first load reaches the page (or the store's own reload after 20 s)
        for (int i = 0; i < 300 && (web == null || shadowOf(web).getLastLoadedUrl() == null); i++) {
            idle();
            web = (android.webkit.WebView) findShown(R.id.web_view);
        }
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppStartTest.server.baseUrl() + "web-view/alice/subscription?"));
        assertTrue(url, url.contains("&app_id=" + activity.getPackageName() + "&"));

        // The page lists the channel's levels; its Pay asks the server, which answers unpaid
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String page = http.newCall(new okhttp3.Request.Builder().url(url.substring(0, url.indexOf('#'))).build())
                .execute().body().string();
        assertTrue(page, page.contains("Bronze") && page.contains("Gold"));
        String token = android.net.Uri.parse("?" + url.substring(url.indexOf('#') + 1)).getQueryParameter("token");
        String paid = http.newCall(new okhttp3.Request.Builder().url(AppStartTest.server.baseUrl() + "web-view/alice/pay")
                .header("Authorization", "Bearer " + token)
                .post(new okhttp3.FormBody.Builder().add("level_id", "").build()).build()).execute().body().string();
        assertTrue(paid, paid.contains("\"paid\":false"));
        // The page closes itself through the script bridge with that answer: back on the stream
        ((app.norvatec.SubscribeJsBridge) shadowOf(web).getJavascriptInterface("AndroidBridge")).close("{\"success\":false,\"error\":null,\"cancel\":false}");
        for (int i = 0; i < 300 && findShown(R.id.web_view) != null; i++) {
            idle();
        }
        assertEquals(null, findShown(R.id.web_view));
        String shown = OpenStreamTest.waitFor(stream, s -> s.contains("\"Ranked games\""));
        assertTrue(shown, shown.contains("\"Ranked games\""));
    }
}
