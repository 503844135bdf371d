package smiledi;

import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs;

/**
 * Creates the smile sheet's component from its initial args.
 */
public interface SmileComponentBuilder {

    Object create(ElvoVoArgs args);
}
