/*
 * Implements the domain StreamChatSource on top of two services: ChatStream for tokens and
 * SendMessage for posting. getToken passes the service result through. sendTextBlocks turns domain
 * chat blocks into request blocks, serializes them with a Moshi adapter, and posts the JSON string
 * to the given chat.
 */
package live.boosty.data.stream

import com.dravotra.mvitemplate.authorization.data.ServiceError
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import founder.service.api.catalog.ChatStream
import founder.service.api.catalog.SendMessage
import founder.service.api.catalog.SendMessage.SendTextBlock

import live.boosty.domain.stream.StreamChatSource
import live.boosty.domain.stream.chat.ChatStream.ChatTextBlock
import live.boosty.domain.stream.chat.ChatStream.Token
import live.boosty.domain.stream.chat.ChatStream.TypeBlock
import live.boosty.presentation.dashboard.recommended.escapeJson

import org.json.JSONArray

import result.Result

internal class StreamChatSourceImpl(
    private val serviceChat: ChatStream,
    private val serviceSendMessage: SendMessage
) : StreamChatSource {

    /**
     * Built once per instance with its own Moshi that holds a polymorphic factory. Each block is
     * written with a "type" label chosen by its subtype's registered string.
     */
    private val textBlockAdapter = run {
        val types = Types.newParameterizedType(List::class.java, SendTextBlock::class.java)
        val sendMessageTypeAdapterFactory = PolymorphicJsonAdapterFactory
            .of(SendTextBlock::class.java, "type")
            .withSubtype(SendTextBlock.Text::class.java, "text")
            .withSubtype(SendTextBlock.Mention::class.java, "smile")
            .withSubtype(SendTextBlock.Smile::class.java, "mention")
            .withSubtype(SendTextBlock.Link::class.java, "link")
        Moshi.Builder().add(sendMessageTypeAdapterFactory).build().adapter<List<SendTextBlock>>(types)
    }

    /**
     * A failure is returned unchanged. A success is rebuilt as a new Success holding the same
     * token value.
     */
    override suspend fun getToken(): Result<Token, Unit> {
        val token = serviceChat.getToken()
        return when (token) {
            is Result.Failure -> {
                token
            }
            is Result.Success -> {
                Result.Success(token.value)
            }
        }
    }

    override suspend fun sendTextBlocks(
        chatId: String,
        textBlocks: List<ChatTextBlock>
    ): Result<Unit, ServiceError<String>> {
        // Text and Link content is escaped and wrapped into a three-element array string. For
        // example, content hi becomes ["hi","unstyled",[]]. Mentions carry only their id, and
        // smiles carry their name and id.
        val body = textBlocks.map {
            when (it) {
                is ChatTextBlock.Link -> {
                    SendTextBlock.Link(
                        modificator = "[\"${it.content.escapeJson()}\",\"unstyled\",[]]",
                        url = it.content,
                        type = it.type
                    )
                }
                is ChatTextBlock.Mention -> {
                    SendTextBlock.Mention(
                        type = TypeBlock.MENTION,
                        mentionId = it.id
                    )
                }
                is ChatTextBlock.SmileMessage -> {
                    SendTextBlock.Smile(
                        name = it.name,
                        smileId = it.id,
                        type = TypeBlock.SMILE
                    )
                }
                is ChatTextBlock.Text -> {
                    SendTextBlock.Text(
                        modificator = it.modificator,
                        content = "[\"${it.content.escapeJson()}\",\"unstyled\",[]]",
                        type = TypeBlock.TEXT
                    )
                }
            }
        }
        // Parsing the adapter output into an org.json JSONArray throws JSONException if it is not
        // a valid JSON array. Its toString gives compact JSON.
        val bodyJson = JSONArray(textBlockAdapter.toJson(body)).toString()
        // The service's result, including any ServiceError, is returned to the caller as is.
        return serviceSendMessage.postMessage(
            chatId = chatId,
            body = bodyJson
        )
    }
}
