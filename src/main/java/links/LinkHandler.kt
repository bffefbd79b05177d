package links

/** Handles a link's URL (opening it, or showing the cookies dialog it points to). */
typealias LinkHandler = (String) -> Unit
