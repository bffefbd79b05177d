/* Stand-in (Usercentrics SDK): the languages a consent layer offers and the selected one. */
package consent

class LanguageSettings(val languages: List<Language>, val selected: Language) {
    class Language(val isoCode: String, val fullName: String)
}
