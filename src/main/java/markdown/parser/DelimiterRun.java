/*
 * Node in a doubly linked list of delimiter runs. previous comes from the constructor and next
 * starts null, while count and originalCount both begin at 1 alongside the run's character and its
 * open and close flags.
 */
package markdown.parser;

import nodes.TextNode;

public final class DelimiterRun {
    public final boolean canClose;
    public final boolean canOpen;
    public final char character;
    public int count;
    public DelimiterRun next;
    public final TextNode node;
    public int originalCount;
    public DelimiterRun previous;

    public DelimiterRun(TextNode node, char character, boolean canOpen, boolean canClose, DelimiterRun previous) {
        this.node = node;
        this.character = character;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.count = 1;
        this.originalCount = 1;
        this.previous = previous;
    }
}
