/*
 * A type parameter built from a Java type parameter, taking its name from the type variable,
 * INVARIANT variance and the given index. H1 loads the declared upper bounds and treats a lone
 * Object bound the same as no bound. F1 keeps each bound that passes the up.Z_2.c check and passes
 * the rest through c.b.r.
 */
package typeparams.resolve

internal class LazyJavaTypeParameter(
    private val c: O4.n_2,
    private val javaTypeParameter: Go.B_2,
    index: Int,
    containingDeclaration: Ao.m,
) : Do.c_2(
    c.b.a,
    containingDeclaration,
    Qo.c_2(c, javaTypeParameter, false),
    dp.e_2.e(javaTypeParameter.a.name),
    up.c0_2.INVARIANT,
    false,
    index,
    c.b.m,
) {
    override fun H1(): List<up.x_2> {
        val upperBounds = javaTypeParameter.a.bounds
        // For example, `T extends Object` yields one bound whose a is Object, so the list becomes
        // empty. `T extends Number & Comparable<T>` keeps both bounds.
        val bounds =
            upperBounds
                .map { Go.p_2(it) }
                .let { if (it.singleOrNull()?.a == Any::class.java) emptyList() else it }
                .ifEmpty {
                    // This return leaves H1 directly, so an empty bound list yields a single type
                    // from c.b.o.f() and never reaches loadUpperBounds.
                    return listOf(up.c_2.e(c.b.o.f().e(), c.b.o.f().o()))
                }
        return bounds.loadUpperBounds()
    }

    private fun List<Go.p_2>.loadUpperBounds(): List<up.x_2> =
        map { c.e.I(it, A8.b_2.O0(up.X_2.COMMON, false, this@LazyJavaTypeParameter, 3)) }

    override fun F1(bounds: List<up.x_2>): List<up.x_2> {
        val resolver = c.b.r
        return bounds.map {
            if (up.Z_2.c(it, Vo.n_2.d, null)) {
                it
            } else {
                // A null result from the resolver keeps the original bound unchanged.
                resolver.b(
                    Mn.g_2(this, false, c, No.a_2.TYPE_PARAMETER_BOUNDS, false),
                    it,
                    emptyList(),
                    null,
                    false,
                ) ?: it
            }
        }
    }

    override fun G1(type: up.x_2) {
    }
}
