/*
 * BaseIterator over values; node and stack are forwarded unchanged.
 */
package hashmap;

public final class ValuesIterator<K, V> extends BaseIterator<K, V, V> {
  public ValuesIterator(ServiceLocator<K, V> node, ViewModelHolder[] stack) {
    super(node, stack);
  }
}
