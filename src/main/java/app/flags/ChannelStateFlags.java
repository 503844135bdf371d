/*
 * Declares empty and loading checks plus refresh and clear operations.
 */
package app.flags;

public interface ChannelStateFlags {
    boolean isEmpty();

    boolean isLoading();

    void refresh();

    void clear();
}
