/*
 * Holds shared defaults: two zero int constants and one v0.c_2 built once when the class loads,
 * from ComposeLambdas(12).
 */
package address2;

import app.ui.modules.ComposeLambdas;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AddressDefaults {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final ComposableLambdaImpl DEFAULT_CONTENT;

    static {
        ComposeLambdas composeLambdas = new ComposeLambdas(12);
        DEFAULT_CONTENT = new ComposableLambdaImpl(-1780286850, false, composeLambdas);
    }

}
