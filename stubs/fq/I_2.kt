/* Bridge (okio, minified name): Source. */
package fq

typealias I_2 = okio.Source
