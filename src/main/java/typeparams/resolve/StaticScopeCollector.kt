/*
 * Adds scopeMapper's output to the shared set for each node other than root whose s0() is an
 * Ro.D_2. d returns false for those nodes and true for all others, and k does nothing.
 */
package typeparams.resolve

class StaticScopeCollector(
  private val root: Ao.f_2,
  private val collected: LinkedHashSet<Any>,
  private val scopeMapper: (Ro.D_2) -> Collection<Any>
) : Ep.m<Ao.f_2, Unit>() {
  override fun d(current: Ao.f_2): Boolean {
    if (current !== root) {
      val staticScope = current.s0()
      if (staticScope is Ro.D_2) {
        collected += scopeMapper(staticScope)
        return false
      }
    }
    return true
  }

  override fun k() {}
}
