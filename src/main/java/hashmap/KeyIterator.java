/*
 * Returns the key at index and skips its value slot.
 */
package hashmap;

public final class KeyIterator<K, V> extends ViewModelHolder<K, V, K> {
  @Override
  public final K next() {
    int i = this.index;
    this.index = i + 2;
    return (K) this.elements[i];
  }
}
