package studio.quavarel;

/**
 * Injects the dependencies of the fragment.
 */
public interface FragmentInjector {
  /**
   * HiltBottomSheetFragment calls this at most once per instance.
   */
  void injectFragment(StudioBottomSheetFragment fragment);
}
