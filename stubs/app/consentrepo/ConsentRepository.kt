/* Stand-in (Usercentrics SDK): the TCF encoder step the consent model is prepared by (type only). */
package app.consentrepo

interface ConsentRepository
