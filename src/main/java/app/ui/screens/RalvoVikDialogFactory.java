/*
 * Screen factory that builds the bottom-sheet dialog from a blog URL and the current blog URL, and
 * rejects null for either argument before building it.
 */
package app.ui.screens;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.presentation.RalvoVikDialog;
import navigation2.RalvoVikScreenFactory;

public final class RalvoVikDialogFactory implements RalvoVikScreenFactory {
    @Override
    public final RalvoVikDialog ralvoVik(String blogUrl, String currentBlogUrl) {
        Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
        Intrinsics.checkNotNullParameter(currentBlogUrl, "currentBlogUrl");
        return new RalvoVikDialog(blogUrl, currentBlogUrl);
    }
}
