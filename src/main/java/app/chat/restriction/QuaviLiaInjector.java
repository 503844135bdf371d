/*
 * Hilt component contract the fragment base casts to for injecting the fragment.
 */
package app.chat.restriction;

public interface QuaviLiaInjector {
  void inject(QuaviLiaBottomSheetFragment fragment);
}
