/*
 * Injection entry point; the base fragment casts its generated component to this type on attach.
 */
package boxes.bottomsheet;

public interface BoxBottomSheetInjector {
  void inject(BoxBottomSheetFragment fragment);
}
