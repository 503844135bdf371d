/*
 * Property reference that reads the description field of its receiver. A receiver that is not a
 * PredictionStoreComponent fails the cast.
 */
package app.provider;

import kotlin.jvm.internal.PropertyReference0Impl;
import live.vkplay.chat.domain.prediction.PredictionStoreComponent;

public final class PredictionDescriptionProperty extends PropertyReference0Impl {
   @Override
   public final Object get() {
      return ((PredictionStoreComponent)this.receiver).description;
   }

   public PredictionDescriptionProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
