/*
 * Stand-in (unidentified minified SDK type in package Nb, which holds Usercentrics SDK classes per
 * obfuscated-names.md; the SDK is not served): the event DelegatingAdapter.p forwards. No member
 * is called.
 */
package Nb

interface s
