package app.di;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Builds the blog stream component: set the blog's args and the TV flag, then build.
 */
public interface ComponentBuilder {

    ComponentBuilder args(ArgsCommon.BlogArgs blogArgs);

    ComponentBuilder isTv(boolean isTv);

    Object build();
}
