/*
 * Stand-in (Usercentrics SDK): the state of a running consent SDK: the timer holder of its
 * session, made on first use.
 */
package app.consent2

import app.lifecycle2.TimerHolder

class ConsentStateHolder(@JvmField val timerHolder: Lazy<TimerHolder>)
