/*
 * Bridge (Channel.io's bundled Gson under its minified names): n_2 is Gson, F_2 is TypeAdapter;
 * h is whether the Gson reads leniently (its strictness is LENIENT; Gson keeps it package-private).
 */
package io.channel.com.google.gson

typealias n_2 = com.google.gson.Gson
typealias F_2<T> = com.google.gson.TypeAdapter<T>

val com.google.gson.Gson.h: Boolean
    get() = com.google.gson.Gson::class.java.getDeclaredField("strictness").also { it.isAccessible = true }
        .get(this) == com.google.gson.Strictness.LENIENT
