/*
 * Declares one factory call that builds a RalvoVikDialog from a blog URL and a user name.
 */
package navigation2;

import live.vkplay.presentation.RalvoVikDialog;

public interface RalvoVikScreenFactory {

    RalvoVikDialog ralvoVik(String blogUrl, String userName);

}
