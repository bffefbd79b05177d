/* Bridge (media3 exoplayer, minified name): a renderer configuration. */
package Pj

typealias B_2 = androidx.media3.exoplayer.RendererConfiguration
