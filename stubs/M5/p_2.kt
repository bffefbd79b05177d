/*
 * `M5.p_2`: the base class app.model.ModelFactory (code 15) builds a PolymorphicSerializer for.
 * Which class R8 renamed to it is in no file of the tree; a field typed Any is the plainest
 * consistent reading (a guess).
 */
package M5

typealias p_2 = Any
