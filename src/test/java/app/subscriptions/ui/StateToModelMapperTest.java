/*
 * Checks that a store state with empty block maps maps to a page model holding just the
 * not-authorized placeholder, with refresh left enabled.
 */
package app.subscriptions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import live.sollevel.subscriptions.domain.SubscriptionsBlock;
import live.sollevel.subscriptions.domain.SubscriptionsBlockContainer;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;
import org.junit.Test;

/** The followed-channels store's state becomes the page's model. */
public class StateToModelMapperTest {

    @Test
    public void signedOutUserGetsOnlyTheNotAuthorizedPlaceholder() {
        // The State constructor is positional, so this test depends on the order of its arguments;
        // both block maps are empty.
        SubscriptionsStore.State state = new SubscriptionsStore.State(false, false, null,
                new SubscriptionsBlockContainer(Collections.emptyMap(), Collections.emptyMap()), false, true);

        // The result is cast to SubscriptionsModel, so a mapper that returns another model type
        // fails here with a ClassCastException.
        SubscriptionsModel model = (SubscriptionsModel) new StateToModelMapper(2, null).invoke(state, null);

        // Comparing with a singleton list requires exactly one block, so any extra block next to
        // the placeholder fails.
        assertEquals(Collections.singletonList(SubscriptionsBlock.NotAuthorizedBlock.INSTANCE), model.blocks);
        assertTrue(model.isRefreshEnabled);
    }
}
