package app.di;

import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs;

/**
 * Builds the enter-bet sheet's component from its initial args.
 */
public interface EnterBetComponentBuilder {

    Object build(EnterBetArgs args);
}
