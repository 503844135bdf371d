/*
 * Injection entry point: HiltBottomSheetFragment casts its generated component to this type to
 * inject MainNewsBottomSheetFragment.
 */
package mainnews;

public interface FragmentInjector {
    void inject(MainNewsBottomSheetFragment mainNewsBottomSheetFragment);
}
