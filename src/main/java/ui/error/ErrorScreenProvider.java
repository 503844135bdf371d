/*
 * Single-method contract for anything that can supply a full-screen error.
 */
package ui.error;

import live.vkplay.commonui.error.FullScreenError;

public interface ErrorScreenProvider {
    FullScreenError errorScreen();
}
