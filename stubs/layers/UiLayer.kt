/*
 * Stand-in (Usercentrics SDK): the consent layer a decision was made on.
 */
package layers

enum class UiLayer {
    FIRST_LAYER,
    SECOND_LAYER,
}
