package navigation2;

import live.sollevel.norvatec.presentation.navigation.NorvaTec;

/**
 * Creates the subscription levels and gifts screen for a blog, with or without a level.
 */
public final class SubscribeScreenFactoryImpl implements SubscribeScreenFactory {
    @Override
    public final NorvaTec norvaTec(String blogUrl) {
        return new NorvaTec(blogUrl, null);
    }

    @Override
    public final NorvaTec norvaTecFor(String blogUrl, String level) {
        return new NorvaTec(blogUrl, level);
    }
}
