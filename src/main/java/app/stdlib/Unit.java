/*
 * Bridge (Kotlin stdlib, R8 name): decompiled Java reads kotlin.Unit's instance under its minified
 * field name `Unit.a`; this class stands under that name (import it instead of kotlin.Unit).
 */
package app.stdlib;

public final class Unit {
    /** kotlin.Unit.INSTANCE */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
