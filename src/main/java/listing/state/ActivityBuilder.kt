package listing.state

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import java.util.Optional

/**
 * Builds the main screen's component from the launch link, the screen key and the activity's
 * result launcher.
 */
interface ActivityBuilder {

    fun deepLink(deepLink: Optional<Uri>): ActivityBuilder

    fun screenKey(screenKey: String?): ActivityBuilder

    fun resultLauncher(resultLauncher: ActivityResultLauncher<Intent>): ActivityBuilder

    fun build(): ListingStoreProvider
}
