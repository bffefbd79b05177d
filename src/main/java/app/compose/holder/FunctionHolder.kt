/*
 * Keeps a function cast to Lambda; passing a function that is not a Lambda throws
 * ClassCastException.
 */
package app.compose.holder

import kotlin.jvm.internal.Lambda

class FunctionHolder(function: Function0<*>) {
    val delegate: Lambda<*> = function as Lambda<*>
}
