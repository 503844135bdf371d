/*
 * Yields MutableMapEntry objects that carry the parent HashMapBase together with the key at index
 * and the value at index plus one, then advances two slots.
 */
package hashmap;

import kotlin.jvm.internal.Intrinsics;

public final class MutableEntryIterator<K, V> extends ViewModelHolder {
  public final HashMapBase<K, V> parentIterator;

  public MutableEntryIterator(HashMapBase<K, V> parentIterator) {
    Intrinsics.checkNotNullParameter(parentIterator, "parentIterator");
    this.parentIterator = parentIterator;
  }

  @Override
  public final Object next() {
    int i = this.index;
    this.index = i + 2;
    Object[] e = this.elements;
    Object key = e[i];
    Object value = e[i + 1];
    HashMapBase<K, V> hashMapBase = this.parentIterator;
    return new MutableMapEntry<>(hashMapBase, key, value);
  }
}
