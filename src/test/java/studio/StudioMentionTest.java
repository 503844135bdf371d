package studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import live.boosty.AppStartTest;
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import live.vkplay.app.R;

/**
 * The studio from the started activity: a mention typed into the studio's title (ChangeTitleDelegate) asks the
 * server's user search (search.SearchApi, search/user/) and the title's mention list shows the users it found.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioMentionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aMentionInTheTitleListsTheUsersTheServerFinds() throws Exception {
        AppStartTest.signIn();
        AppStartTest.server.setOnline("tester", true);
        try {
            Dialog studio = StudioCategoryTest.openStudio("My first stream");
            AutoCompleteTextView title = studio.findViewById(R.id.change_title);
            title.requestFocus();
            title.setSelection(title.getText().length());
            for (String typed : new String[] {" ", "@", "a", "l", "i"}) {
                title.getText().insert(title.getSelectionStart(), typed);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            List<String> names = new ArrayList<>();
            // The list may first hold the answer to a shorter query ("@a"): wait for the one to "@ali"
            for (int i = 0; i < 300 && names.size() != 1; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                names = mentions(title.getAdapter());
            }
            assertEquals("the mention list: " + names, 1, names.size());
            assertTrue(names.toString(), names.get(0).toLowerCase().contains("alice"));
        } finally {
            AppStartTest.server.setOnline("tester", false);
        }
    }

    /** The names of the mentions the list holds (its loading rows left out). */
    private static List<String> mentions(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof MentionItem.Mention) names.add(((MentionItem.Mention) adapter.getItem(i)).getName());
        }
        return names;
    }
}
