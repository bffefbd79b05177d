/* A configuration source and the listener told about it (SwitchLambda kind 0); written from that caller. */
package config

interface ConfigSource

interface ConfigListener

