/*
 * Bridge (Gson): the streaming JSON reader.
 */
package jsonstream

typealias JsonInputReader = com.google.gson.stream.JsonReader

/** The reader's leniency (JsonReader's setLenient/isLenient). */
@Suppress("DEPRECATION")
var JsonInputReader.lenient: Boolean
    get() = isLenient
    set(value) {
        setLenient(value)
    }
