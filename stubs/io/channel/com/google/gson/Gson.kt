/*
 * Stand-in names (Channel.io SDK, which bundles its own copy of Gson under this package): the
 * bundled Gson is Gson.
 */
package io.channel.com.google.gson

typealias Gson = com.google.gson.Gson
typealias JsonIOException = com.google.gson.JsonIOException
typealias TypeAdapter<T> = com.google.gson.TypeAdapter<T>
