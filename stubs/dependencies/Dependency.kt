/* A provided dependency. */
package dependencies

interface Dependency
