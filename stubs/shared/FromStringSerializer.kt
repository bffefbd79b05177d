/*
 * Stand-in (kotlinx.serialization Retrofit converter): the string format request and response
 * bodies are encoded with.
 */
package shared

import kotlinx.serialization.StringFormat

class FromStringSerializer(val format: StringFormat)
