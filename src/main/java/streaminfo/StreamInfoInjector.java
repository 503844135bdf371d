/*
 * Declares no members, so implementing it requires no methods.
 */
package streaminfo;

public interface StreamInfoInjector {
}
