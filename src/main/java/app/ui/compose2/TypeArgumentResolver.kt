/*
 * TypeArgumentResolver is a no-argument function object whose invoke picks one of three actions by
 * kind, using fields that are set once in a constructor and only read afterwards. Kind 0 passes
 * extra and index to a callback held in owner. Kind 1 hands owner and an IndexedStateBlock built
 * from extra and index to launch. Every other kind, including the 2 fixed by the KTypeImpl constructor,
 * reads a reflected Type from owner and returns the type found at index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import blocks.IndexedStateBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reflectruntime.ReflectionError
import com.dorravex.model.api.category.Category
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KTypeImpl

/**
 * Deferred action selected by [kind]: 0 calls a (Category, Int) callback, 1 launches a block in a
 * coroutine scope, anything else resolves the type argument at [index] of the owning type.
 */
class TypeArgumentResolver : () -> Any? {
    val kind: Int
    val owner: Any?
    val extra: Any?
    val index: Int

    /**
     * kind is stored exactly as given, so any identifier other than 0 or 1 sends invoke into the
     * type branch, which casts owner to KTypeImpl.
     */
    constructor(owner: Any?, index: Int, identifier: Int, businessState: Any?) {
        kind = identifier
        this.owner = owner
        extra = businessState
        this.index = index
    }

    constructor(owner: KTypeImpl, index: Int, businessState: Lazy<*>) {
        kind = 2
        this.owner = owner
        this.index = index
        extra = businessState
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as (Category, Int) -> Any?).invoke(extra as Category, index)
                // Both callback branches return Unit and drop whatever the callback returned.
                Unit
            }

            1 -> {
                (owner as CoroutineScope).launch(block = IndexedStateBlock(extra as PagerState, index, null))
                Unit
            }

            else -> {
                val typeOwner = owner as KTypeImpl
                // If the java type is unknown, type is null; null matches neither Class nor
                // GenericArrayType but does match !is ParameterizedType, so ReflectionError is thrown.
                val type = typeOwner.javaType
                when (type) {
                    is Class<*> -> if (type.isArray) type.componentType else Any::class.java
                    is GenericArrayType -> when (index) {
                        // A plain Class ignores index: String[] gives String, and a non-array
                        // class gives Object. A generic array accepts only index 0.
                        0 -> type.genericComponentType
                        else -> throw ReflectionError("Array type has been queried for a non-0th argument: $typeOwner")
                    }
                    !is ParameterizedType -> throw ReflectionError("Non-generic type has been queried for arguments: $typeOwner")
                    else -> {
                        // The argument comes from the list in extra, not from the type itself, and
                        // an out-of-range index throws. A wildcard becomes its first lower bound
                        // if it has one, otherwise its first upper bound: "? super Foo" gives Foo,
                        // and "?" gives Object.
                        val result = ((extra as Lazy<*>).value as List<*>)[index] as Type?
                        when (result) {
                            is WildcardType -> result.lowerBounds.firstOrNull() ?: result.upperBounds.first()
                            else -> result
                        }
                    }
                }
            }
        }
    }
}
