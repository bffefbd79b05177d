/* Stand-in (unidentified minified library interface; only DelegatingAdapter implements it and nothing calls it through this type). No member could be tied to it. */
package Nq

interface d_2
