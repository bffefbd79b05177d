/*
 * Lists a node's successors from q().c() mapped through Ro.l.f, dropping null results.
 */
package typeparams.resolve

object SupertypeProvider : Ep.b_2<Ao.f_2> {
  override fun a(current: Ao.f_2): Iterable<Ao.f_2> {
    return current.q().c()
      .asSequence()
      .mapNotNull(Ro.l.f)
      .asIterable()
  }
}
