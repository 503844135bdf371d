package boxes;

import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.FragmentManager;
import app.di4.AppComponent;
import boxes.bottomsheet.BoxBottomSheetFragment;
import campaigndetails.BoxCampaignDetailsFragment;
import campaigns.BoxCampaignsFragment;
import com.dravotra.core.auth.UserData;
import com.github.terrakok.modo.ModoExtensionsKt;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;
import live.vkplay.boxes.presentation.BoxCampaignsScreen;

/**
 * Drop campaigns on the phone, signed in: the drop campaigns list (its route, BoxCampaignsScreen, on the app's router; no screen
 * of the app routes there) shows the server's campaigns under their group; a campaign opens its details with its
 * products and the viewer's progress, and a reached box's "take" opens the box sheet, which takes it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxCampaignsFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theCampaignsListOpensACampaignWhoseReachedBoxIsTaken() throws Exception {
        UserData me = AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        FragmentManager fragments = activity.getSupportFragmentManager();
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        ModoExtensionsKt.forward(component.router.get(), BoxCampaignsScreen.INSTANCE);
        waitUntil(() -> find(fragments, BoxCampaignsFragment.class) != null
                && find(fragments, BoxCampaignsFragment.class).getView() != null);
        View list = find(fragments, BoxCampaignsFragment.class).requireView();
        String shown = OpenStreamTest.waitFor(list, s -> s.contains("\"Alice's summer drop\""));
        assertTrue(shown, shown.contains("\"Active\"") && shown.contains("\"Alice's summer drop\""));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        OpenStreamTest.find(list, "Alice's summer drop").performClick();
        waitUntil(() -> find(fragments, BoxCampaignDetailsFragment.class) != null
                && find(fragments, BoxCampaignDetailsFragment.class).getView() != null);
        View details = find(fragments, BoxCampaignDetailsFragment.class).requireView();
        // The test user's 500 points on Alice's channel reach the campaign's goal of 300
        shown = OpenStreamTest.waitFor(details, s -> s.contains("\"Badge\"") && s.contains("\"300 of 300\""));
        assertTrue(shown, shown.contains("\"Watch Alice to earn a badge\"") && shown.contains("\"Badge\"")
                && shown.contains("\"300 of 300\""));

        View take = details.findViewById(R.id.take).findViewById(R.id.button);
        assertTrue(take.isEnabled());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        take.performClick();
        waitUntil(() -> find(fragments, BoxBottomSheetFragment.class) != null);
        waitUntil(() -> AppStartTest.server.dropRequested(me.getId(), 801));
    }
}
