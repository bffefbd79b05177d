/*
 * Wraps an image source with an owner and options so the pair can serve as a lookup key. equals
 * and hashCode both look only at source and options, never owner. When the source is a d5.k_2
 * request, both go field by field instead of using the request's own equality.
 */
package app.compose.image

internal class RequestKey(
    val source: Any?,
    val owner: CellScope,
    val options: S4.f_2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestKey) {
            return false
        }
        val otherKey = other
        return requestsAreEqual(source, otherKey.source) && options == otherKey.options
    }

    override fun hashCode(): Int {
        val request = source
        // Request sources are hashed from a chosen set of their fields rather than the request's
        // own hashCode; the nullable e and f add 0 when null.
        val sourceHash = if (request is d5.k_2) {
            var result = request.a.hashCode()
            result = 31 * result + request.b.hashCode()
            result = 31 * 31 * result + (request.e?.hashCode() ?: 0)
            result = 31 * result + (request.f?.hashCode() ?: 0)
            result = 31 * result + request.g.hashCode()
            result = 31 * 31 * result + request.j.hashCode()
            result = 31 * result + request.l.hashCode()
            result = 31 * result + request.n.hashCode()
            result = 31 * result + request.o.hashCode()
            result = 31 * result + request.p.hashCode()
            result = 31 * result + request.q.hashCode()
            result = 31 * result + request.r.hashCode()
            result = 31 * result + request.s.hashCode()
            result = 31 * result + request.t.hashCode()
            result = 31 * result + request.z.hashCode()
            result = 31 * result + request.A.hashCode()
            result = 31 * result + request.h.hashCode()
            31 * result + request.B.a.hashCode()
        } else {
            // Any other source uses its own hashCode, and a null source counts as 0.
            source?.hashCode() ?: 0
        }
        // Example: a null source gives sourceHash 0, so the key hash is just options.hashCode().
        return 31 * sourceHash + options.hashCode()
    }

    // Two requests count as equal when the fields compared below match; anything else uses ==.
    private fun requestsAreEqual(a: Any?, b: Any?): Boolean {
        // The same reference, including both being null, is equal at once.
        if (a === b) return true
        // If either side is not a request, plain == decides; for example, two equal strings match.
        if (a !is d5.k_2 || b !is d5.k_2) return a == b
        return a.a == b.a &&
            a.b == b.b &&
            a.e == b.e &&
            a.f == b.f &&
            a.g === b.g &&
            a.j == b.j &&
            a.l == b.l &&
            a.n == b.n &&
            a.o == b.o &&
            a.p == b.p &&
            a.q == b.q &&
            a.r === b.r &&
            a.s === b.s &&
            a.t === b.t &&
            a.z == b.z &&
            app.core3.A === b.A &&
            a.h === b.h &&
            app.core3.B == b.B
    }
}
