/*
 * Runs one of three no-argument actions chosen by kind. Kind 0 toggles the selected category and
 * reports leaf categories; kinds 1 and 2 build and return a value from the stored objects. Only
 * kind 0 has a typed constructor, so kinds 1 and 2 are created through the primary constructor
 * with kind given explicitly. Kind 0 returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorravex.model.api.category.Category
import com.google.android.gms.maps.GoogleMap
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import x9.b
import x9.c
import x9.d

/**
 * Click and factory actions; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class SelectCategoryAction(
    private val target: Any?,
    private val source: Any?,
    private val category: Any?,
    private val onLeaf: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * Builds kind 0. The parameter order differs from the field order: source comes last here but
     * second in the primary constructor.
     */
    constructor(
        target: MutableState<*>,
        category: Category,
        onLeaf: Function1<*, *>,
        source: MutableState<*>,
    ) : this(target, source, category, onLeaf, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val list = target as MutableState<Category?>
                val category = this.category as Category
                val selectedCategory = source as State<Category?>
                // Worked example: with A selected, invoking for A writes null into target, and
                // invoking for B writes B. The comparison uses equals against source's value, not
                // target's.
                list.value =
                    if (category == selectedCategory.value) {
                        null
                    } else {
                        category
                    }
                // A category without children is a leaf and is reported directly.
                selectedCategory.value?.children?.let { c ->
                    if (c.isEmpty()) {
                        // onLeaf runs only when source holds a category whose children list is
                        // non-null and empty, and it reads source after the write to target. A
                        // null value or null children reports nothing.
                        val onLeaf = this.onLeaf as (Category) -> Unit
                        onLeaf(checkNotNull(selectedCategory.value))
                    }
                }
                return Unit
            }

            1 -> {
                val root = target as TypeCheckerState
                val categoryState = source as TypeSystemContext
                val categories = category as RigidTypeMarker
                val reset = onLeaf as RigidTypeMarker
                return AbstractTypeChecker.INSTANCE.isSubtypeForSameConstructor(root, root.typeSystemContext, categoryState.asArgumentList(categories), reset)
            }

            else -> {
                val alphabetBar = target as x9.T_2
                // These three values are read when the action runs, so the built object gets their
                // current contents rather than the contents at construction.
                val text = alphabetBar.b.value as String?
                val current = alphabetBar.c.value as x9.d_2?
                val padding = alphabetBar.d.value as P.s0_2?
                return x9.L_2(
                    source as GoogleMap,
                    current,
                    text,
                    category as w1.c_2,
                    onLeaf as w1.m,
                    padding,
                )
            }
        }
    }
}
