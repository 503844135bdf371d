/*
 * Provides a fixed list of seven chat messages for a stream chat, built once in static
 * initialization and exposed under two names. Every message has time 0, a true flag after the
 * time, the same author id "43867" and null for the three fields after the author. Most messages
 * hold a single plain Text block. The fourth and sixth messages start with a Mention block
 * followed by a Text block, so a list containing mentions can be shown. All other boolean flags
 * are false, and each message ends with the same trailing arguments: 15360 and null.
 */
package app.chat.support;

import java.util.List;

import app.models.blocks.BlockType;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.domain.chat.IAuthor;
import live.sollevel.models.domain.textblock.TextBlock;

/**
 * MESSAGES refers to the same list object as sampleMessages, so both names always see identical
 * contents. Display names differ between messages, but the author id is the same for all seven, so
 * any code that groups by author id sees a single author. The first and last messages share a
 * display name and have nearly the same text.
 */
public final class SampleChatMessages {
    /**
     * Мок сообщений чата стрима.
     */
    public static final List<ChatStream.ChatMessage> sampleMessages = kotlin.collections.CollectionsKt.listOf(new ChatStream.ChatMessage[]{
            new ChatStream.ChatMessage("", 0L, true, new IAuthor("43867",
                    "Олег Смирнов", null, null, null, 0, false, null), null, null, null, kotlin.collections.CollectionsKt.listOf(
                    new TextBlock.Text("анализ любого почерка в Урале показывает дифференциацию процесса", BlockType.TEXT)),
                    false, false, false, false, false, false, 15360, null),

            new ChatStream.ChatMessage("1", 0L, true, new IAuthor("43867",
                    "Анна Соколова", null, null, null, 0, false, null), null, null, null, kotlin.collections.CollectionsKt.listOf(
                    new TextBlock.Text("Кислота, на первый раз так делает", BlockType.TEXT)),
                    false, false, false, false, false, false, 15360, null),

            new ChatStream.ChatMessage("2", 0L, true, new IAuthor("43867", "Skylark", null, null, null,
                    0, false, null), null, null, null, kotlin.collections.CollectionsKt.listOf(
                    new TextBlock.Text("крутой стрим :)", BlockType.TEXT)),
                    false, false, false, false, false, false, 15360, null),

            new ChatStream.ChatMessage("3", 0L, true, new IAuthor("43867", "Riverstone", null, null, null,
                    0, false, null), null, null, null, kotlin.collections.CollectionsKt.listOf(new TextBlock[]{
                    new TextBlock.Mention("", "Денис Орлов,", false, null, null),
                    new TextBlock.Text("согласен!", BlockType.TEXT)}),
                    false, false, false, false, false, false, 15360, null),

            new ChatStream.ChatMessage("4", 0L, true, new IAuthor("43867", "Ольга Белова", null,
                    null, null, 0, false, null), null, null, null, kotlin.collections.CollectionsKt.listOf(
                    new TextBlock.Text("еще Шмель показал", BlockType.TEXT)),
                    false, false, false, false, false, false, 15360, null),

            new ChatStream.ChatMessage("5", 0L, true, new IAuthor("43867", "Pinecone_", null, null, null,
                    0, false, null), null, null, null, kotlin.collections.CollectionsKt.listOf(new TextBlock[]{
                    new TextBlock.Mention("", "Foxglove", false, null, null),
                    new TextBlock.Text("переход из северного тоннеля политического процесса", BlockType.TEXT)}),
                    false, false, false, false, false, false, 15360, null),

            new ChatStream.ChatMessage("6", 0L, true, new IAuthor("43867", "Олег Смирнов", null,
                    null, null, 0, false, null), null, null, null, kotlin.collections.CollectionsKt.listOf(
                    new TextBlock.Text("анализ любого почерка и сразу показывает дифференциацию процесса", BlockType.TEXT)),
                    false, false, false, false, false, false, 15360, null)
    });

    /** The same list under the name the chat component reads for its first state. */
    public static final List<ChatStream.ChatMessage> MESSAGES = sampleMessages;
}
