/*
 * Injection entry point: the Hilt component is cast to this type so onAttach can inject
 * DeleteAccountFragment.
 */
package app.deleteaccount;

public interface DeleteAccountNavigator
{
    void inject(final DeleteAccountFragment fragment);
}
