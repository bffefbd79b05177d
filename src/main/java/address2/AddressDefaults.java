/*
 * Holds shared defaults: two zero int constants and one v0.c_2 built once when the class loads,
 * from ComposeLambdas(12).
 */
package address2;

import app.ui.modules.ComposeLambdas;

public abstract class AddressDefaults {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final v0.c_2 DEFAULT_CONTENT;

    static {
        ComposeLambdas composeLambdas = new ComposeLambdas(12);
        DEFAULT_CONTENT = new v0.c_2(composeLambdas, false, -1780286850);
    }

}
