package actions

/** A chat row's change that needs only its actions and style bound again. */
enum class ActionPayloads { BLOCK_ACTIONS_CHANGED }
