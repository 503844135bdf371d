/*
 * Continuation result read by parseLine: newIndex or newColumn, where -1 means unset and index
 * wins when both are set, and stop, which closes the block and consumes the line.
 */
package markdown.parser;

public final class BlockStart {
    public final int newIndex;
    public final int newColumn;
    public final boolean stop;

    public BlockStart(int newIndex, boolean stop, int newColumn) {
        this.newIndex = newIndex;
        this.newColumn = newColumn;
        this.stop = stop;
    }

    public static BlockStart atIndex(int newIndex) {
        return new BlockStart(newIndex, false, -1);
    }
}
