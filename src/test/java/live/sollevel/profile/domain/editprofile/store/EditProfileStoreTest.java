/*
 * Tests the edit-profile store against a local server, with a CoroutineUserManagerImpl holding the
 * signed-in user. setUp signs in, creates the UserApi and saves the token and the fetched user in
 * the session. store() builds an EditProfileStoreFactory whose avatar, colour and done delegates
 * share one UserApi and the session, and it records each Effect label. Tests send Actions, use
 * await, then compare the store state with the server's user (currentUser) and
 * session.getUserData(). run lets the Java code call suspend functions through runBlocking.
 */
package live.sollevel.profile.domain.editprofile.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.UserData;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.UserStateSinkImpl;
import app.config2.DefaultConfigProvider;
import app.session.TokenStorage;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.commonapi.user.UserApi;
import live.sollevel.profile.domain.editprofile.EditProfileArgs;
import live.vkplay.app.R;
import live.vkplay.profile.domain.editprofile.store.EditingDoneDelegate;
import live.vkplay.profile.domain.editprofile.store.UpdateAvatarDelegate;
import live.vkplay.profile.domain.editprofile.store.UpdateGarviVoDelegate;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;

/**
 * Name, avatar and nickname colour on the edit-profile store: the changes reach the server
 * and the stored user; a refused name shows why and keeps the screen open; a refused colour change puts the user's
 * colour back and shows an error.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileStoreTest {

    private StandInServer server;
    private NetworkModule network;
    private Moshi moshi;
    /**
     * This API always uses the valid token. currentUser reads through it even when a store was
     * built with a refused one.
     */
    private UserApi api;
    private CoroutineUserManagerImpl session;
    private UserData me;
    private final List<EditProfileStore.Effect> labels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        network = new NetworkModule();
        moshi = network.provideMoshi();
        String access = server.signInTestUser();
        api = api(access);
        Context context = RuntimeEnvironment.getApplication();
        session = new CoroutineUserManagerImpl(ImmutableSet.of(),
                new TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
                new DispatchersProviderImpl(), context.getSharedPreferences("user", Context.MODE_PRIVATE),
                new UserStateSinkImpl(), moshi);
        // A snapshot taken before any edit. The refusal tests compare against it to show that
        // nothing changed or that a value was put back.
        me = currentUser();
        // From Java, a suspend function takes the Continuation as its last argument, so each
        // lambda passes c on and run blocks until the call returns.
        run((scope, c) -> session.saveToken(new Token(access, "", LocalDateTime.now().plusHours(1)), c));
        run((scope, c) -> session.saveUserData(me, c));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aChosenAvatarIsUploadedAndADeletedOneIsGone() throws Exception {
        EditProfileStoreImpl store = store(api);
        File image = File.createTempFile("avatar", ".png");
        // A small temporary file; it reaches the store as a file Uri.
        Files.write(image.toPath(), new byte[]{1, 2, 3});

        store.accept(new EditProfileStore.Action.UpdateAvatar(Uri.fromFile(image)));

        // Both conditions are needed: a URL alone could appear before the upload finishes, and
        // re-enabled avatar editing marks the end.
        await(() -> store.getState().getAvatarUrl() != null && store.getState().isAvatarEditEnabled());
        String url = store.getState().getAvatarUrl();
        // The URL in the store must match the server's user and the session's copy.
        assertEquals(url, currentUser().getAvatarUrl());
        assertEquals(url, session.getUserData().getAvatarUrl());
        assertTrue(session.getUserData().getHasAvatar());

        store.accept(EditProfileStore.Action.DeleteAvatar.INSTANCE);

        // Deleting clears the URL in state; the server and the session must both report that no
        // avatar remains.
        await(() -> store.getState().getAvatarUrl() == null && store.getState().isAvatarEditEnabled());
        assertFalse(currentUser().getHasAvatar());
        assertFalse(session.getUserData().getHasAvatar());
        // A successful upload and delete emit no labels at all.
        assertEquals(Collections.emptyList(), labels);
        store.dispose();
    }

    @Test
    public void aNewNickColourIsSaved() throws Exception {
        EditProfileStoreImpl store = store(api);

        store.accept(new EditProfileStore.Action.UpdateGarviVo(6));

        // The session's copy is awaited rather than the store state, because a refused change also
        // touches the state before the old colour is restored.
        await(() -> Integer.valueOf(6).equals(session.getUserData().getGarviVo()));
        assertEquals(6, store.getState().getGarviVo());
        assertEquals(Integer.valueOf(6), currentUser().getGarviVo());
        store.dispose();
    }

    @Test
    public void aRefusedNickColourGoesBackAndShowsTheError() throws Exception {
        // Only the store's API carries the refused token; currentUser still reads with the valid
        // one.
        EditProfileStoreImpl store = store(api("not-a-token"));

        store.accept(new EditProfileStore.Action.UpdateGarviVo(6));

        await(() -> !labels.isEmpty());
        assertEquals(Collections.singletonList(new EditProfileStore.Effect.ShowError(
                new ResourceString.Res(R.string.common_error_unknown))), labels);
        // After the refusal, the state holds the colour from the snapshot again.
        assertEquals(me.getGarviVo().intValue(), store.getState().getGarviVo());
        store.dispose();
    }

    @Test
    public void aNewNameIsSavedAndTheScreenCloses() throws Exception {
        EditProfileStoreImpl store = store(api);

        // Worked example: "  new_name " is stored as "new_name" on the server and in the session,
        // so the surrounding spaces are trimmed.
        store.accept(new EditProfileStore.Action.Done("  new_name "));

        await(() -> !labels.isEmpty());
        // A successful name change emits only Back, which closes the screen.
        assertEquals(Collections.singletonList(EditProfileStore.Effect.Back.INSTANCE), labels);
        assertEquals("new_name", currentUser().getNick());
        assertEquals("new_name", session.getUserData().getNick());
        assertTrue(store.getState().isNickEditEnabled());
        store.dispose();
    }

    @Test
    public void aRefusedNameShowsWhyAndKeepsTheScreen() throws Exception {
        EditProfileStoreImpl store = store(api);

        // Two refusals in a row: "ab " gives edit_profile_name_required and "alice" gives
        // edit_profile_name_taken, with the labels in the order the actions were sent.
        store.accept(new EditProfileStore.Action.Done("ab "));
        store.accept(new EditProfileStore.Action.Done("alice"));

        await(() -> labels.size() == 2);
        assertEquals(new EditProfileStore.Effect.ShowError(new ResourceString.Res(R.string.edit_profile_name_required)), labels.get(0));
        assertEquals(new EditProfileStore.Effect.ShowError(new ResourceString.Res(R.string.edit_profile_name_taken)), labels.get(1));
        // The name is marked incorrect but stays editable, so the screen remains usable.
        assertTrue(store.getState().isNameIncorrect());
        assertTrue(store.getState().isNickEditEnabled());
        assertEquals(me.getNick(), currentUser().getNick());
        assertEquals(me.getNick(), session.getUserData().getNick());
        store.dispose();
    }

    /**
     * Reads the user fresh from the server. The exact Result.Success class is asserted first, so
     * any other result fails here instead of at the cast.
     */
    private UserData currentUser() throws InterruptedException {
        Object result = run((scope, c) -> api.getCurrentUser(c));
        assertEquals(Result.Success.class, result.getClass());
        return (UserData) ((Result.Success<?>) result).value;
    }

    /**
     * Builds a separate UserApi that signs with the given token, so a test can make the server
     * refuse the store's calls.
     */
    private UserApi api(String access) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        return network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(UserApi.class);
    }

    /** As app.di4.EditProfileComponent builds it when nothing was saved. */
    private EditProfileStoreImpl store(UserApi userApi) {
        // The args come from the snapshot, so the store starts with the user's current avatar,
        // nick, id and colour.
        EditProfileArgs args = new EditProfileArgs(me.getAvatarUrl(), me.getNick(), me.getId(), me.getGarviVo());
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        EditProfileStoreFactory factory = new EditProfileStoreFactory(storeFactory, new SavedStateKeeperImpl(),
                DefaultConfigProvider.INSTANCE, args, ImmutableSet.of(
                        new UpdateAvatarDelegate(userApi, session, RuntimeEnvironment.getApplication()),
                        new UpdateGarviVoDelegate(userApi, session),
                        new EditingDoneDelegate(args, userApi, session)));
        // autoInit is true, but there is no bootstrapper, so the store does nothing until the
        // first action.
        Store<EditProfileStore.Action, EditProfileStore.State, EditProfileStore.Effect> created = storeFactory.create(
                "EditProfileStore", true, new EditProfileStore.State(args.getAvatarUrl(), args.getName(), args.getUserId(),
                        args.getGarviVo(), true, true, false), null,
                (Function0<EditProfileExecutorImpl>) () -> factory.executor, new EditProfileReducer());
        EditProfileStoreImpl store = new EditProfileStoreImpl(created, factory);
        store.labels(new Observer<EditProfileStore.Effect>() {
            @Override
            public void onNext(EditProfileStore.Effect label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    /**
     * A Java bridge to kotlinx.coroutines runBlocking with an empty context. It returns the raw
     * result, which callers cast.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * At most 250 rounds of idling the main looper and sleeping 20 ms, then the condition is
     * asserted once more.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
