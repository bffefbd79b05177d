/* The module type DispatchAdapter.apply (type 1) names by class: the tree's assembly.Module. */
package modules

typealias Module = assembly.Module
