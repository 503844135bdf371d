/*
 * Drives block-level Markdown parsing one line at a time. parseLine first offers the line to each
 * open parser in turn through tryContinue, then asks the configured factories to start new blocks.
 * It then appends the rest of the line as a lazy continuation, to the open leaf block, or to a new
 * paragraph. Every parser and factory reads a shared cursor (index, column, nextNonSpace, indent,
 * tabPartiallyConsumed), which moves through findNextNonSpace, advanceToIndex and advanceToColumn,
 * with tabs widening to the next multiple of four columns. Closing a paragraph pulls its link
 * reference definitions into the tree and into linkReferences.
 */
package markdown.parser;

import blocks.BlockParser;
import blocks.BlockStartFactory;
import blocks.ParserState;

import inline.DefaultInlineParserSource;
import inline.InlineParserSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import nodes.BlockNode;
import nodes.BlockQuoteNode;
import nodes.FencedCodeNode;
import nodes.HeadingNode;
import nodes.HtmlBlockNode;
import nodes.IndentedCodeNode;
import nodes.LinkReferenceNode;
import nodes.ListBlockNode;
import nodes.MarkdownNode;
import nodes.ParagraphNode;
import nodes.ThematicBreakNode;

import postprocess.PostProcessor;

public final class BlockParserState implements ParserState {
    /**
     * The same seven node classes that factoriesByType maps, in a fixed iteration order.
     */
    public static final LinkedHashSet blockTypes = new LinkedHashSet<>(Arrays.asList(new Class[]{BlockQuoteNode.class, HeadingNode.class,
            FencedCodeNode.class, HtmlBlockNode.class, ThematicBreakNode.class, ListBlockNode.class, IndentedCodeNode.class}));
    public static final Map<Class<? extends BlockNode>, BlockStartFactory> factoriesByType;
    public CharSequence line;
    /**
     * Set by advanceToColumn when the target column falls inside a tab; addLine then replaces that
     * tab with the columns still left of it.
     */
    public boolean tabPartiallyConsumed;
    public boolean blank;
    /**
     * index counts characters and column counts visual columns, which differ after a tab;
     * parseLine resets both to 0 for each line.
     */
    public int index = 0;
    public int column = 0;
    public int nextNonSpace = 0;
    public int nextNonSpaceColumn = 0;
    public int indent = 0;
    /**
     * Maps a label to its definition; collectLinkReferences keeps the first definition of a label
     * and ignores later ones.
     */
    public final LinkedHashMap linkReferences = new LinkedHashMap<>();
    public final List<BlockStartFactory> blockParserFactories;
    public final InlineParserSource inlineParserFactory;
    public final List<PostProcessor> postProcessors;
    /**
     * Stack of open parsers that begins with the document parser; its last entry is the active
     * block that receives lines.
     */
    public final ArrayList openBlockParsers = new ArrayList<>();
    public final LinkedHashSet allBlockParsers = new LinkedHashSet<>();
    public final DocumentParser documentParser = new DocumentParser();

    public static final class BlockParserHolder {
        public final BlockParser blockParser;

        public BlockParserHolder(BlockParser blockParser) {
            this.blockParser = blockParser;
        }
    }

    static {
        HashMap hashMap = new HashMap<>();
        hashMap.put(BlockQuoteNode.class, new BlockQuoteParser.BlockQuoteStart());
        hashMap.put(HeadingNode.class, new HeadingParser.HeadingStart());
        hashMap.put(FencedCodeNode.class, new FencedCodeBlockParser.FencedCodeBlockStart());
        hashMap.put(HtmlBlockNode.class, new HtmlBlockParser.HtmlBlockStart());
        hashMap.put(ThematicBreakNode.class, new ThematicBreakParser.ThematicBreakStart());
        hashMap.put(ListBlockNode.class, new ListBlockParser.ListBlockStart());
        hashMap.put(IndentedCodeNode.class, new IndentedCodeBlockParser.IndentedCodeBlockStart());
        factoriesByType = Collections.unmodifiableMap(hashMap);
    }

    public BlockParserState(ArrayList blockParserFactories, DefaultInlineParserSource inlineParserFactory, ArrayList postProcessors) {
        this.blockParserFactories = blockParserFactories;
        this.inlineParserFactory = inlineParserFactory;
        this.postProcessors = postProcessors;
        // Seeding the stack with the document parser gives the first line an active block and a
        // container that accepts every child.
        this.openBlockParsers.add(this.documentParser);
        this.allBlockParsers.add(this.documentParser);
    }

    public final void activateBlock(BlockParser blockParser) {
        // Closes active blocks until one can hold the new block; DocumentParser.canContain returns
        // true, so the loop stops at the document at the latest.
        while (!getActiveBlock().canContain(blockParser.getBlock())) {
            finalizeBlock(getActiveBlock());
        }
        BlockNode activeNode = getActiveBlock().getBlock();
        activeNode.appendChild(blockParser.getBlock());
        this.openBlockParsers.add(blockParser);
        this.allBlockParsers.add(blockParser);
    }

    /**
     * finishReference runs first so that a definition still being read is included. Each
     * definition is spliced in directly before the paragraph, so several keep their source order:
     * d1, then d2, then the paragraph.
     */
    public final void collectLinkReferences(ParagraphParser paragraphParser) {
        LinkReferenceDefinitionParser definitionsInParagraph = paragraphParser.linkReferenceDefinitionParser;
        definitionsInParagraph.finishReference();
        for (LinkReferenceNode definition : (ArrayList<LinkReferenceNode>) definitionsInParagraph.definitions) {
            MarkdownNode paragraph = paragraphParser.paragraph;
            definition.unlink();
            // Insert the definition right before the paragraph.
            MarkdownNode previous = paragraph.previous;
            definition.previous = previous;
            if (previous != null) {
                previous.next = definition;
            }
            definition.next = paragraph;
            paragraph.previous = definition;
            MarkdownNode parent = definition.parent = paragraph.parent;
            // With nothing before it, the definition is now the parent's first child.
            if (definition.previous == null) {
                parent.firstChild = definition;
            }
            Map linkReferences = this.linkReferences;
            String linkLabel = definition.label;
            if (!linkReferences.containsKey(linkLabel)) {
                linkReferences.put(linkLabel, definition);
            }
        }
    }

    public final void addLine() {
        CharSequence subSequence;
        // Example: a tab spanning columns 4 to 8 that was stopped at column 5 is skipped, and 4 -
        // 5 % 4 = 3 spaces are prepended, filling columns 5, 6 and 7.
        if (this.tabPartiallyConsumed) {
            CharSequence line = this.line;
            int start = this.index + 1;
            CharSequence rest = line.subSequence(start, line.length());
            // Expand the partially consumed tab into spaces.
            int spaces = 4 - (this.column % 4);
            StringBuilder sb = new StringBuilder(rest.length() + spaces);
            for (int i = 0; i < spaces; i++) {
                sb.append(' ');
            }
            subSequence = sb.append(rest).toString();
        } else {
            CharSequence line = this.line;
            subSequence = line.subSequence(this.index, line.length());
        }
        getActiveBlock().addLine(subSequence);
    }

    public final void advanceCharacter() {
        if (this.line.charAt(this.index) == '\t') {
            this.index++;
            // A tab jumps to the next multiple of 4: column 1 becomes 4 and column 4 becomes 8.
            this.column = (4 - (this.column % 4)) + this.column;
        } else {
            this.index++;
            this.column++;
        }
    }

    public final void finalizeBlock(BlockParser blockParser) {
        // Popped only when it is the active parser; finalizeBlocks closes from the innermost
        // parser outwards so that this holds for each entry.
        if (getActiveBlock() == blockParser) {
            ArrayList openBlockParsers = this.openBlockParsers;
            openBlockParsers.remove(openBlockParsers.size() - 1);
        }
        // Paragraphs give up their link reference definitions before closeBlock runs.
        if (blockParser instanceof ParagraphParser) {
            collectLinkReferences((ParagraphParser) blockParser);
        }
        blockParser.closeBlock();
    }

    public final void finalizeBlocks(ArrayList blockParsers) {
        for (int size = blockParsers.size() - 1; size >= 0; size--) {
            finalizeBlock((BlockParser) blockParsers.get(size));
        }
    }

    /**
     * Scans from index without moving it. Example: '\t  x' from column 0 gives nextNonSpace 3,
     * nextNonSpaceColumn 6 and indent 6. A line of only spaces and tabs leaves blank true, with
     * nextNonSpace at the line's end.
     */
    public final void findNextNonSpace() {
        int i = this.index;
        int col = this.column;

        this.blank = true;
        int length = this.line.length();
        while (true) {
            if (i < length) {
                char charAt = this.line.charAt(i);
                if (charAt == ' ') {
                    i++;
                    col++;
                } else if (charAt == '\t') {
                    i++;
                    col = (4 - col % 4) + col;
                } else {
                    this.blank = false;
                    break;
                }
            } else {
                break;
            }
        }
        this.nextNonSpace = i;
        this.nextNonSpaceColumn = col;
        this.indent = col - this.column;
    }

    public final BlockParser getActiveBlock() {
        return (BlockParser) androidx.datastore.preferences.protobuf.i_2.d(this.openBlockParsers, 1);
    }

    /**
     * Replaces each NUL with U+FFFD. The StringBuilder is created at the first NUL, so a line
     * without one is used as given.
     */
    public final void parseLine(String ln) {
        int length = ln.length();
        StringBuilder sb = null;
        for (int i = 0; i < length; i++) {
            char charAt = ln.charAt(i);
            if (charAt == 0) {
                if (sb == null) {
                    sb = new StringBuilder(length);
                    sb.append(ln, 0, i);
                }
                sb.append((char) 65533);
            } else if (sb != null) {
                sb.append(charAt);
            }
        }
        this.line = sb != null ? sb.toString() : ln;
        this.index = 0;
        this.column = 0;
        this.tabPartiallyConsumed = false;
        ArrayList openBlockParsers = this.openBlockParsers;
        int matches = 1;
        // Skips the document parser at position 0, which matches implicitly; matches already
        // counts it.
        for (BlockParser blockParser : (List<BlockParser>) openBlockParsers.subList(1, openBlockParsers.size())) {
            findNextNonSpace();
            // findNextNonSpace has to run before each tryContinue because parsers read
            // nextNonSpace and indent. A null result ends matching; a stop result closes that
            // block and consumes the whole line.
            BlockStart blockStart = blockParser.tryContinue(this);
            if (blockStart == null) {
                break;
            }
            if (blockStart.stop) {
                finalizeBlock(blockParser);
                return;
            }
            int newIndex = blockStart.newIndex;
            if (newIndex != -1) {
                advanceToIndex(newIndex);
            } else {
                int newColumn = blockStart.newColumn;
                if (newColumn != -1) {
                    advanceToColumn(newColumn);
                }
            }
            matches++;
        }
        // The unmatched parsers are not closed yet, because they have to stay open if the line
        // turns out to be a lazy paragraph continuation.
        ArrayList unmatchedBlockParsers = new ArrayList<>(openBlockParsers.subList(matches, openBlockParsers.size()));
        BlockParser blockParser2 = (BlockParser) openBlockParsers.get(matches - 1);
        boolean allClosed = unmatchedBlockParsers.isEmpty();
        // New blocks can start only inside a container or by interrupting a paragraph.
        boolean tryBlockStarts = blockParser2.getBlock() instanceof ParagraphNode || blockParser2.isContainer();
        while (tryBlockStarts) {
            findNextNonSpace();
            // Blank lines, and lines that start with a letter at an indent under 4, skip the
            // factories and go straight to line handling.
            if (this.blank || (this.indent < 4 && Character.isLetter(Character.codePointAt(this.line, this.nextNonSpace)))) {
                advanceToIndex(this.nextNonSpace);
                break;
            }
            BlockParserHolder blockParserHolder = new BlockParserHolder(blockParser2);
            Iterator<BlockStartFactory> it = this.blockParserFactories.iterator();
            BlockParseResult result;
            // The first factory in blockParserFactories that returns a result wins, so the order
            // of that list sets precedence.
            do {
                if (!it.hasNext()) {
                    result = null;
                    break;
                }
                result = it.next().tryStart(this, blockParserHolder);
            } while (result == null);
            if (result == null) {
                advanceToIndex(this.nextNonSpace);
                break;
            }
            // A block has started, so the line is not lazy; the unmatched parsers close now,
            // before the new ones are attached.
            if (!allClosed) {
                finalizeBlocks(unmatchedBlockParsers);
                allClosed = true;
            }
            int newIndex = result.newIndex;
            if (newIndex != -1) {
                advanceToIndex(newIndex);
            } else {
                int newColumn = result.newColumn;
                if (newColumn != -1) {
                    advanceToColumn(newColumn);
                }
            }
            // The active parser is removed from both collections and its node is unlinked. Its
            // link reference definitions are collected before the unlink, so they stay in the
            // tree.
            if (result.closeUnmatched) {
                BlockParser closed = getActiveBlock();
                ArrayList parsers = this.openBlockParsers;
                parsers.remove(parsers.size() - 1);
                this.allBlockParsers.remove(closed);
                if (closed instanceof ParagraphParser) {
                    collectLinkReferences((ParagraphParser) closed);
                }
                closed.getBlock().unlink();
            }
            // Each new parser is activated in order. tryBlockStarts follows the last one, so
            // starting a leaf ends the loop, while a container tries again on the rest of the
            // line.
            for (BlockParser newBlockParser : result.blockParsers) {
                blockParser2 = newBlockParser;
                activateBlock(blockParser2);
                tryBlockStarts = blockParser2.isContainer();
            }
        }
        // A lazy continuation line goes to the still open paragraph.
        if (!allClosed && !this.blank && getActiveBlock().canHaveLazyContinuationLines()) {
            addLine();
        } else {
            if (!allClosed) {
                finalizeBlocks(unmatchedBlockParsers);
            }
            // A leaf gets the rest of the line. A container gets a new paragraph for non-blank
            // text, and a blank line inside a container adds nothing.
            if (!blockParser2.isContainer()) {
                addLine();
            } else if (!this.blank) {
                activateBlock(new ParagraphParser());
                addLine();
            }
        }
    }

    /**
     * Example: for '\tx' and target column 2, the tab moves the column to 4 and overshoots. index
     * then backs up onto the tab, column becomes 2 and tabPartiallyConsumed is set, so addLine
     * emits two spaces before 'x'.
     */
    public final void advanceToColumn(int targetColumn) {
        int nextNonSpaceColumn = this.nextNonSpaceColumn;
        // Jumps straight to the first non-space when the target lies at or beyond it.
        if (targetColumn >= nextNonSpaceColumn) {
            this.index = this.nextNonSpace;
            this.column = nextNonSpaceColumn;
        }
        int length = this.line.length();
        int currentColumn;
        while (true) {
            currentColumn = this.column;
            if (currentColumn >= targetColumn || this.index == length) {
                break;
            }
            advanceCharacter();
        }
        if (currentColumn > targetColumn) {
            this.index--;
            this.column = targetColumn;
            this.tabPartiallyConsumed = true;
        } else {
            this.tabPartiallyConsumed = false;
        }
    }

    /**
     * Moves by character index and stops at the line end; advanceCharacter consumes whole tabs, so
     * the partial-tab flag is cleared.
     */
    public final void advanceToIndex(int targetIndex) {
        if (targetIndex >= this.nextNonSpace) {
            this.index = this.nextNonSpace;
            this.column = this.nextNonSpaceColumn;
        }
        int length = this.line.length();
        while (true) {
            int i = this.index;
            if (i >= targetIndex || i == length) {
                break;
            } else {
                advanceCharacter();
            }
        }
        this.tabPartiallyConsumed = false;
    }
}
