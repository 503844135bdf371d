/*
 * Tests the hidden-channels store against a local server. setUp builds a signed-in
 * PublicVideoStreamApi and a FenvoLixStoreModule with no startup handlers and one
 * DeleteFromFenvoLixDelegate. It then creates the store without a bootstrapper and records its
 * labels. The first test hides a channel with a direct HTTP call, unhides it through the store and
 * checks the server's hidden list. The second test asks to unhide a channel the server does not
 * know. tearDown disposes the store before stopping the server.
 */
package live.sollevel.profile.domain.personalization.fenvolix.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config2.DefaultConfigProvider;
import fenvolix.delegate.DeleteFromFenvoLixDelegate;
import kotlin.collections.CollectionsKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.vkplay.app.R;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import resolvers.PublicVideoStreamApi;
import standin.server.StandInServer;

/**
 * Hidden channels: the store, built as FenvoLixComponent builds it, shows a channel again when the user
 * unhides it, says so and refreshes the list; an unhide the server refuses shows an error.
 */
@RunWith(RobolectricTestRunner.class)
public class FenvoLixStoreTest {

    /**
     * The message travels inside the intent and must come back unchanged in ShowSuccess.
     */
    private static final ResourceString.Res UNHIDDEN = new ResourceString.Res(R.string.you_stopped_hiding_the_channel);

    private StandInServer server;
    /**
     * One client serves both the Retrofit API and the direct HTTP calls, so all of them act as the
     * same user.
     */
    private OkHttpClient signedIn;
    private FenvoLixStoreImpl store;
    private final List<FenvoLixStore.Label> labels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        signedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        PublicVideoStreamApi api = network.provideRetrofitBuilder(signedIn, network.provideMoshi()).baseUrl(server.baseUrl())
                .build().create(PublicVideoStreamApi.class);

        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        FenvoLixStoreModule module = new FenvoLixStoreModule(DefaultConfigProvider.INSTANCE, new SavedStateKeeperImpl(),
                storeFactory, Collections.emptySet(), Collections.singleton(new DeleteFromFenvoLixDelegate(api)));
        // No bootstrapper and an empty initial list, so labels only come from intents the tests
        // send.
        Store<FenvoLixStore.Intent, FenvoLixStore.State, FenvoLixStore.Label> created = storeFactory.create(
                "FenvoLixStore", true, new FenvoLixStore.State(CollectionsKt.emptyList(), false, false), null,
                () -> module.actor, new FenvoLixReducer());
        store = new FenvoLixStoreImpl(created, module);
        store.labels(new Observer<FenvoLixStore.Label>() {
            @Override
            public void onNext(FenvoLixStore.Label label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @After
    public void tearDown() {
        store.dispose();
        server.stop();
    }

    @Test
    public void unhidingAChannelShowsItAgain() throws Exception {
        // Hiding is done with a direct POST with an empty body, outside the store, to set up the
        // precondition.
        try (okhttp3.Response hidden = signedIn.newCall(new Request.Builder()
                .url(server.baseUrl() + "blog/alice/public_video_stream/hide").post(RequestBody.create(new byte[0])).build()).execute()) {
            assertTrue(hidden.isSuccessful());
        }
        // The quotes match the JSON string "alice" rather than any longer name that contains it.
        assertTrue(hiddenChannels().contains("\"alice\""));

        store.accept(new FenvoLixStore.Intent.DeleteFromHiddenClicked("alice", UNHIDDEN));
        // A successful unhide emits two labels, ShowSuccess and then Refresh, so the test waits
        // for both.
        await(() -> labels.size() == 2);

        assertEquals(Arrays.asList(new FenvoLixStore.Label.ShowSuccess(UNHIDDEN), FenvoLixStore.Label.Refresh.INSTANCE), labels);
        assertFalse(store.getState().isDeleting());
        // The server's hidden list no longer contains the channel.
        assertFalse(hiddenChannels().contains("\"alice\""));
    }

    @Test
    public void anUnhideTheServerRefusesShowsAnError() throws Exception {
        // The server refuses an unknown channel, which shows up as a single ShowError with
        // common_error_unknown.
        store.accept(new FenvoLixStore.Intent.DeleteFromHiddenClicked("no-such-channel", UNHIDDEN));
        await(() -> !labels.isEmpty());

        assertEquals(Collections.singletonList(new FenvoLixStore.Label.ShowError(
                new ResourceString.Res(R.string.common_error_unknown))), labels);
        // isDeleting is reset on failure too, as it is on success.
        assertFalse(store.getState().isDeleting());
    }

    /**
     * Reads the first page, 20 entries from offset 0, of the user's hidden channels as raw JSON
     * text.
     */
    private String hiddenChannels() throws Exception {
        try (okhttp3.Response response = signedIn.newCall(new Request.Builder()
                .url(server.baseUrl() + "public_video_stream/hide/?limit=20&offset=0").build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * At most 250 rounds of idling the main looper and sleeping 20 ms, then a final assert.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
