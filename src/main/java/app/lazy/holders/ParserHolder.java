/*
 * Holds one static w_2, built at class load from IntHolder.parserInitializer.
 */
package app.lazy.holders;

import Vn.m;
import Vn.w_2;

public abstract class ParserHolder {
    public static final w_2 parser = m.b(IntHolder.parserInitializer);
}
