/*
 * The activity that owns the app's bars and bottom tabs (MainActivity); fragments keep a reference
 * to it when they attach and adjust its system bars and tab bar.
 */
package app.navigation2

interface AppUiController
