/*
 * Stand-in (an R8-merged class under a minified name, obfuscated-names.md section 28: built as
 * c_2(captured, kind)): DelegatingAdapter.getKeysetHandle builds kind 21 around a Tink keyset, and
 * consent/ui/DispatchLambda reads the captured value b of another kind. Only the constructor and b
 * are used; what each kind does is not known from the tree.
 */
package t5

class c_2(@JvmField val b: Any?, @JvmField val kind: Int)
