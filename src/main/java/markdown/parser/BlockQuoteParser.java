/*
 * Parses block quotes: a '>' at an indent below 4 opens a quote in tryStart and keeps one open in
 * tryContinue. Both use the same column rule, so the two have to change together. The cursor moves
 * past the marker and at most one following column of space or tab.
 */
package markdown.parser;

import blocks.BaseBlockParser;
import blocks.BaseBlockStartFactory;
import blocks.ParserState;

import nodes.BlockNode;
import nodes.BlockQuoteNode;

public final class BlockQuoteParser extends BaseBlockParser {
    public final BlockQuoteNode blockNode = new BlockQuoteNode();

    public static final class BlockQuoteStart extends BaseBlockStartFactory {
        @Override
        public final BlockParseResult tryStart(ParserState parserState, BlockParserState.BlockParserHolder matchedBlockParser) {
            int nextNonSpace = ((BlockParserState) parserState).nextNonSpace;
            if (!BlockQuoteParser.isMarkerAt(parserState, nextNonSpace)) {
                return null;
            }
            BlockParserState state = (BlockParserState) parserState;
            // column + indent is the marker's column. Example: '  > a' from column 0 puts the
            // marker at 2 and returns newColumn 4, consuming the space, while '  >a' returns 3.
            int column = state.column + state.indent;
            int newColumn = column + 1;
            CharSequence line = state.line;
            int afterMarker = nextNonSpace + 1;
            if (afterMarker < line.length()) {
                char charAt = line.charAt(afterMarker);
                // For a tab only one column is taken; advanceToColumn then marks the rest of the
                // tab as partially consumed.
                if (charAt == '\t') {
                    newColumn = column + 2;
                } else if (charAt == ' ') {
                    newColumn = column + 2;
                }
            }
            BlockParseResult blockParseResult = new BlockParseResult(new BlockQuoteParser());
            blockParseResult.newColumn = newColumn;
            return blockParseResult;
        }
    }

    public static boolean isMarkerAt(ParserState state, int index) {
        CharSequence line = ((BlockParserState) state).line;
        return ((BlockParserState) state).indent < 4 && index < line.length() && line.charAt(index) == '>';
    }

    @Override
    public final BlockStart tryContinue(ParserState parserState) {
        int nextNonSpace = ((BlockParserState) parserState).nextNonSpace;
        // Without a marker the quote does not continue on this line, and parseLine stops matching
        // here.
        if (!isMarkerAt(parserState, nextNonSpace)) {
            return null;
        }
        BlockParserState state = (BlockParserState) parserState;
        int column = state.column + state.indent;
        int newColumn = column + 1;
        CharSequence line = state.line;
        int afterMarker = nextNonSpace + 1;
        if (afterMarker < line.length()) {
            char charAt = line.charAt(afterMarker);
            if (charAt == '\t') {
                newColumn = column + 2;
            } else if (charAt == ' ') {
                newColumn = column + 2;
            }
        }
        return new BlockStart(-1, false, newColumn);
    }

    @Override
    public final BlockNode getBlock() {
        return this.blockNode;
    }
}
