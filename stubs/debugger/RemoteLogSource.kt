/*
 * Stand-in (MoEngage core, not served): what asked for a remote-log sync. REMOTE_CONFIG (ordinal
 * 0) starts logging when the instance's remote config enables it; SDK_DEBUGGER (ordinal 1) brings
 * logging in line with the remote config (order worked out from DispatchRunnable kind 2).
 */
package debugger

enum class RemoteLogSource { REMOTE_CONFIG, SDK_DEBUGGER }
