/*
 * Yields key-value entries from the flat elements array, advancing two slots per call.
 */
package hashmap;

public final class EntryIterator<K, V> extends ViewModelHolder {
  @Override
  public final Object next() {
    int i = this.index;
    this.index = i + 2;
    Object[] e = this.elements;
    return new MapEntry<>(e[i], e[i + 1]);
  }
}
