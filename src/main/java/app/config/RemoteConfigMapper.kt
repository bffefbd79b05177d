/* The loaded remote (info and theme) configuration, under the name the contact actions read it by. */
package app.config

typealias RemoteConfigMapper = VennConfig
