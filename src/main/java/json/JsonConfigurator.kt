/*
 * Sets the a, c and f flags on an f_2 builder, and DEFAULT shares one instance.
 */
package json

import aq.f_2

class JsonConfigurator : (f_2) -> Unit {

    override fun invoke(builder: f_2) {
        builder.apply {
            a = true
            c = true
            f = true
        }
    }

    companion object {
        val DEFAULT = JsonConfigurator()
    }
}
