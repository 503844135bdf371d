package store;

import live.sollevel.authorization.domain.sezam.AuthUrlParams;

/**
 * Creates the Sezam authorization screen's component from its initial args.
 */
public interface ComponentBuilder {

    Object create(AuthUrlParams args);
}
