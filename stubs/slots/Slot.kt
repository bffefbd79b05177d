/*
 * Stand-in (a library-internal element type kept only as the element type of a per-item array of
 * an R8-merged class; nothing reads its members).
 */
package slots

class Slot
