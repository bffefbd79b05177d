/*
 * Exposes one shared static value, built once when this class first loads.
 */
package shared;

import Vn.m;
import Vn.w_2;

public abstract class AppScope
{
   public static final w_2 defaultScope = m.b(IntHolder.INSTANCE);
}
