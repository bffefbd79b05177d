/*
 * Stand-in (MoEngage core, not served): the remote configuration's log settings: the level and
 * whether logs are sent.
 */
package remotelog

class RemoteLogConfig(@JvmField val level: Int, @JvmField val isEnabled: Boolean)
