/*
 * Exercises the signed-in profile's screens from the tab bar. Each test signs in, opens the
 * Profile tab and taps through an entry's views, then usually reads the account back from the test
 * server over HTTP to prove the change reached it. Before each click, tap resets the app-wide
 * click debounce and advances the main looper, and waitFor polls the window's view tree until the
 * expected text appears. The server helper sends authenticated calls with a token from the same
 * server object. It is used both to set state up first, by hiding a category or a channel, and to
 * read it afterwards.
 */
package live.boosty.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;

/** The signed-in profile's entries, each tapped from the started main activity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEntriesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void editingTheNameSavesItOnTheServer() throws Exception {
        MainActivity activity = profile();

        // Waiting for "Done" makes sure the edit screen is showing before its name field is looked
        // up by id.
        tap(activity, activity.findViewById(R.id.edit), "\"Done\"");
        ((EditText) activity.findViewById(R.id.name)).setText("tester2");
        // Saved, the edit screen goes back to the profile, which shows the new name
        String shown = tap(activity, activity.findViewById(R.id.done), "\"ID 1\"");

        assertTrue(shown, shown.contains("\"tester2\""));
        // The new name is checked twice: on screen after returning to the profile, and under nick
        // in the server's current-user JSON.
        assertTrue(currentUser(), currentUser().contains("\"nick\":\"tester2\""));
    }

    @Test
    public void choosingANickColourSavesItOnTheServer() throws Exception {
        MainActivity activity = profile();

        tap(activity, activity.findViewById(R.id.edit), "\"Done\"");
        // With empty text, tap only idles a few rounds, which is enough for the colour dialog that
        // is read straight after.
        tap(activity, activity.findViewById(R.id.input_color), "");
        androidx.recyclerview.widget.RecyclerView colours =
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.color_list);
        // The test account has the second colour; the first is chosen, saved and shown on the nick
        tap(activity, colours.getChildAt(0), "");

        assertTrue(currentUser(), currentUser().contains("\"garviVo\":0"));
        // The nick field's text colour must equal the first entry of the name_color array, the
        // same index that was saved to the server.
        assertEquals(activity.getResources().getIntArray(R.array.name_color)[0],
                ((EditText) activity.findViewById(R.id.color_nick)).getCurrentTextColor());
    }

    @Test
    public void aPickedAvatarIsUploadedToTheServer() throws Exception {
        MainActivity activity = profile();
        // A tiny temp file is enough here, because only the upload is checked, through avatarUrl
        // turning into an http address.
        java.io.File image = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(image.toPath(), new byte[] {1, 2, 3});

        tap(activity, activity.findViewById(R.id.edit), "\"Done\"");
        tap(activity, activity.findViewById(R.id.change_avatar), "");
        tap(activity, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.choose_new), "");
        // The picker answers with the chosen image
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        // Answers the picker intent the activity started through Robolectric's shadow, so no
        // picker actually runs; the result carries the temp file's URI.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(image)));
        // Gives the upload time to finish before the server is queried.
        waitFor(activity, "");

        assertTrue(currentUser(), currentUser().contains("\"avatarUrl\":\"http"));
    }

    @Test
    public void aSettingsToggleIsSentToTheServer() throws Exception {
        MainActivity activity = profile();

        tap(activity, activity.findViewById(R.id.settings), "\"Push notifications\"");
        View push = activity.findViewById(R.id.settings_mobile_push);
        // The switch inside the push row is clicked, not the row itself.
        tap(activity, push.findViewById(R.id.buttonWithSwitch_switch), "");

        // Turning the switch off must store mobile_push as false on the server.
        assertTrue(currentUser(), currentUser().contains("\"mobile_push\":false"));
    }

    @Test
    public void personalisationUnhidesAHiddenCategory() throws Exception {
        MainActivity activity = profile();
        // Hides category 1 on the server first, so the hidden categories list has an entry to
        // remove.
        server("POST", "public_video_stream/category/1/hide");

        tap(activity, activity.findViewById(R.id.personalization), "\"Hidden categories\"");
        // entry fails the test here if the "Hidden categories" entry has no width or is not shown,
        // before it is tapped.
        String shown = tap(activity, entry(activity, R.id.hide_category, "Hidden categories"), "\"Strategy games\"");
        assertTrue(shown, shown.contains("\"Strategy games\""));
        // row climbs to the list item that holds the text, so this clicks the close button of that
        // item only.
        tap(activity, row(activity, "Strategy games").findViewById(R.id.close), "");

        assertFalse(server("GET", "public_video_stream/category/hide/").contains("Strategy games"));
    }

    @Test
    public void personalisationUnhidesAHiddenChannel() throws Exception {
        MainActivity activity = profile();
        // Hides the channel by its blog name carol, which is why the later check looks for
        // lowercase "carol" rather than the shown title.
        server("POST", "blog/carol/public_video_stream/hide");

        tap(activity, activity.findViewById(R.id.personalization), "\"Hidden channels\"");
        String shown = tap(activity, entry(activity, R.id.hide_channel, "Hidden channels"), "\"Carol\"");
        assertTrue(shown, shown.contains("\"Carol\""));
        tap(activity, row(activity, "Carol").findViewById(R.id.close), "");

        // After the unhide, the server's hidden-channel list must no longer contain the blog name.
        assertFalse(server("GET", "public_video_stream/hide/").contains("carol"));
    }

    @Test
    public void goLiveShowsCopiesAndResetsTheStreamKey() throws Exception {
        MainActivity activity = profile();

        String shown = tap(activity, activity.findViewById(R.id.broadcast), "rtmp://");
        String key = ((EditText) activity.findViewById(R.id.key_input)).getText().toString();
        assertTrue(shown, key.startsWith("key-") && shown.contains("\"rtmp://"));
        tap(activity, activity.findViewById(R.id.key_copy), "");

        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        // The clipboard's first item must hold exactly the key shown in the input field.
        assertEquals(key, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Reset, confirmed in its prompt, gives a new key
        tap(activity, ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.reset_key_broadcast)).getChildAt(0)).getChildAt(0), "");
        // Confirms the reset prompt through its yes button; the key field is read once tap has
        // waited.
        tap(activity, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yes), "");
        String reset = ((EditText) activity.findViewById(R.id.key_input)).getText().toString();
        // The new key must keep the key- prefix and differ from the key copied before.
        assertTrue(reset, reset.startsWith("key-") && !reset.equals(key));
    }

    @Test
    public void loggingOutAfterThePromptOffersTheSignInAgain() throws Exception {
        MainActivity activity = profile();

        tap(activity, activity.findViewById(R.id.logout), "");
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // After confirming logout, the profile tab is expected to show its signed-out text.
        String shown = tap(activity, prompt.findViewById(R.id.yes), "\"You are not logged in\"");
        assertTrue(shown, shown.contains("\"You are not logged in\""));
    }

    /** Signs in, starts the main activity as TabBarTest does and opens the Profile tab. */
    private static MainActivity profile() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = app.tab.ui.TabBarTest.start();
        // Waiting for "ID 1" makes sure the signed-in profile has loaded before a test taps
        // anything.
        app.tab.ui.TabBarTest.tap(activity, "Profile", "\"ID 1\"");
        return activity;
    }

    /** Taps [view] past the app-wide click debounce and returns the view tree once it shows [text]. */
    private static String tap(MainActivity activity, View view, String text) throws Exception {
        // Resetting the shared last-click time and advancing the looper by a second keep a second
        // tap soon after the first from being dropped.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        return waitFor(activity, text);
    }

    private static String waitFor(MainActivity activity, String text) throws Exception {
        String shown = "";
        // Always runs at least five rounds, then stops once text appears or after 100 rounds,
        // about 10 s of looper time. With empty text it stops after exactly five rounds.
        for (int i = 0; i < 100 && (i < 5 || !shown.contains(text)); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            // Re-reads the whole window each round, so dialogs and screens that are added later
            // are included.
            shown = AppStartTest.viewTree(activity.getWindow().getDecorView(), "");
        }
        return shown;
    }

    /** Personalisation's entry [id], which shows [word] on the screen with a width. */
    private static View entry(MainActivity activity, int id, String word) {
        View entry = activity.findViewById(id);
        // Fails unless the entry is a TextView whose text equals word.
        assertTrue(entry + "", entry instanceof TextView && word.equals(((TextView) entry).getText().toString()));
        // Also requires a positive width, a shown state and a visible rectangle, so an entry that
        // has collapsed to zero width is caught before it is tapped.
        assertTrue(entry.getWidth() + " px", entry.getWidth() > 0 && entry.isShown() && entry.getGlobalVisibleRect(new android.graphics.Rect()));
        return entry;
    }

    /** The list row showing [text]. */
    private static View row(MainActivity activity, String text) {
        View view = app.tab.ui.TabBarTest.find(activity.getWindow().getDecorView(), text);
        // Climbs parents until the next one is the RecyclerView, so the returned view is the list
        // item itself; if text is not found, view is null and this throws.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The test account as the stand-in server keeps it. */
    private static String currentUser() throws Exception {
        return server("GET", "user/current");
    }

    /** The stand-in server's answer to the test account's call. */
    private static String server(String method, String path) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(AppStartTest.server.baseUrl() + path).openConnection();
        call.setRequestMethod(method);
        // Each call gets a bearer token from signInTestUser, so the reply is for the test account.
        call.setRequestProperty("Authorization", "Bearer " + AppStartTest.server.signInTestUser());
        // HttpURLConnection throws on an error status here, which fails the test instead of
        // returning a body.
        return new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
