/* Stand-in (Usercentrics SDK): the predefined UI's application object; the UI bundle only holds it. */
package application

class UiApplication
