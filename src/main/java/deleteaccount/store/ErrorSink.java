/*
 * Single-method contract that tests two Elements as a pair; a lambda can implement it.
 */
package deleteaccount.store;

public interface ErrorSink {
    boolean connects(Element element, Element element2);
}
