/*
 * Bridge (Kotlin stdlib, minified name; obfuscated-names.md): `Vn.w_2` = kotlin.Lazy. Java files
 * (app.lazy.holders.ParserHolder, SerializerHolder, shared.AppScope) type their lazy statics with
 * it and cannot see a typealias, so it is a Java-visible Lazy; Vn.m.b makes its instances.
 */
package Vn

interface w_2<T> : Lazy<T>
