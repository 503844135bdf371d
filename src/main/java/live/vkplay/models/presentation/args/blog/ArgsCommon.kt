/*
 * Models parcelable screen arguments as a sealed hierarchy with blog and chat branches. Each
 * branch has a variant bound to a specific blog URL and a variant for the portal. getKey gives
 * every variant an identifying string: the blog URL for default variants and "portal" for portal
 * ones.
 */
package live.vkplay.models.presentation.args.blog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import content.ContentType

sealed class ArgsCommon : Parcelable {

    /**
     * Returns the blog URL for both default variants and the literal "portal" for both portal
     * variants.
     */
    abstract fun getKey(): String

    sealed class BlogArgs : ArgsCommon() {

        @Parcelize
        object BlogArgsByPortal : BlogArgs() {
            val portalType = "portal"
            override fun getKey(): String {
                return portalType
            }
        }

        @Parcelize
        data class BlogArgsDefault(
            val blogUrl: String,
            val contentType: ContentType,
            val selectedSpecificTab: ContentType?
        ) : BlogArgs() {
            override fun getKey(): String {
                return blogUrl
            }
        }
    }

    /**
     * isTv is open so each subclass can redeclare it as its own constructor property and pass it
     * up.
     */
    sealed class ChatArgs(open val isTv: Boolean) : ArgsCommon() {
        @Parcelize
        data class ChatArgsDefault(
            val blogUrl: String,
            val isRecord: Boolean,
            override val isTv: Boolean,
        ) : ChatArgs(isTv) {
            override fun getKey(): String {
                return blogUrl
            }
        }

        /**
         * isTv defaults to false, so this variant can be created with no arguments.
         */
        @Parcelize
        data class ChatArgsByPortal(
            override val isTv: Boolean = false
        ) : ChatArgs(isTv) {
            override fun getKey(): String {
                return "portal"
            }
        }
    }
}
