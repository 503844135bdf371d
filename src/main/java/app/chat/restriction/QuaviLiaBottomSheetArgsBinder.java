/*
 * Property reference whose get reads the fragment's FrameDetailBinding through its binding
 * delegate. This lets the presenter fetch the binding through a no-argument function.
 */
package app.chat.restriction;

import binding.FrameDetailBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class QuaviLiaBottomSheetArgsBinder extends PropertyReference0Impl {
  @Override
  public final Object get() {
    QuaviLiaBottomSheetFragment fragment = (QuaviLiaBottomSheetFragment) this.receiver;
    QuaviLiaBottomSheetFragment.Companion companion = QuaviLiaBottomSheetFragment.Companion;
    // The delegate expects the KProperty stored at index 0 of the fragment's delegated properties.
    KProperty<Object> property = QuaviLiaBottomSheetFragment.delegatedProperties[0];
    return (FrameDetailBinding) fragment.bindingDelegate.getValue(fragment, property);
  }

  public QuaviLiaBottomSheetArgsBinder(Object receiver, Class cls, String str, String str2, int i) {
    super(receiver, cls, str, str2, i);
  }
}
