/*
 * Stand-in (Usercentrics SDK, under the name the layer models use): the labels of the consent
 * layers' buttons.
 */
package consent.labels

class ConsentManager(val acceptAll: String = "Accept all", val denyAll: String = "Deny all", val save: String = "Save")
