package subscriptions.binding;

import live.sollevel.models.domain.studio.ChangeAccessArgs;

/**
 * Creates the change-access screen's component from its initial args.
 */
public interface ComponentBuilder {

    Object create(ChangeAccessArgs args);
}
