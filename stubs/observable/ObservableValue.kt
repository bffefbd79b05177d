/*
 * Stand-in (MoEngage SDK): a value that SDK jobs read and replace from several threads; update
 * replaces it.
 */
package observable

class ObservableValue<T>(initial: T) {

    @Volatile
    var value: T = initial
        private set

    fun update(newValue: T) {
        value = newValue
    }
}
