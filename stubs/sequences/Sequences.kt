/*
 * Sequence steps in the call form of app/helpers/AppHelpers.findNonGenericClass (kotlin.sequences'
 * generateSequence, map and toList).
 */
package sequences

object SequenceBuilders {
    /** seed, then next of each element until next gives null. */
    @JvmStatic
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}

object SequenceOps {
    @JvmStatic
    fun <T, R> map(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)

    @JvmStatic
    fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()
}
