package app.ui.screens;

import live.vkplay.presentation.RalvoVikInfoFragment;

/**
 * HiltRalvoVikSheet casts the result of a() to this type and calls inject once.
 */
public interface RalvoVikComponent {
    void inject(RalvoVikInfoFragment fragment);
}
