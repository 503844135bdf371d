/*
 * Root parser at the bottom of the open stack. It accepts any child and continues on every line
 * without moving the cursor. It counts as a container, so new blocks can start under it, and it
 * discards any line given to it.
 */
package markdown.parser;

import blocks.BaseBlockParser;
import blocks.ParserState;

import nodes.BlockNode;
import nodes.DocumentNode;

public final class DocumentParser extends BaseBlockParser {
    public final DocumentNode documentBlock = new DocumentNode();

    @Override
    public final boolean canContain(BlockNode block) {
        return true;
    }

    @Override
    public final BlockStart tryContinue(ParserState parserState) {
        return BlockStart.atIndex(((BlockParserState) parserState).index);
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final void addLine(CharSequence line) {
    }

    @Override
    public final BlockNode getBlock() {
        return this.documentBlock;
    }
}
