/*
 * Stand-in (Usercentrics SDK): the consent mediation service the mediation context hands on.
 */
package manager

class ConsentManager
