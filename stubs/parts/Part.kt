/* One part of an assembly. */
package parts

interface Part
