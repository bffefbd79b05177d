/* Stand-in (CameraX, not on the class path): the use case whose configuration builder sets it as target class (no member is read). */
package support

class DatabaseSupport
