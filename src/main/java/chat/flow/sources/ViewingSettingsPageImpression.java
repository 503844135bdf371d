/*
 * Reads a store factory's executor field through a Kotlin property-reference object. The value is
 * fetched each time get() is called, so callers see the field's current value rather than one
 * captured when the reference was built.
 */
package chat.flow.sources;

import kotlin.jvm.internal.PropertyReference0;

import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreFactory;

// Bound property reference to the store factory's executor.
public final class ViewingSettingsPageImpression extends PropertyReference0 {
   /**
    * All five arguments go unchanged to PropertyReference0. The receiver must be a
    * ViewingSettingsBottomSheetStoreFactory, or get() fails.
    */
   public ViewingSettingsPageImpression(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public final Object get() {
      // A receiver of any other type throws ClassCastException here.
      return ((ViewingSettingsBottomSheetStoreFactory) this.receiver).executor;
   }
}
