/*
 * Maps an integer id fixed at construction to one of thirty no-argument static InfoConfig calls
 * and runs that call each time invoke() is made, letting one Function0 class serve as many
 * distinct zero-argument functions. The InfoConfig calls are split between this class,
 * ChatToInfoConfigLookup and InfoToStoreConfigLookup, with no method name used in more than one of
 * them.
 */
package app.config.lookup;

import com.dorravex.model.config.InfoConfig;

import kotlin.jvm.functions.Function0;

public final class InfoConfigLookup implements Function0 {
    /**
     * Public and final, read by invoke() on every call.
     */
    public final int id;

    public InfoConfigLookup(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case order, not method-name order, decides the mapping, so renumbering a case changes
        // what every instance built with that id returns; ids outside 0 to 28 all land on
        // InfoConfig.R().
        switch (id) {
            case 0:
                return InfoConfig.c();
            case 1:
                return InfoConfig.u();
            case 2:
                return InfoConfig.k();
            case 3:
                return InfoConfig.J();
            case 4:
                return InfoConfig.e();
            case 5:
                return InfoConfig.t();
            case 6:
                return InfoConfig.A();
            case 7:
                return InfoConfig.w();
            case 8:
                return InfoConfig.F();
            case 9:
                return InfoConfig.N();
            case 10:
                return InfoConfig.h();
            case 11:
                return InfoConfig.o();
            case 12:
                return InfoConfig.L();
            case 13:
                return InfoConfig.a();
            case 14:
                return InfoConfig.K();
            case 15:
                return InfoConfig.r();
            case 16:
                return InfoConfig.n();
            case 17:
                return InfoConfig.G();
            case 18:
                return InfoConfig.y();
            case 19:
                return InfoConfig.H();
            case 20:
                return InfoConfig.E();
            case 21:
                return InfoConfig.v();
            case 22:
                return InfoConfig.P();
            case 23:
                return InfoConfig.j();
            case 24:
                return InfoConfig.D();
            case 25:
                return InfoConfig.I();
            case 26:
                return InfoConfig.U();
            case 27:
                return InfoConfig.l();
            case 28:
                return InfoConfig.T();
            default:
                return InfoConfig.R();
        }
    }
}
