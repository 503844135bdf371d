/*
 * BaseIterator over keys; the constructor just forwards the node and stack.
 */
package hashmap;

public final class KeysIterator<K, V> extends BaseIterator<K, V, K> {
  public KeysIterator(ServiceLocator<K, V> node, ViewModelHolder[] stack) {
    super(node, stack);
  }
}
