/*
 * What app.mapping.Mapper turns a MessengerIpcClient into. Mapper is its only user and reads no
 * member of it, so it is written as a bare type (what the value held is not in the tree).
 */
package app.mapped;

public interface MappedValue {
}
