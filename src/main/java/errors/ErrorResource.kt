/*
 * Three call forms that each wrap a string resource id as ResourceString.Res. The Result.Companion
 * receiver or argument only selects the call form and is never read.
 */
package errors

import androidx.annotation.StringRes
import com.dravotra.core.strings.ResourceString
import result.Result

fun errorResource(@StringRes resId: Int, result: Result.Companion): ResourceString = ResourceString.Res(resId)

fun Result.Companion.resourceError(@StringRes resId: Int): ResourceString = ResourceString.Res(resId)

/** [errorResource] as the stream-info delegates call it: `Result.errorResource(resId)`. */
fun Result.Companion.errorResource(@StringRes resId: Int): ResourceString = ResourceString.Res(resId)
