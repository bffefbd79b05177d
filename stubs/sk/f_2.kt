/*
 * Stand-in (subtitle cue with its time window, minified name): d = start time, e = end time (us),
 * then text, line and position as U5.s0_2.
 */
package sk

import U5.s0_2

class f_2(val d: Long, val e: Long, text: CharSequence?, line: Float, position: Float) : s0_2(text, line, position)
