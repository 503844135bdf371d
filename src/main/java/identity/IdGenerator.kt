package identity

import android.content.Context
import java.util.UUID

object IdGenerator {

    /**
     * A new random id for this install, as 32 hex digits.
     */
    fun randomId(context: Context?): String = UUID.randomUUID().toString().replace("-", "")
}
