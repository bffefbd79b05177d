/*
 * Something that runs one animation, handed out as it is held (the caller casts it to the kind it
 * expects).
 */
package state

interface AnimationHost {
    val animation: Any
}
