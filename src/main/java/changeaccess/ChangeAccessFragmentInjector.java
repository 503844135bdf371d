/*
 * Injection entry point that BaseChangeAccessFragment casts its component to and calls once per
 * fragment, on attach.
 */
package changeaccess;

public interface ChangeAccessFragmentInjector {
    void inject(ChangeAccessFragment changeAccessFragment);
}
