/*
 * Binds Bootstrapper for the description store, taking DescriptionStore.Action values as input.
 */
package live.sollevel.stream.domain.stream.description;

import mvi.Bootstrapper;

public interface DescriptionIntentHandler extends Bootstrapper<DescriptionStore.Action, DescriptionStore.State, DescriptionComponent.DescriptionResult, DescriptionStore.Effect> {
}
