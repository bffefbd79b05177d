/*
 * Stand-in (one role of the R8-merged Z2.MultiTargetHandler whose library could not be told from
 * the tree): the input a ResultFactory builds a Result from; it carries nothing the callers read.
 */
package Fa

class Source
