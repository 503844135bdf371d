/*
 * Kinds of dashboard button: a filter button or a portal button.
 */
package live.sollevel.models.domain.dashboard

enum class ButtonType {
    FILTER, PORTAL
}
