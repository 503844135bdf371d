/*
 * Component contract with one method that injects a StreamFragment.
 */
package app.stream.handlers;

public interface FragmentComponent {
    void injectFragment(StreamFragment streamFragment);
}
