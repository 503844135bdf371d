/*
 * Records one bracket: its text node, its index, whether it is an image bracket, and links to the
 * previous bracket and delimiter that chain the entries. active starts true and bracketAfter
 * starts false.
 */
package markdown.parser;

import nodes.TextNode;

public final class BracketInfo {
    public boolean active = true;
    public boolean bracketAfter = false;
    public final boolean image;
    public final TextNode node;
    public final BracketInfo previousBracket;
    public final DelimiterRun previousDelimiter;

    public BracketInfo(TextNode node, int index, BracketInfo previousBracket, DelimiterRun previousDelimiter, boolean image) {
        this.node = node;
        this.index = index;
        this.image = image;
        this.previousBracket = previousBracket;
        this.previousDelimiter = previousDelimiter;
    }

    public final int index;
}
