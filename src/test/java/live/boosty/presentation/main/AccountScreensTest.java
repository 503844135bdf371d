package live.boosty.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.di4.AppComponent;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import app.tab.ui.TabBarTest;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.vkplay.app.R;

/** The account's screens reached from the started main activity: what's new, the debug menu, the studio and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** The dashboard asks the server for news at its start; the sheet shows them and its button marks them read. */
    @Test
    public void theServersNewsShowInTheSheetUntilRead() throws Exception {
        AppStartTest.signIn();
        AppStartTest.server.publishNovelty("501");
        OpenStreamTest.start(shown -> dialog(R.id.card_button) != null);
        Dialog sheet = dialog(R.id.card_button);
        String shown = OpenStreamTest.waitFor(sheet.getWindow().getDecorView(), s -> s.contains("\"Clips\""));
        assertTrue(shown, shown.contains("\"Clips\""));

        click(sheet.findViewById(R.id.card_button));
        OpenStreamTest.waitFor(sheet.getWindow().getDecorView(), s -> !sheet.isShowing());

        assertFalse(server("novelty/new?platform=android").contains("Clips"));
    }

    /** A debug build's profile opens the debug menu, whose URL settings show the socket address in use. */
    @Test
    public void theDebugMenuOpensTheUrlSettings() throws Exception {
        Object debug = AppConfig.debug.value;
        AppConfig.debug.value = true;
        try {
            MainActivity activity = TabBarTest.start();
            TabBarTest.tap(activity, "Profile", "\"Version 1.0\"");
            click(activity.findViewById(R.id.debug_menu));
            String shown = TabBarTest.waitFor(activity, "\"Version 1.0 (");
            assertTrue(shown, shown.contains("\"Version 1.0 ("));
            click(activity.findViewById(R.id.debug_menu_open_url_settings));
            OpenStreamTest.waitFor(activity.getWindow().getDecorView(),
                    s -> activity.findViewById(R.id.ws_connection_path_edit_text) != null);
            EditText url = activity.findViewById(R.id.ws_connection_path_edit_text);
            assertEquals(AppStartTest.server.wsUrl(), url.getText().toString());
        } finally {
            AppConfig.debug.value = debug;
        }
    }

    /** The owner's live stream: its menu's Edit opens the studio, whose new title is saved on the server. */
    @Test
    public void theStudioSavesTheOwnStreamsTitle() throws Exception {
        AppStartTest.signIn();
        AppStartTest.server.setOnline("tester", true);
        try {
            MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Ranked games\""));
            // The live row shows Alice's card first: it is swiped to the owner's own stream
            View row = TabBarTest.find(activity.getWindow().getDecorView(), "Ranked games");
            while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            ((androidx.recyclerview.widget.RecyclerView) row).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) row).getAdapter().getItemCount() - 1);
            OpenStreamTest.waitFor(row, s -> s.contains("\"My first stream\""));
            View card = TabBarTest.find(row, "My first stream");
            while (!card.hasOnClickListeners()) {
                card = (View) card.getParent();
            }
            click(card);
            View stream = activity.findViewById(R.id.stream_container);
            OpenStreamTest.waitFor(stream, s -> stream.findViewById(R.id.more_button) != null);
            click(stream.findViewById(R.id.more_button));
            OpenStreamTest.waitFor(stream, s -> dialog(R.id.options) != null);
            Dialog options = dialog(R.id.options);
            OpenStreamTest.waitFor(options.getWindow().getDecorView(), s -> s.contains("\"Edit\""));
            View edit = TabBarTest.find(options.getWindow().getDecorView(), "Edit");
            while (!edit.hasOnClickListeners()) {
                edit = (View) edit.getParent();
            }
            click(edit);
            OpenStreamTest.waitFor(stream, s -> dialog(R.id.change_title) != null);
            Dialog studio = dialog(R.id.change_title);
            String shown = OpenStreamTest.waitFor(studio.getWindow().getDecorView(), s -> s.contains("\"My first stream\""));
            assertTrue(shown, shown.contains("\"My first stream\""));
            ((EditText) studio.findViewById(R.id.change_title)).append(" again");
            View save = studio.findViewById(R.id.save_changes_button).findViewById(R.id.button);
            OpenStreamTest.waitFor(studio.getWindow().getDecorView(), s -> save.isEnabled());
            click(save);
            OpenStreamTest.waitFor(studio.getWindow().getDecorView(), s -> !studio.isShowing());

            assertTrue(server("channel/tester/manage/stream").contains("\"My first stream again\""));
        } finally {
            AppStartTest.server.setOnline("tester", false);
        }
    }

    /**
     * The edit profile's fields lie in their boxes, and a name the server refuses marks its box; the delete button opens
     * the confirmation, where a wrong word marks its box and the word its field names deletes the account and signs out.
     */
    @Test
    public void theConfirmationWordDeletesTheAccount() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = TabBarTest.start();
        TabBarTest.tap(activity, "Profile", "\"ID 1\"");
        click(activity.findViewById(R.id.edit));
        TabBarTest.waitFor(activity, "\"Done\"");
        // Each field lies in its box; a name the server refuses marks the name's box
        assertEquals(activity.findViewById(R.id.input_color), activity.findViewById(R.id.color_nick).getParent());
        View nameBox = activity.findViewById(R.id.name_input);
        assertEquals(nameBox, activity.findViewById(R.id.name).getParent());
        Object unmarked = nameBox.getBackground().getCurrent();
        ((EditText) activity.findViewById(R.id.name)).setText("bad name!");
        click(activity.findViewById(R.id.done));
        OpenStreamTest.waitFor(nameBox, s -> nameBox.getBackground().getCurrent() != unmarked);
        assertTrue(nameBox.getBackground().getCurrent() != unmarked);
        click(activity.findViewById(R.id.delete_account));
        OpenStreamTest.waitFor(activity.getWindow().getDecorView(), s -> dialog(R.id.password_edit_text) != null);
        Dialog confirm = dialog(R.id.password_edit_text);
        // The word's field, Delete and Cancel lie apart, so that each can be reached
        OpenStreamTest.waitFor(confirm.getWindow().getDecorView(), s -> confirm.findViewById(R.id.cancel_button).getWidth() > 0);
        android.graphics.Rect field = OpenStreamTest.bounds(confirm.findViewById(R.id.password_edit_text));
        android.graphics.Rect delete = OpenStreamTest.bounds(confirm.findViewById(R.id.delete_account_button));
        android.graphics.Rect cancel = OpenStreamTest.bounds(confirm.findViewById(R.id.cancel_button));
        assertTrue(field + " " + delete + " " + cancel, field.width() > 0 && !android.graphics.Rect.intersects(field, delete)
                && !android.graphics.Rect.intersects(field, cancel) && !android.graphics.Rect.intersects(delete, cancel));
        // A wrong word marks the word's box
        EditText word = confirm.findViewById(R.id.password_edit_text);
        View wordBox = confirm.findViewById(R.id.password_text_input);
        Object blank = wordBox.getBackground().getCurrent();
        word.setText("wrong");
        click(confirm.findViewById(R.id.delete_account_button));
        OpenStreamTest.waitFor(wordBox, s -> wordBox.getBackground().getCurrent() != blank);
        assertTrue(wordBox.getBackground().getCurrent() != blank);
        // The button takes another tap past its half-second debounce (wall-clock time)
        Thread.sleep(600);
        // The user types the word that the field's hint names
        String hint = String.valueOf(word.getHint());
        word.setText(hint.substring(hint.lastIndexOf(' ') + 1));
        click(confirm.findViewById(R.id.delete_account_button));
        try {
            OpenStreamTest.waitFor(activity.getWindow().getDecorView(), s -> !confirm.isShowing());

            assertEquals(401, status("user/current"));
            AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
            assertNull(((CoroutineUserManagerImpl) component.sessionManager.get()).getUserData());
        } finally {
            // The test account is gone: the next test gets a fresh server
            AppStartTest.stopServer();
            AppStartTest.startServer();
        }
    }

    /** The shown dialog holding a view of [id]. */
    public static Dialog dialog(int id) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(id) != null) {
                return shown;
            }
        }
        return null;
    }

    /** Taps [view] past the app-wide click debounce. */
    public static void click(View view) {
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    /** The stand-in server's status for the test account's call. */
    private static int status(String path) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(AppStartTest.server.baseUrl() + path).openConnection();
        call.setRequestProperty("Authorization", "Bearer " + AppStartTest.server.signInTestUser());
        return call.getResponseCode();
    }

    /** The stand-in server's answer to the test account's call. */
    public static String server(String path) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(AppStartTest.server.baseUrl() + path).openConnection();
        call.setRequestProperty("Authorization", "Bearer " + AppStartTest.server.signInTestUser());
        return new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
