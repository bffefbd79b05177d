/* Stand-in (CameraX, not on the class path): a use case's configuration options (CameraX's OptionsBundle / MutableOptionsBundle): options ordered by id; reading an absent one throws IllegalArgumentException. */
package cameraconfig

import java.util.TreeMap

open class OptionStore(protected val options: TreeMap<Option, Any?>) {
    fun retrieveOption(option: Option): Any? {
        if (!options.containsKey(option)) throw IllegalArgumentException("Option does not exist: ${option.id}")
        return options[option]
    }

    companion object {
        @JvmField
        val ID_ORDER: Comparator<Option> = compareBy { it.id }
    }
}

class MutableOptionStore(options: TreeMap<Option, Any?>) : OptionStore(options) {
    fun insertOption(option: Option, value: Any?) {
        options[option] = value
    }
}

/** One configuration option: its id and the class of its value. */
class Option(val id: String, val valueClass: Class<*>)
