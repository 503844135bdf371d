/*
 * Entry point the Hilt component is cast to for injecting the fragment.
 */
package lanrarex;

public interface ComponentEntryPoint {
    void inject(FollowingBottomSheetFragment followingBottomSheetFragment);
}
