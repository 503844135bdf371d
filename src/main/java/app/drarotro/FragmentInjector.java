/*
 * Component contract that performs member injection into a BriveRaBottomSheet2 instance.
 */
package app.drarotro;

public interface FragmentInjector {
    void inject(BriveRaBottomSheet2 fragment);
}
