/*
 * Stand-in names (Gson, in the Channel.io SDK's bundled copy): the JSON token reader, and the
 * strictness a Gson instance gives the readers it makes.
 */
package jsonreading

import com.google.gson.Gson
import com.google.gson.Strictness
import java.io.StringReader

typealias JsonTokenReader = com.google.gson.stream.JsonReader

/** The strictness of the readers this Gson makes. */
val Gson.h: Strictness?
    get() = newJsonReader(StringReader("")).strictness
