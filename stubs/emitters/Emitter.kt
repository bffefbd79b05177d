/*
 * Stand-in (a library-internal emitter, R8-merged into the tree's start-up task): an emitter hands
 * a value to a target; the channel emitter delivers it to the target's receive.
 */
package emitters

interface Emitter

fun interface EmitTarget {
    fun receive(value: Any?)
}

class ChannelEmitter : Emitter {
    fun deliver(target: EmitTarget, value: Any?) {
        target.receive(value)
    }
}
