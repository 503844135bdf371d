/*
 * Property reference bound to a TabBarFragment. Its get reads the fragment's binding delegate with
 * the fragment and the first entry of TabBarFragment.delegates, and returns the resulting
 * TabBinding.
 */
package app.tab.ui;

import app.binding.TabBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ViewBindingAccessor extends PropertyReference0Impl {
  @Override
  public final Object get() {
    TabBarFragment tabBarFragment = (TabBarFragment) this.receiver;
    TabBarFragment tabBarFragment1 = tabBarFragment;
    return ((TabBinding) tabBarFragment.binding.getValue(tabBarFragment1, TabBarFragment.delegates[0]));
  }

  public ViewBindingAccessor(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
}
