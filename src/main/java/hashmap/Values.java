/*
 * Read-only view of the values of a StreamSource. Size and contains delegate to the map, and
 * iteration walks from the map's root.
 */
package hashmap;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

public final class Values<K, V> extends AbstractCollection<V> {
  public final StreamSource<K, V> map;

  public Values(StreamSource<K, V> map) {
    Intrinsics.checkNotNullParameter(map, "map");
    this.map = map;
  }

  @Override
  public final int getSize() {
    return this.map.getSize();
  }

  @Override
  public final boolean contains(Object obj) {
    return this.map.containsValue(obj);
  }

  @Override
  public final Iterator<V> iterator() {
    ServiceLocator<K, V> root = this.map.root;
    // A null root throws here before any stack is built.
    Intrinsics.checkNotNullParameter(root, "node");
    // Eight preallocated ValueIterator levels form the traversal stack handed to ValuesIterator.
    ViewModelHolder[] stack = new ViewModelHolder[8];
    for (int i = 0; i < 8; i++) {
      stack[i] = new ValueIterator<>();
    }

    return new ValuesIterator<>(root, stack);
  }
}
