/* Bridge (Compose foundation layout, minified name): ColumnScope (the receiver of a dropdown menu's content). */
package P

typealias B_2 = androidx.compose.foundation.layout.ColumnScope
