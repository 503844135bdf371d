/*
 * Reads BlogArgs under BUNDLE_INITIAL_ARGS, or null; the typed call needs API 33.
 */
package bundles

import android.os.Bundle
import live.vkplay.models.presentation.args.blog.ArgsCommon

fun getInitialArgsCompat(bundle: Bundle): Any? =
    bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
