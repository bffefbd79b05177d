/*
 * Stand-in (Usercentrics SDK): the API of the languages a setting is translated into.
 */
package app.language

class LanguageApi
