/* Stand-in (Usercentrics SDK): finds the SDK's optional classes; the UI storage config only holds it. */
package locator

class ClassLocator
