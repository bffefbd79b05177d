/*
 * Bridge (Kotlin stdlib): the R8 names of two CollectionsKt functions in the extension form
 * app.product.cell's ProductCellContent2 calls them (Kotlin source cannot import the stdlib's
 * facade members by their R8 names): `n0` = filterNotNull, `v0` = take.
 */
package app.support3.stdlib

/** filterNotNull() */
fun <T : Any> Iterable<T?>.n0(): List<T> = filterNotNull()

/** take(n) */
fun <T> Iterable<T>.v0(n: Int): List<T> = take(n)
