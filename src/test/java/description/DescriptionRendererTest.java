/*
 * Builds FragmentDescriptionBinding by hand from plain views inside a FrameLayout instead of
 * inflating a layout, and gives DescriptionRenderer a supplier returning it. The test binds three
 * states in turn onto the same binding: an error with no blocks, no error with no blocks, and one
 * block. Because the views are reused, each step also checks that the previous state's visibility
 * is undone.
 */
package description;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dravotra.mvitemplate.databinding.FragmentDescriptionBinding;

import java.util.Collections;
import java.util.List;

import live.sollevel.models.domain.description.DescriptionCustomBlock;
import live.sollevel.stream.domain.stream.description.DescriptionStore;
import live.vkplay.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The description pane shows the blocks, the empty message with the owner, or the load error with retry. */
@RunWith(RobolectricTestRunner.class)
public class DescriptionRendererTest {

    @Test
    public void showsBlocksEmptyMessageOrLoadErrorWithRetry() {
        Context context = RuntimeEnvironment.getApplication();
        FragmentDescriptionBinding binding = new FragmentDescriptionBinding(new FrameLayout(context), new RecyclerView(context),
                new View(context), new TextView(context), new RecyclerView(context), new View(context));
        DescriptionRenderer renderer = new DescriptionRenderer(() -> binding);

        // With no blocks and a true third argument, both the retry button and the empty text are
        // expected, and the empty text shows the load-error string.
        renderer.bind(binding, new DescriptionStore.State(Collections.emptyList(), "Owner", true));
        assertEquals(View.VISIBLE, binding.retry.getVisibility());
        assertEquals(View.VISIBLE, binding.textDescriptionEmpty.getVisibility());
        assertEquals(context.getString(R.string.error_load_description), binding.textDescriptionEmpty.getText().toString());

        // The same empty list without the error hides retry and formats the empty-description
        // string with the owner name "Owner".
        renderer.bind(binding, new DescriptionStore.State(Collections.emptyList(), "Owner", false));
        assertEquals(View.GONE, binding.retry.getVisibility());
        assertEquals(context.getString(R.string.empty_description, "Owner"), binding.textDescriptionEmpty.getText().toString());

        // A single block is enough to make the list non-empty.
        List<DescriptionCustomBlock> blocks = Collections.singletonList(new DescriptionCustomBlock("1", null, null, "About", null, "Links"));
        renderer.bind(binding, new DescriptionStore.State(blocks, "Owner", false));
        assertEquals(View.GONE, binding.textDescriptionEmpty.getVisibility());
        // Retry stays hidden after the earlier error state was replaced.
        assertEquals(View.GONE, binding.retry.getVisibility());
    }
}
