/*
 * Opens a fenced code block on a run of at least three backticks or tildes. The rest of the
 * opening line becomes the info string, and every later line is content until a matching closing
 * fence. tryStart returns a cursor just past the fence, so parseLine's addLine passes the info
 * text in as the first line. closeBlock trims and unescapes the info and stores the joined content
 * as the literal.
 */
package markdown.parser;

import blocks.BaseBlockParser;
import blocks.BaseBlockStartFactory;
import blocks.ParserState;

import nodes.BlockNode;
import nodes.FencedCodeNode;

import text.CharScanning;
import text.Escaping;

public final class FencedCodeBlockParser extends BaseBlockParser {
    public final StringBuilder contentBuilder;
    public final FencedCodeNode fencedCodeBlock;
    public String info;

    public static final class FencedCodeBlockStart extends BaseBlockStartFactory {
        @Override
        public final BlockParseResult tryStart(ParserState parserState, BlockParserState.BlockParserHolder matchedBlockParser) {
            FencedCodeBlockParser parse;
            BlockParserState state = (BlockParserState) parserState;
            int indent = state.indent;
            if (indent >= 4) {
                return null;
            }
            int nextNonSpace = state.nextNonSpace;
            CharSequence line = state.line;
            // Counts one mixed run of backticks and tildes; a run holding both, such as '``~~~',
            // matches neither branch and starts nothing.
            int backticks = 0;
            int tildes = 0;
            for (int i = nextNonSpace; i < line.length(); i++) {
                char charAt = line.charAt(i);
                if (charAt != '`') {
                    if (charAt != '~') {
                        break;
                    }
                    tildes++;
                } else {
                    backticks++;
                }
            }
            if (backticks >= 3 && tildes == 0) {
                // A backtick fence may not be followed by another backtick on the same line.
                int i = nextNonSpace + backticks;
                int length = line.length();
                while (i < length && line.charAt(i) != '`') {
                    i++;
                }
                // Example: '```js' opens a fence of length 3, while '``` a`b' is rejected.
                parse = i < length ? null : new FencedCodeBlockParser('`', backticks, indent);
            } else if (tildes >= 3 && backticks == 0) {
                parse = new FencedCodeBlockParser('~', tildes, indent);
            } else {
                parse = null;
            }
            if (parse != null) {
                BlockParseResult blockParseResult = new BlockParseResult(parse);
                // Index right after the fence, so the remaining text becomes the info string.
                blockParseResult.newIndex = nextNonSpace + parse.fencedCodeBlock.fenceLength;
                return blockParseResult;
            }
            return null;
        }
    }

    public FencedCodeBlockParser(char fenceChar, int fenceLength, int fenceIndent) {
        this.contentBuilder = new StringBuilder();
        FencedCodeNode block = new FencedCodeNode();
        this.fencedCodeBlock = block;
        block.fenceChar = fenceChar;
        block.fenceLength = fenceLength;
        block.fenceIndent = fenceIndent;
    }

    @Override
    public final BlockStart tryContinue(ParserState parserState) {
        BlockParserState state = (BlockParserState) parserState;
        int nextNonSpace = state.nextNonSpace;
        int index = state.index;
        CharSequence line = state.line;
        int indent = state.indent;
        FencedCodeNode block = this.fencedCodeBlock;
        // A closing fence needs an indent under 4, the same character, a run at least as long as
        // the opening one, and only spaces or tabs after it; four backticks close a three-backtick
        // fence.
        if (indent < 4) {
            char fenceChar = block.fenceChar;
            int fenceLength = block.fenceLength;
            int fences = CharScanning.skip(fenceChar, line, nextNonSpace, line.length()) - nextNonSpace;
            if (fences >= fenceLength && CharScanning.skipSpaceTab(line, nextNonSpace + fences, line.length()) == line.length()) {
                // stop makes parseLine close the block and drop the fence line.
                return new BlockStart(-1, true, -1);
            }
        }
        // Strips up to the opening fence's indent in spaces from content lines: with a fence
        // indent of 2, '    code' becomes '  code'. Tabs are not stripped.
        int remainingIndent = block.fenceIndent;
        int length = line.length();
        while (remainingIndent > 0 && index < length && line.charAt(index) == ' ') {
            index++;
            remainingIndent--;
        }

        return BlockStart.atIndex(index);
    }

    @Override
    public final void closeBlock() {
        // info is set because parseLine hands the rest of the opening line to addLine right after
        // the start; it is empty when the fence had no text.
        String unescaped = Escaping.unescape(this.info.trim());
        FencedCodeNode block = this.fencedCodeBlock;
        block.info = unescaped;
        block.literal = this.contentBuilder.toString();
    }

    @Override
    public final BlockNode getBlock() {
        return this.fencedCodeBlock;
    }

    @Override
    public final void addLine(CharSequence line) {
        // The first line received is the info string. Each content line gets a trailing newline,
        // so 'a' and 'b' give the literal 'a\nb\n'.
        if (this.info == null) {
            this.info = line.toString();
        } else {
            this.contentBuilder.append(line).append('\n');
        }
    }
}
