/*
 * Untyped function shapes of the decompiled composable slots: SlotContent is a compiled composable
 * lambda with one parameter (the parameter, the Composer, the change flags: an AnimatedVisibility
 * child's content, a scaffold's snackbar host); LinkOpener opens a link the way the loyalty screens'
 * callbacks take it (url, in-app flag, section name, tracked flag).
 */
package functions

typealias SlotContent = Function3<Any?, Any?, Any?, Any?>

typealias LinkOpener = Function4<Any?, Any?, Any?, Any?, Any?>
