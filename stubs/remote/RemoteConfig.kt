/*
 * Bridge to the MoEngage stand-in: the SDK's remote configuration under the name DispatchRunnable
 * imports.
 */
package remote

typealias RemoteConfig = remoteconfig.RemoteConfig
