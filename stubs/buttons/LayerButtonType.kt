/* Stand-in (Usercentrics SDK): a second-layer button and the button type it reports when clicked. */
package buttons

interface LayerButtonType {
    val type: Any?
}
