/* Stand-in (Picasso, not served; minified name): where an image was loaded from. */
package Lb

enum class A_2 { MEMORY, DISK, NETWORK }
