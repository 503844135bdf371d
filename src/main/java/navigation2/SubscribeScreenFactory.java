/*
 * Declares two calls that build a NorvaTec screen for a blog URL; the second also takes a level
 * string.
 */
package navigation2;

import live.sollevel.norvatec.presentation.navigation.NorvaTec;

public interface SubscribeScreenFactory {

    NorvaTec norvaTec(String blogUrl);

    NorvaTec norvaTecFor(String blogUrl, String level);

}
