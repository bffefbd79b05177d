/*
 * Bridge (Channel.io's bundled Gson under its minified names): n_2 is Gson, F_2 is TypeAdapter;
 * h is whether the Gson reads leniently (its strictness is LENIENT; Gson keeps it package-private).
 */
package io.channel.com.google.gson

import privateaccess.readPrivateField

typealias n_2 = com.google.gson.Gson
typealias F_2<T> = com.google.gson.TypeAdapter<T>

val com.google.gson.Gson.h: Boolean
    get() = readPrivateField(com.google.gson.Gson::class.java, this, "strictness") == com.google.gson.Strictness.LENIENT
