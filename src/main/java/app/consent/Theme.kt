/*
 * The picker's theme (app.chat pickers): only its accent colour is read, as the search field's
 * cursor colour; packed Color value as the compiled callers pass it on.
 */
package app.consent

class Theme(@JvmField val accentColor: Long)
