/*
 * The support value that Wrapper's kind-7 role keeps: it stands for the source it was derived from.
 */
package selection

class SelectionSupport private constructor(val source: SelectionSource) {

    companion object {
        @JvmStatic
        fun from(source: SelectionSource): SelectionSupport = SelectionSupport(source)
    }
}
