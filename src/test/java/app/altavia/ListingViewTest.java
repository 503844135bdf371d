/*
 * Robolectric inflates the TV listing layout under a Material theme and binds it with
 * EmptyResultsBinding. ListingView reads that binding through a property reference whose get
 * returns the test's field. Each test builds a ListingStore.State through the state helper,
 * renders it and reads visibility, enabled flag and toolbar title off the same binding. Only the
 * error and the loading flag differ between the two cases.
 */
package app.altavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.binding.EmptyResultsBinding;
import com.dravotra.core.strings.ResourceString;
import kotlin.jvm.internal.PropertyReference0Impl;
import live.boosty.domain.listing.ListingLoadingSource;
import live.boosty.domain.listing.store.ListingStore;
import live.vkplay.app.R;
import live.vkplay.commonui.error.FullScreenError;

/**
 * "See all" list on TV: the listing view shows the empty-state texts for an empty result, the error
 * view in place of the list for an error, and keeps pull-to-refresh off while the first page loads.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingViewTest {

    private EmptyResultsBinding binding;
    private ListingView view;

    @Before
    public void setUp() {
        // Material views are inflated here, so the context is wrapped in a MaterialComponents
        // theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        binding = EmptyResultsBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_tv_listing, null));
        // get reads the field on every call, so the view always gets the binding that setUp
        // assigned just before.
        view = new ListingView(ListingLoadingSource.Streams.Live.INSTANCE, new PropertyReference0Impl(ListingViewTest.class, "binding", "getBinding()", 0) {
            @Override
            public Object get() {
                return binding;
            }
        });
    }

    /**
     * The item list is always empty and the title always "Live"; the three trailing flags are
     * fixed and passed by position.
     */
    private static ListingStore.State state(FullScreenError error, boolean isLoading) {
        return new ListingStore.State(List.of(), new ResourceString.Raw("Live"), error, isLoading, false, true, false);
    }

    @Test
    public void emptyResultShowsTheNoResultsTexts() {
        view.render(state(null, false));

        assertEquals(View.VISIBLE, binding.noResultsTitle.getVisibility());
        assertEquals(View.VISIBLE, binding.noResultsDescription.getVisibility());
        // The list container is gone while the no-results texts show, yet it must stay enabled
        // because nothing is loading.
        assertEquals(View.GONE, binding.refresh.getVisibility());
        assertEquals(View.GONE, binding.errorView.getVisibility());
        assertTrue(binding.refresh.isEnabled());
        assertEquals("Live", binding.toolbar.getTitle().toString());
    }

    @Test
    public void errorReplacesTheListAndLoadingTurnsPullToRefreshOff() {
        view.render(state(FullScreenError.NoInternet.INSTANCE, true));

        assertEquals(View.VISIBLE, binding.errorView.getVisibility());
        assertEquals(View.GONE, binding.shimmer.getVisibility());
        // The state has isLoading true, so pull-to-refresh has to be disabled even though an error
        // is shown.
        assertFalse(binding.refresh.isEnabled());
    }
}
