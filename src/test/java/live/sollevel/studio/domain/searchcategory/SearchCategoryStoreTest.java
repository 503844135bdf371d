/*
 * Wires the search-category store to a Retrofit CategoryApi pointed at a local StandInServer, so
 * loading and searching go over HTTP. One SearchCategoriesDelegate instance sits in both sets
 * given to the factory, beside the open and click effect handlers. setUp builds the store and
 * subscribes to its effects before each test, and tearDown disposes the store before stopping the
 * server. The test polls the state with await, idling the main looper between checks, because the
 * responses arrive asynchronously.
 */
package live.sollevel.studio.domain.searchcategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.google.common.collect.ImmutableSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config2.DefaultConfigProvider;
import app.model.CategoryApi;
import delegate.SearchCategoriesDelegate;
import delegate.SearchCategoryClickEffect;
import delegate.SearchCategoryOpenEffect;
import kotlin.collections.CollectionsKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.models.domain.category.Category;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/**
 * Choosing the stream's category in the studio: the search-category store, built as
 * SearchCategoryComponent builds it, loads the categories split into lifecycle and game ones, searches
 * them by the typed query and hands back the category the user taps.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCategoryStoreTest {

    private StandInServer server;
    private SearchCategoryStoreImpl store;
    /**
     * Holds the effects the store publishes, in order; the observer attached in setUp fills it.
     */
    private final List<SearchCategoryStore.Effect> effects = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        // Uses the module's own Retrofit builder and Moshi, with the base URL taken from the
        // running server, so the store decodes the responses that server sends.
        CategoryApi api = network.provideRetrofitBuilder(new OkHttpClient(), network.provideMoshi()).baseUrl(server.baseUrl())
                .build().create(CategoryApi.class);
        SearchCategoriesDelegate categories = new SearchCategoriesDelegate(api);
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        SearchCategoryStoreFactory factory = new SearchCategoryStoreFactory(DefaultConfigProvider.INSTANCE, new SavedStateKeeperImpl(),
                storeFactory, ImmutableSet.of(categories, new SearchCategoryOpenEffect(), new SearchCategoryClickEffect()),
                ImmutableSet.of(categories));
        // The store begins with empty category lists, the loading flag set, an empty query and the
        // GAMES tab, and the Load bootstrap action starts the first fetch.
        Store<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStore.Effect> created = storeFactory.create(
                "SearchCategoryStore", true, new SearchCategoryStore.State(CollectionsKt.emptyList(), CollectionsKt.emptyList(), true, "",
                        SearchCategoryStore.TabState.GAMES, null),
                new SimpleBootstrapper<>(SearchCategoryStore.Action.Load.INSTANCE), () -> factory.executor, new SearchCategoryReducer());
        store = new SearchCategoryStoreImpl(created, factory);
        store.labels(new Observer<SearchCategoryStore.Effect>() {
            @Override
            public void onNext(SearchCategoryStore.Effect effect) {
                effects.add(effect);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @After
    public void tearDown() {
        // The store is disposed first, while the server it loads from is still up.
        store.dispose();
        server.stop();
    }

    @Test
    public void searchesTheCategoriesAndHandsBackTheTappedOne() throws Exception {
        await(() -> !store.getState().isLoading());
        assertEquals(Arrays.asList("Just chatting", "Music"), titles(store.getState().getLifecycleCategories()));
        assertEquals(Arrays.asList("Strategy games"), titles(store.getState().getGameCategories()));

        store.accept(new SearchCategoryStore.Intent.Search("music"));
        // Waiting on isLoading alone could pass on the state left by the first load, so the wait
        // also requires an empty game list, which shows the search result has replaced that state.
        await(() -> !store.getState().isLoading() && store.getState().getGameCategories().isEmpty());
        assertEquals("music", store.getState().getQuery());
        // The lowercase query music leaves only the category titled Music.
        assertEquals(Arrays.asList("Music"), titles(store.getState().getLifecycleCategories()));

        // The tapped category is taken from the state, so the ItemClicked effect can be compared
        // against that same object.
        Category music = store.getState().getLifecycleCategories().get(0);
        store.accept(new SearchCategoryStore.Intent.Click(music));
        store.accept(SearchCategoryStore.Intent.BackClick.INSTANCE);
        await(() -> effects.size() == 2);
        assertEquals(Arrays.asList(new SearchCategoryStore.Effect.ItemClicked(music), SearchCategoryStore.Effect.Back.INSTANCE), effects);
        // The error field must still be null after the whole flow.
        assertFalse(store.getState().getError() != null);
    }

    private static List<String> titles(List<Category> categories) {
        List<String> titles = new ArrayList<>();
        for (Category category : categories) {
            titles.add(category.title);
        }
        return titles;
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms each round, so a condition
     * gets about 5 seconds. The final assertTrue then fails the test instead of letting it hang
     * when the time runs out.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
