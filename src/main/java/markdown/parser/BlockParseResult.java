/*
 * Factory result: parsers to open, a cursor target (-1 means no move), and whether parseLine drops
 * the active block.
 */
package markdown.parser;

import blocks.BlockParser;

public final class BlockParseResult {
    public int newIndex = -1;
    public int newColumn = -1;
    public boolean closeUnmatched = false;
    public final BlockParser[] blockParsers;

    public BlockParseResult(BlockParser... blockParsers) {
        this.blockParsers = blockParsers;
    }
}
