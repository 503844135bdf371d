/*
 * Declares no members; implementing it requires no methods.
 */
package streamplayer;

public interface StreamPlayerInjector {
}
