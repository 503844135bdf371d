package text

/** A chat row's change that needs only its smiles' animation started or stopped. */
enum class TextPayloads { TEXT_STYLE_CHANGED }
