package live.sollevel.chat.domain.viewers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewers.ViewersView;
import binding.FrameImageRecyclerBinding;
import live.vkplay.app.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import app.subscription.PriceTier;
import chat.viewers.VelroVoApi;
import chat.viewers.ViewersStreamSourceImpl;
import delegate2.GetViewersBottomSheetDelegate;
import delegate2.ViewersBottomSheetNavigationDelegate;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.boosty.presentation.stream.viewers.ViewersItem;
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.user.BaseUser;
import network.NetworkModule;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandInServer;
import viewers.ViewersReducer;

/**
 * The viewer list of a chat: the viewers store with its executor, delegates and reducer and the app's
 * VelroVoApi, against the stand-in server. The test user writes in "alice"'s chat, so it is among her viewers.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewersBottomSheetStoreTest {

    private StandInServer server;
    private OkHttpClient client;
    private VelroVoApi api;
    /**
     * Collects every News from the store built by create, for tests to poll with a timeout.
     */
    private final LinkedBlockingQueue<ViewersBottomSheetStore.News> news = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(VelroVoApi.class);
        // The API answers on OkHttp's thread, where the unconfined dispatcher goes on.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
    }

    @After
    public void tearDown() {
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
        server.stop();
    }

    @Test
    public void theSheetListsTheChattersAndOpensAViewersCard() throws Exception {
        // The message places the test user in alice's chat before the list is loaded.
        send("alice", "Hello");
        ViewersBottomSheetStore store = create("alice");
        // Header equality is by value; awaitItem waits for a header of type VIEWERS with its flag
        // false.
        ViewersItem.Header viewersHeader = new ViewersItem.Header(ViewersItem.Header.Type.VIEWERS, false);
        awaitItem(store, viewersHeader);

        // After ExpandHeader the items are searched straight away for id "1". If no row matches,
        // tester stays null and getName throws.
        store.accept(new ViewersBottomSheetStore.Intent.ExpandHeader(viewersHeader));

        ViewersItem.Viewer tester = null;
        for (ViewersItem item : store.getState().getItems()) {
            if (item instanceof ViewersItem.Viewer && ((ViewersItem.Viewer) item).getId().equals("1")) tester = (ViewersItem.Viewer) item;
        }
        assertEquals("Tester", tester.getName());

        // OpenGarvoZo with that row should publish OpenGarvoZoNews carrying the row's id and name
        // as the blogger uuid and name.
        store.accept(new ViewersBottomSheetStore.Intent.OpenGarvoZo(tester));

        ViewersBottomSheetStore.News.OpenGarvoZoNews open = (ViewersBottomSheetStore.News.OpenGarvoZoNews) news.poll(5, TimeUnit.SECONDS);
        assertEquals("1", open.getBloggerUuid());
        assertEquals("Tester", open.getBloggerName());
    }

    @Test
    public void aFailedLoadShowsTheErrorRow() throws Exception {
        // The test expects the load for blog url "nobody" to fail, so the three loading rows give
        // way to a single Error row.
        ViewersBottomSheetStore store = create("nobody");

        awaitItem(store, ViewersItem.Error.INSTANCE);
        assertEquals(List.of(ViewersItem.Error.INSTANCE), store.getState().getItems());
    }

    /** The same list through the sheet's view (ViewersView and its row delegates): a header tap opens the section, a row tap the card. */
    @Test
    public void theSheetsViewListsTheChattersAndATapOpensTheirCard() throws Exception {
        send("alice", "Hello");
        ViewersBottomSheetStore store = create("alice");
        ViewersItem.Header viewersHeader = new ViewersItem.Header(ViewersItem.Header.Type.VIEWERS, false);
        awaitItem(store, viewersHeader);
        // Inflating the sheet's layout needs a themed context; a MaterialComponents DayNight theme
        // is used here.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_bottom_sheet_viewers, null);
        // The binding is assembled by hand from the inflated root, the close button and the list.
        FrameImageRecyclerBinding binding = new FrameImageRecyclerBinding((FrameLayout) root, root.findViewById(R.id.viewers_close), root.findViewById(R.id.viewers_list));
        ViewersView view = new ViewersView(() -> binding);
        // Every event the view emits is cast to an Intent and passed to the store, so view clicks
        // reach the store the way the sheet's wiring would route them.
        view.events(new Observer<Object>() {
            @Override
            public void onNext(Object value) {
                store.accept((ViewersBottomSheetStore.Intent) value);
            }

            @Override
            public void onComplete() {
            }
        });

        // row renders the state it is given, so it is called again after each state change to get
        // an up-to-date row.
        View header = row(view, binding, store.getState(), viewersHeader);
        assertEquals(context.getString(R.string.viewers), ((TextView) header.findViewById(R.id.viewers_header_text)).getText().toString());
        // The click reaches the store through the view's listener. The viewer rows arrive
        // asynchronously, so the loop below polls for id "1" for up to 10 s.
        header.performClick();
        // This object is replaced below by the store's own item with id "1", so that indexOf in
        // row matches the actual list entry.
        ViewersItem.Viewer tester = new ViewersItem.Viewer("1", 0, "Tester", "");
        long end = System.currentTimeMillis() + 10_000;
        while (!(store.getState().getItems().stream().anyMatch(i -> i instanceof ViewersItem.Viewer && ((ViewersItem.Viewer) i).getId().equals("1")))
                && System.currentTimeMillis() < end) Thread.sleep(20);
        for (ViewersItem item : store.getState().getItems()) {
            if (item instanceof ViewersItem.Viewer && ((ViewersItem.Viewer) item).getId().equals("1")) tester = (ViewersItem.Viewer) item;
        }
        View testerRow = row(view, binding, store.getState(), tester);
        assertEquals("Tester", ((TextView) testerRow.findViewById(R.id.mention_author_chat_text)).getText().toString());
        // Tapping the row should publish the same OpenGarvoZoNews that the intent test checks.
        testerRow.performClick();

        ViewersBottomSheetStore.News.OpenGarvoZoNews open = (ViewersBottomSheetStore.News.OpenGarvoZoNews) news.poll(5, TimeUnit.SECONDS);
        assertEquals("1", open.getBloggerUuid());
    }

    /** Renders the state and lays the list out around the item's row. */
    private static View row(ViewersView view, FrameImageRecyclerBinding binding, ViewersBottomSheetStore.State state, ViewersItem item) {
        view.render(state);
        int position = state.getItems().indexOf(item);
        RecyclerView list = binding.recyclerView;
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 250 && holder == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            list.scrollToPosition(position);
            binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            binding.root.layout(0, 0, 1080, 1920);
            // Comparing item counts keeps the loop from returning a holder from a list the adapter
            // has not yet updated.
            holder = view.adapter.getItemCount() == state.getItems().size() ? list.findViewHolderForAdapterPosition(position) : null;
        }
        return holder.itemView;
    }

    /** As ViewersBottomSheetScope builds the store. */
    private ViewersBottomSheetStore create(String blogUrl) {
        // The blog id 2 and the owner Alice are fixed; only the url varies between tests.
        Blog blog = new Blog(2, blogUrl, false, new BaseUser("2", "Alice"), false, PriceTier.FREE, false, 0, null, "",
                false, "", "", false);
        ViewersBottomSheetArgs args = new ViewersBottomSheetArgs(blog, false, false);
        GetViewersBottomSheetDelegate load = new GetViewersBottomSheetDelegate(args, new ViewersStreamSourceImpl(api));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The load delegate goes into both sets, the navigation delegate only into the first.
        ViewersBottomSheetStoreFactory factory = new ViewersBottomSheetStoreFactory(storeFactory, new SavedStateKeeperImpl(), args,
                Set.of(load, new ViewersBottomSheetNavigationDelegate(args)), Set.of(load), UnconfinedDispatchers.INSTANCE);
        List<ViewersItem> items = new ArrayList<>();
        // Three Loading rows are replaced once the load completes; awaitItem waits for that
        // change.
        for (int i = 0; i < 3; i++) items.add(ViewersItem.Loading.INSTANCE);
        ViewersBottomSheetStore.State state = new ViewersBottomSheetStore.State(null, items,
                new ViewersBottomSheetStore.State.ViewersState(false, null, false, null, false, null, false, null, false, null));
        // Automatic init is on, so the bootstrapper dispatches Back and Close before the labels
        // observer below is attached; any News they produce would not reach the queue.
        Store<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News> store = storeFactory.create(
                "ViewersInfoBottomSheetStore", true, state,
                new SimpleBootstrapper<>(ViewersBottomSheetStore.Action.Back.INSTANCE, ViewersBottomSheetStore.Action.Close.INSTANCE),
                () -> factory.executor, new ViewersReducer(args));
        ViewersBottomSheetStore wrapper = new ViewersBottomSheetStoreImpl(store, factory);
        wrapper.labels(new Observer<ViewersBottomSheetStore.News>() {
            @Override
            public void onNext(ViewersBottomSheetStore.News value) {
                news.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        return wrapper;
    }

    private static void awaitItem(ViewersBottomSheetStore store, ViewersItem item) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 20 ms for up to 10 s, then asserts, so a timeout fails with the item missing
        // from the state.
        while (!store.getState().getItems().contains(item) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(store.getState().getItems().contains(item));
    }

    /**
     * Posts the text as form field "data" to the blog's chat endpoint as the test user, then
     * closes the response without checking its status.
     */
    private void send(String blogUrl, String text) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "blog/" + blogUrl + "/public_video_stream/chat")
                .post(new FormBody.Builder().add("data", text).build()).build();
        client.newCall(request).execute().close();
    }

}
