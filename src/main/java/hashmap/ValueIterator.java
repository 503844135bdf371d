/*
 * Returns the value slot at index plus one, then steps two.
 */
package hashmap;

public final class ValueIterator<K, V> extends ViewModelHolder<K, V, V> {
  @Override
  public final V next() {
    int i = this.index;
    this.index = i + 2;
    return (V) this.elements[i + 1];
  }
}
