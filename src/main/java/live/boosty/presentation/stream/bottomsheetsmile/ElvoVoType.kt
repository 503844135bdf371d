/*
 * Names the dialog variant carried in ElvoVoArgs: follow or subscribe.
 */
package live.boosty.presentation.stream.bottomsheetsmile

enum class ElvoVoType{ FOLLOW, SUBSCRIBE }
