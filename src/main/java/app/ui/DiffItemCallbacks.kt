/*
 * Typed wrapper over DiffItemCallbackKt.createDiffItemCallback. By default it uses
 * ContentsEqualityPredicate and NullChangePayloadFunction.
 */
package app.ui

@Suppress("UNCHECKED_CAST")
fun <T> createDiffItemCallback(
    itemsTheSame: Function2<*, *, *>,
    areContentsTheSame: Function2<*, *, *> = ContentsEqualityPredicate.INSTANCE,
    changePayload: Function2<*, *, *> = NullChangePayloadFunction.INSTANCE,
): DiffItemCallback<T> =
    DiffItemCallbackKt.createDiffItemCallback(itemsTheSame, areContentsTheSame, changePayload) as DiffItemCallback<T>
