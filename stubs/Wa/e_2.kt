/* Stand-in (MoEngage SDK, minified name): a built SDK request; g = whether it is to be logged. */
package Wa

class e_2(val g: Boolean)
