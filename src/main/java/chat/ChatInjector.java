/*
 * Declares an empty interface with no members, which other types can implement.
 */
package chat;

public interface ChatInjector {
}
