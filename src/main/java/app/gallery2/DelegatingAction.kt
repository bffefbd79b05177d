/*
 * Function object that wraps another function and forwards each invoke to it.
 */
package app.gallery2

class DelegatingAction(
    val actionId: Int,
    val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Every branch, including ids outside 0 to 27, makes the same single call to action.
        // actionId therefore never changes what runs; it is only stored on the instance.
        when (actionId) {
            0 -> action()
            1 -> action()
            2 -> action()
            3 -> action()
            4 -> action()
            5 -> action()
            6 -> action()
            7 -> action()
            8 -> action()
            9 -> action()
            10 -> action()
            11 -> action()
            12 -> action()
            13 -> action()
            14 -> action()
            15 -> action()
            16 -> action()
            17 -> action()
            18 -> action()
            19 -> action()
            20 -> action()
            21 -> action()
            22 -> action()
            23 -> action()
            24 -> action()
            25 -> action()
            26 -> action()
            27 -> action()
            else -> action()
        }
    }
}
