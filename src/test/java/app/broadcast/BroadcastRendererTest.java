/*
 * Robolectric inflates the go-live keys layout under a Material theme. BroadcastRenderer gets a
 * lambda that returns the test's binding. Each test renders BroadcastStore.State values built by
 * position (a loading flag, the key, the URL, an error) and reads the inputs, copy buttons, scroll
 * view and error view back off the binding. The error case renders twice, so it sees what a second
 * state changes and what it leaves.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.dravotra.core.strings.ResourceString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.FragmentBroadcastBinding;
import live.sollevel.profile.domain.broadcast.store.BroadcastStore;
import live.vkplay.app.R;
import live.vkplay.commonui.error.FullScreenError;

/** Go-live keys screen: BroadcastRenderer shows the key and URL, hides the copy buttons while loading, and shows an error instead of the form. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastRendererTest {

    private FragmentBroadcastBinding binding;
    private BroadcastRenderer renderer;

    @Before
    public void setUp() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        binding = FragmentBroadcastBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_broadcast, null));
        // The lambda reads the field when called, so the renderer always gets the binding inflated
        // in setUp.
        renderer = new BroadcastRenderer(() -> binding);
    }

    @Test
    public void loadedKeysAreShownWithTheirCopyButtons() {
        renderer.render(new BroadcastStore.State(false, "key-1", "rtmp://host/live", null));

        assertEquals("key-1", binding.firstInput.getText().toString());
        assertEquals("rtmp://host/live", binding.secondInput.getText().toString());
        assertEquals(View.VISIBLE, binding.firstButton.getVisibility());
        assertEquals(View.VISIBLE, binding.secondButton.getVisibility());
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        assertEquals(View.GONE, binding.errorView.getVisibility());
    }

    @Test
    public void loadingHidesTheCopyButtons() {
        // Here the loading flag is true and both texts are empty.
        renderer.render(new BroadcastStore.State(true, "", "", null));

        assertEquals(View.GONE, binding.firstButton.getVisibility());
        assertEquals(View.GONE, binding.secondButton.getVisibility());
    }

    @Test
    public void anErrorReplacesTheFormAndKeepsTheLastKeys() {
        renderer.render(new BroadcastStore.State(false, "key-1", "rtmp://host/live", null));
        FullScreenError error = new FullScreenError.General(new ResourceString.Raw("boom"));
        // The error state carries empty key and URL. The first input still reading "key-1"
        // afterwards shows that an error leaves the inputs untouched.
        renderer.render(new BroadcastStore.State(false, "", "", error));

        assertEquals(View.GONE, binding.scrollView.getVisibility());
        assertEquals(View.VISIBLE, binding.errorView.getVisibility());
        // The error view must hold the same error instance the state carried.
        assertEquals(error, binding.errorView.getError());
        assertEquals("key-1", binding.firstInput.getText().toString());
    }
}
