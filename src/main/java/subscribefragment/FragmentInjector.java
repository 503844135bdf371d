/*
 * Declares no members, so implementing it requires nothing.
 */
package subscribefragment;

public interface FragmentInjector {
}
