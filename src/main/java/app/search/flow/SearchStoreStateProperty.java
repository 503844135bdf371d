/*
 * A zero-argument property reference whose get returns the executor field of its bound receiver.
 * The receiver must be a SearchStoreDependencies or the cast fails.
 */
package app.search.flow;

import live.boosty.domain.search.store.SearchStoreDependencies;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class SearchStoreStateProperty extends PropertyReference0Impl {
   @Override
   public final Object get() {
      return ((SearchStoreDependencies) this.receiver).executor;
   }

   public SearchStoreStateProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
