/* Bridge (kotlin-reflect): a class id and its names (text: an unsafe name's string). */
package names

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId

val FqNameUnsafe.text: String
    get() = asString()
