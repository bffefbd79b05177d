/*
 * The argument of DefaultValueSupplier's second constructor, which ignores it and fixes kind 21
 * (Boolean.FALSE). Nothing else in the tree names this type and no member of it is used, so it is
 * written as a bare marker type (a guess at its role).
 */
package defaults;

public interface DefaultsScope {
}
