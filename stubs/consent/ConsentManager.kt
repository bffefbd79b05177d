/* Stand-in (Usercentrics SDK): the consent manager the predefined UI holder hands the layers; no member is called here. */
package consent

class ConsentManager
