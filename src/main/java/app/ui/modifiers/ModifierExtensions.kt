/* The theme padding modifier under the name the loyalty content calls (modifiers.PaddingModifiers). */
package app.ui.modifiers

typealias ModifierExtensions = modifiers.PaddingModifiers
