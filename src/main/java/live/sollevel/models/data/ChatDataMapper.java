/*
 * Helpers that shape chat data. They build a local system message, drop deleted messages while
 * keeping replies to them, filter incoming message DTOs by blocked authors or by relevance to one
 * user, and measure or trim lists of text blocks. Each method is static and reads its input lists
 * without changing them. Each returns a new list or value, so calls can be chained, for example
 * filtering DTOs before they are mapped, or trimming blocks before their length is summed.
 */
package live.sollevel.models.data;

import app.models.blocks.BlockType;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.sollevel.models.data.chat.ChatMessageDto;
import live.sollevel.models.data.chat.ChatMessageParentDto;
import live.sollevel.models.data.chat.MessageAuthorDto;
import live.sollevel.models.data.textblock.TextBlockDto;
import live.sollevel.models.domain.chat.IAuthor;
import live.sollevel.models.domain.textblock.TextBlock;

import app.models.blocks.TextBlockType;

import qv.SystemMessageType;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDataMapper {
    /**
     * Author attached to every message built by createSystemMessage: id "-1", empty strings for
     * the next two fields, and null or false for the rest.
     */
    public static final IAuthor systemAuthor = new IAuthor("-1", "", "", null, null, null, false, null);

    /**
     * Builds a message styled SYSTEM whose single TEXT block holds the enum constant's name, so a
     * constant named X appears as the text "X". The id is one clock reading turned into a decimal
     * string, and the timestamp is a second reading, so the two can differ by a millisecond.
     */
    public static final ChatStream.ChatMessage createSystemMessage(SystemMessageType systemMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        return new ChatStream.ChatMessage("" + System.currentTimeMillis(), currentTimeMillis, false, systemAuthor, null, null, CollectionsKt.listOf(ChatStream.ChatMessage.Style.SYSTEM), CollectionsKt.listOf(new TextBlock.Text(systemMessage.name(), BlockType.TEXT)), false, false, false, true, false, false);
    }

    /**
     * Returns a new list without the messages whose id is in messagesIds, in two passes: the first
     * filters, the second maps each survivor. A survivor whose parent's id is in messagesIds is
     * kept, but its parent and then the message itself are replaced through ChatMessage.copy.
     * Example: messages a and b, where b replies to a; removing [a] yields one message b that
     * holds a copied parent.
     */
    public static final ArrayList removeMessages(List<ChatStream.ChatMessage> list, List<String> messagesIds) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(messagesIds, "messagesIds");
        Iterable<ChatStream.ChatMessage> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!messagesIds.contains(((ChatStream.ChatMessage) obj).getId())) {
                arrayList.add(obj);
            }
        }
        // Sized to the filtered count, because the second pass adds exactly one message per
        // survivor.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return arrayList2;
            }
            ChatStream.ChatMessage chatMessage2 = (ChatStream.ChatMessage) it.next();
            Iterable iterable2 = messagesIds;
            ChatStream.ChatMessage parent = chatMessage2.getParent();
            // A message with no parent looks up null here, which matches only if messagesIds
            // itself holds null.
            if (CollectionsKt.contains(iterable2, parent != null ? parent.getId() : null)) {
                ChatStream.ChatMessage chatMessage4 = chatMessage2.getParent();
                ChatStream.ChatMessage a = chatMessage4 != null ? ChatStream.ChatMessage.copy(chatMessage4, null, false, false, false, true, 8191) : null;
                chatMessage2 = ChatStream.ChatMessage.copy(chatMessage2, a, false, false, false, false, 16367);
            }
            arrayList2.add(chatMessage2);
        }
    }

    /**
     * Keeps, in order, messages that have at least one data block and whose author id is not
     * blocked. A message with a null author is looked up as null, so it stays unless
     * blockedAuthorsIds contains null.
     */
    public static final ArrayList<ChatMessageDto> filterBlockedAuthors(List<ChatMessageDto> list, List<String> blockedAuthorsIds) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(blockedAuthorsIds, "blockedAuthorsIds");
        Iterable<ChatMessageDto> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ChatMessageDto chatMessageDto = (ChatMessageDto) obj;
            if (!chatMessageDto.data.isEmpty()) {
                Iterable iterable2 = blockedAuthorsIds;
                MessageAuthorDto messageAuthorDto = chatMessageDto.author;
                if (!CollectionsKt.contains(iterable2, messageAuthorDto != null ? messageAuthorDto.id : null)) {
                    arrayList.add(obj);
                }
            }
        }
        return arrayList;
    }

    // Keeps own messages with mentions, messages mentioning the user, own replies and replies to the user.
    public static final ArrayList<ChatMessageDto> filterMessagesForUser(String userId, List<ChatMessageDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Iterable<ChatMessageDto> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ChatMessageDto chatMessageDto = (ChatMessageDto) obj;
            MessageAuthorDto messageAuthorDto = chatMessageDto.author;
            // Every message must have an author: checkNotNull throws on a null author and aborts
            // the whole filter.
            Intrinsics.checkNotNull(messageAuthorDto);
            boolean a = Intrinsics.areEqual(messageAuthorDto.id, userId);
            List<TextBlockDto> list2 = chatMessageDto.data;
            // z ends true when any of four tests passes: z2, z3, z4, or the parent's author being
            // the user.
            boolean z = true;
            boolean z2 = false;
            // z2: the user wrote the message and it has at least one mention block; the loop stops
            // at the first mention.
            if (a && !list2.isEmpty()) {
                Iterator<TextBlockDto> iterator = list2.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(iterator.next().getType(), TextBlockType.MENTION.getValue())) {
                        z2 = true;
                        break;
                    }
                }
            }
            // Collects the mention blocks; z3 then becomes true if any mention's id equals userId.
            // Example: userId "42" with blocks [text, mention "7", mention "42"] gives z3 true.
            Iterable iterable2 = list2;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : iterable2) {
                if (Intrinsics.areEqual(((TextBlockDto) obj2).getType(), TextBlockType.MENTION.getValue())) {
                    arrayList2.add(obj2);
                }
            }
            boolean z3 = false;
            if (!arrayList2.isEmpty()) {
                Iterator it = arrayList2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(((TextBlockDto) it.next()).getId(), userId)) {
                        z3 = true;
                        break;
                    }
                }
            }
            // z4: the user wrote the message and it replies to another one.
            boolean z4 = Intrinsics.areEqual(chatMessageDto.author.id, userId) && chatMessageDto.parent != null;
            ChatMessageParentDto chatMessageParentDto = chatMessageDto.parent;
            // Holds the parent author's id, or null when there is no parent or the parent has no
            // author; null never equals the non-null userId.
            String str = null;
            if (chatMessageParentDto != null) {
                MessageAuthorDto messageAuthorDto2 = chatMessageParentDto.author;
                if (messageAuthorDto2 != null) {
                    str = messageAuthorDto2.id;
                }
            }
            if (!Intrinsics.areEqual(str, userId) && !z2 && !z3 && !z4) {
                z = false;
            }
            if (z) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Sums getLength over the blocks; an empty list gives 0, and the int sum wraps on overflow.
     */
    public static final int totalLength(List<? extends TextBlock> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int i = 0;
        Iterator<? extends TextBlock> it = list.iterator();
        while (it.hasNext()) {
            i += ((TextBlock) it.next()).getLength();
        }
        return i;
    }

    /**
     * Maps each block in order. Blocks typed TEXT get a copy with leading and trailing whitespace
     * removed from their content, so "  hi " becomes "hi"; all other blocks pass through as the
     * same object. A TEXT-typed block that is not a TextBlock.Text fails the cast with
     * ClassCastException.
     */
    public static final ArrayList trimTextBlocks(List<? extends TextBlock> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<? extends TextBlock> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TextBlock textBlock : iterable) {
            if (textBlock.getType() == TextBlockType.TEXT) {
                textBlock = TextBlock.Text.copy$default((TextBlock.Text) textBlock, StringsKt.trim(((TextBlock.Text) textBlock).getContent()).toString(), 2);
            }
            arrayList.add(textBlock);
        }
        return arrayList;
    }
}
