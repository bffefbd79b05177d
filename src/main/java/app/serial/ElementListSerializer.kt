/*
 * The list serializer the decompiled supplier app.config.lookup.ThemeToCustomFieldLookup builds
 * (`new ElementListSerializer(element, 0)`): kotlinx.serialization's list serializer of [element]
 * (its internal ArrayListSerializer). The second argument is the minified class's kind; 0, the
 * only one used, is the list.
 */
package app.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class ElementListSerializer<E>(element: KSerializer<E>, kind: Int) : KSerializer<List<E>> by ListSerializer(element) {
    init {
        check(kind == 0) { "ElementListSerializer: kind $kind is not known (0 is the list)" }
    }
}
