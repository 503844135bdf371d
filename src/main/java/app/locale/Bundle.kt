package app.locale

import android.os.Bundle

/** A bundle of the given key/value pairs, for Java callers. */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
