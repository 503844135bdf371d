/*
 * Converts message text blocks between server DTOs, domain TextBlock objects and the JSON string
 * sent back to the server. mapTextBlocks walks the DTO list in order, turning text and link
 * entries into Text or Link blocks, mention and smile entries into their own blocks, and dropping
 * entries it cannot map. serializeTextBlocks turns domain blocks into SendTextBlock objects,
 * encodes them with the Moshi adapter built once in the static initializer, and reparses the
 * output through JSONArray. Text and link content travel as a small JSON array wrapping the
 * escaped text.
 */
package app.textblock;

import app.layout.TextFormats;

import app.models.blocks.BlockType;
import app.models.blocks.TextBlockType;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import com.squareup.moshi.internal.Util;

import live.sollevel.models.data.textblock.TextBlockDto;
import live.sollevel.models.domain.textblock.SendTextBlock;
import live.sollevel.models.domain.textblock.TextBlock;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.presentation.dashboard.recommended.JsonEscapeKt;

public final class TextBlockMapper {
    /**
     * Moshi adapter for lists of SendTextBlock; the polymorphic factory writes each element with a
     * type label chosen by its subclass.
     */
    public static final JsonAdapter<List<SendTextBlock>> TEXT_BLOCKS_ADAPTER;
    
    static {
        final java.lang.reflect.ParameterizedType type = Types.newParameterizedType(List.class, SendTextBlock.class);
        final Moshi.Builder builder = new Moshi.Builder();
        final List emptyLabels = Collections.emptyList();
        final List emptySubtypes = Collections.emptyList();
        // Subtypes are registered under the "type" label; each label may appear only once.
        if (emptyLabels.contains("text")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Each step copies the label and subtype lists before adding to them, so the earlier lists
        // are not changed.
        final ArrayList labels = new ArrayList<>(emptyLabels);
        labels.add("text");
        final ArrayList subtypes = new ArrayList<>(emptySubtypes);
        subtypes.add(SendTextBlock.Text.class);
        if (labels.contains("smile")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        final ArrayList labels2 = new ArrayList<>(labels);
        labels2.add("smile");
        final ArrayList subtypes2 = new ArrayList<>(subtypes);
        subtypes2.add(SendTextBlock.Mention.class);
        // Four subtypes are registered under the type label; the element class picks which label
        // is written.
        builder.add(PolymorphicJsonAdapterFactory.of(SendTextBlock.class, "type").withSubtype(SendTextBlock.Text.class, "text").withSubtype(SendTextBlock.Mention.class, "smile").withSubtype(SendTextBlock.Smile.class, "mention").withSubtype(SendTextBlock.Link.class, "link"));
        // Built once at class load and reused by each serializeTextBlocks call.
        TEXT_BLOCKS_ADAPTER = builder.build().adapter(type, Util.NO_ANNOTATIONS, null);
    }
    
    /**
     * s is compared with each mention id to flag mentions whose id equals it; the result keeps DTO
     * order and leaves out entries that map to nothing.
     */
    public static final ArrayList<TextBlock> mapTextBlocks(final String s, final List<TextBlockDto> list) {
        // The list itself must be non-null; a null list throws before any mapping.
        Intrinsics.checkNotNullParameter(list, "<this>");
        final Iterable<TextBlockDto> iterable = list;
        final ArrayList<TextBlock> list2 = new ArrayList<TextBlock>();
        for (final TextBlockDto next : iterable) {
            final String type = next.getType();
            final boolean isText = Intrinsics.areEqual(type, TextBlockType.TEXT.getValue());
            TextBlock textBlock = null;
            // content starts empty, so a JSON parse failure still yields a block whose text is
            // empty rather than no block.
            String content = "";
            if (isText || Intrinsics.areEqual(type, TextBlockType.LINK.getValue())) {
                // A BLOCK_END modifier keeps the raw content unparsed and marks the block
                // BLOCK_END; with null or empty raw content no block is made.
                final boolean isBlockEnd = Intrinsics.areEqual(next.getModificator(), "BLOCK_END");
                final String rawContent = next.getContent();
                if (!isBlockEnd) {
                    // Example: content ["hi","unstyled",[]] yields hi, plain hi is kept as is, and
                    // an empty array throws JSONException from get(0), leaving content empty.
                    try {
                        // Content is either a JSON array whose first element is the text, or the text itself.
                        content = new JSONTokener(rawContent).nextValue() instanceof JSONArray
                                ? new JSONArray(rawContent).get(0).toString()
                                : String.valueOf(rawContent);
                    }
                    catch (JSONException ex) {
                        ErrorLogger.logError(ex);
                    }
                    // A link whose url is null or empty falls back to a plain Text block holding
                    // the same content.
                    if (Intrinsics.areEqual(next.getType(), TextBlockType.LINK.getValue())) {
                        final String url = next.getUrl();
                        if (url != null && url.length() != 0) {
                            textBlock = new TextBlock.Link(content, url);
                        }
                        else {
                            textBlock = new TextBlock.Text(content, BlockType.TEXT);
                        }
                    }
                    else {
                        textBlock = new TextBlock.Text(content, BlockType.TEXT);
                    }
                }
                else if (rawContent != null && rawContent.length() != 0) {
                    textBlock = new TextBlock.Text(rawContent, BlockType.BLOCK_END);
                }
            }
            else {
                // Mention and smile entries need a non-null id; checkNotNull throws otherwise,
                // which ends the whole mapping rather than skipping the entry.
                final String id = next.getId();
                if (Intrinsics.areEqual(type, TextBlockType.MENTION.getValue())) {
                    Intrinsics.checkNotNull(id);
                    final String displayName = next.getDisplayName();
                    Intrinsics.checkNotNull(displayName);
                    // The display name, which must also be non-null, gets a trailing space, and
                    // the third argument is true only when the id equals s.
                    textBlock = new TextBlock.Mention(id, displayName + " ", Intrinsics.areEqual(s, id), next.getGarviVo(), next.getBlogUrl());
                }
                else if (Intrinsics.areEqual(type, TextBlockType.SMILE.getValue())) {
                    Intrinsics.checkNotNull(id);
                    final String name = next.getName();
                    String smallUrl;
                    // Missing small, large or medium image urls become empty strings instead of
                    // null.
                    if ((smallUrl = next.getSmallUrl()) == null) {
                        smallUrl = "";
                    }
                    String largeUrl = next.getLargeUrl();
                    if (largeUrl == null) {
                        largeUrl = "";
                    }
                    String mediumUrl;
                    if ((mediumUrl = next.getMediumUrl()) == null) {
                        mediumUrl = "";
                    }
                    // isAnimated counts only Boolean.TRUE, so a null value is treated as false.
                    textBlock = new TextBlock.SmileMessage(id, name, smallUrl, mediumUrl, largeUrl, Intrinsics.areEqual(next.isAnimated(), Boolean.TRUE), null, null);
                }
            }
            // Types other than text, link, mention and smile, and BLOCK_END entries without
            // content, leave textBlock null and are skipped.
            if (textBlock != null) {
                list2.add(textBlock);
            }
        }
        return list2;
    }
    
    /**
     * Throws NoWhenBranchMatchedException for an unhandled TextBlock subtype, and a JSONException
     * from the final reparse escapes unchecked.
     */
    public static final String serializeTextBlocks(final List<? extends TextBlock> list) {
        try {
            Intrinsics.checkNotNullParameter(list, "<this>");
            final Iterable<? extends TextBlock> iterable = list;
            // Presized to the list's size, or 10 if the iterable is not a collection.
            final ArrayList<SendTextBlock> list2 = new ArrayList<SendTextBlock>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final TextBlock next : iterable) {
                SendTextBlock sendBlock;
                if (next instanceof TextBlock.Text) {
                    final TextBlock.Text text = (TextBlock.Text)next;
                    // Content is escaped and wrapped as a three-element JSON array, for example hi
                    // becomes ["hi","unstyled",[]]; the block's modifier is sent along with it.
                    sendBlock = new SendTextBlock.Text(TextBlockType.TEXT, TextFormats.concatThreeStrings("[\"", JsonEscapeKt.escapeJson(text.getContent()), "\",\"unstyled\",[]]"), text.getModificator());
                }
                else if (next instanceof TextBlock.Link) {
                    // A link sends its wrapped content and its url, together with the block's own
                    // type.
                    sendBlock = new SendTextBlock.Link(next.getType(), TextFormats.concatThreeStrings("[\"", JsonEscapeKt.escapeJson(((TextBlock.Link)next).getContent()), "\",\"unstyled\",[]]"), ((TextBlock.Link)next).getUrl());
                }
                else if (next instanceof TextBlock.Mention) {
                    // A mention sends only its id, with the MENTION type.
                    sendBlock = new SendTextBlock.Mention(TextBlockType.MENTION, ((TextBlock.Mention)next).getId());
                }
                else {
                    // Any TextBlock subtype not handled above throws NoWhenBranchMatchedException.
                    if (!(next instanceof TextBlock.SmileMessage)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final TextBlockType smile = TextBlockType.SMILE;
                    final TextBlock.SmileMessage smileMessage = (TextBlock.SmileMessage)next;
                    final String id = smileMessage.getId();
                    // A smile sends its id and name with the SMILE type; the image urls and
                    // animation flag are not sent.
                    sendBlock = new SendTextBlock.Smile(id, smileMessage.getName(), smile);
                }
                list2.add(sendBlock);
            }
            // The "type" label and each block's own type field share a key; JSONArray keeps one.
            final String string = new JSONArray(TextBlockMapper.TEXT_BLOCKS_ADAPTER.toJson(list2)).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        }
        catch (JSONException ex) {
            // sneakyThrow raises the JSONException itself; the throw statement only marks this
            // branch as ending.
            throw TextBlockMapper.<RuntimeException>sneakyThrow(ex);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates
        // unchanged and unwrapped.
        throw (T) thrown;
    }
}
