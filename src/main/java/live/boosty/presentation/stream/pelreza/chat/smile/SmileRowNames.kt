package live.boosty.presentation.stream.pelreza.chat.smile

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem.SmileImage.Access

// The smile items' fields under the names the row delegates read them by.

val SmileItem.SmileImage.data get() = smile

val SmileItem.SmileImage.isAnimationEnabled get() = isSmileAnimationEnabled

val SmileItem.Loading.SmileCategory.size get() = shimmerTextSize

/** The smile's status icon: none, like (after follow) or lock (after a paid subscription). */
enum class SmileFavoritesState { Nothing, Favorite, Disabled }

val SmileItem.SmileImage.favoritesState
    get() = when (access) {
        Access.FREE -> SmileFavoritesState.Nothing
        Access.AFTER_FOLLOW -> SmileFavoritesState.Favorite
        Access.AFTER_PAID_SUBSCRIBE -> SmileFavoritesState.Disabled
    }
