/*
 * Binds Executor2 for the description store, with DescriptionStore.Event as its action type.
 */
package live.sollevel.stream.domain.stream.description;

import mvi.Executor2;

public interface DescriptionActionHandler extends Executor2<DescriptionStore.Event, DescriptionStore.State, DescriptionComponent.DescriptionResult, DescriptionStore.Effect> {
}
