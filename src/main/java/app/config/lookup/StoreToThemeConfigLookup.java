/*
 * Binds an integer id, fixed at construction, to one of thirty no-argument static calls on the
 * store, tab bar and ThemeConfig model classes, and repeats that call every time invoke() runs.
 * Implementing Kotlin's Function0 lets an instance be passed wherever a zero-argument function
 * returning a value is expected.
 */
package app.config.lookup;

import com.dorravex.model.config.StorePasswordConfig;
import com.dorravex.model.config.StoreStockConfig;
import com.dorravex.model.config.TabBarItemConfig;
import com.dorravex.model.config.TabBarItemType;
import com.dorravex.model.config.TabIndicatorStyle;
import com.dorravex.model.config.TabItemIndicator;
import com.dorravex.model.config.ThemeConfig;

import kotlin.jvm.functions.Function0;

public final class StoreToThemeConfigLookup implements Function0 {
    /**
     * Decides the branch in invoke(); only 0 to 28 have dedicated cases.
     */
    public final int id;

    public StoreToThemeConfigLookup(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (id) {
            case 0:
                return StorePasswordConfig.a();
            case 1:
                return StoreStockConfig.a();
            case 2:
                // TabBarItemConfig spans ids 2 to 4 with methods a, c, b, so id 3 calls c() rather
                // than b().
                return TabBarItemConfig.a();
            case 3:
                return TabBarItemConfig.c();
            case 4:
                return TabBarItemConfig.b();
            case 5:
                return TabBarItemType.a();
            case 6:
                return TabIndicatorStyle.a();
            case 7:
                return TabItemIndicator.a();
            case 8:
                // ThemeConfig runs from id 8 through the default; ThemeToCustomFieldLookup covers
                // the other ThemeConfig methods, with no method called from both classes.
                return ThemeConfig.H();
            case 9:
                return ThemeConfig.w();
            case 10:
                return ThemeConfig.t();
            case 11:
                return ThemeConfig.z();
            case 12:
                return ThemeConfig.G();
            case 13:
                return ThemeConfig.x();
            case 14:
                return ThemeConfig.D();
            case 15:
                return ThemeConfig.B();
            case 16:
                return ThemeConfig.L();
            case 17:
                return ThemeConfig.i();
            case 18:
                return ThemeConfig.b();
            case 19:
                return ThemeConfig.I();
            case 20:
                return ThemeConfig.g();
            case 21:
                return ThemeConfig.p();
            case 22:
                return ThemeConfig.C();
            case 23:
                return ThemeConfig.J();
            case 24:
                return ThemeConfig.m();
            case 25:
                return ThemeConfig.n();
            case 26:
                return ThemeConfig.A();
            case 27:
                return ThemeConfig.K();
            case 28:
                return ThemeConfig.s();
            // Handles id 29 and every out-of-range value alike, returning ThemeConfig.h().
            default:
                return ThemeConfig.h();
        }
    }
}
