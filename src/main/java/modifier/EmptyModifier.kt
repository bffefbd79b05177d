/* The empty Modifier under the name the decompiled code uses (ui.EmptyModifier). */
package modifier

typealias EmptyModifier = ui.EmptyModifier
