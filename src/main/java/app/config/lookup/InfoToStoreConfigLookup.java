/*
 * Turns an integer id into one of thirty no-argument static calls and runs it whenever invoke() is
 * made, so a single Kotlin Function0 class can stand in for many zero-argument functions. Ids 0 to
 * 2 finish the InfoConfig calls begun in ChatToInfoConfigLookup and InfoConfigLookup, and the rest
 * walk the model classes from LiveShoppingService through StatefulPayloadType, with Store taking
 * the default. Several classes contribute more than one id, so each id names a class and a method
 * together.
 */
package app.config.lookup;

import com.dorravex.model.config.InfoConfig;
import com.dorravex.model.config.LiveShoppingService;
import com.dorravex.model.config.LoyaltyInfo;
import com.dorravex.model.config.MarketsConfig;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.config.ModuleType;
import com.dorravex.model.config.OnBoardNavigation;
import com.dorravex.model.config.OnboardingTheme;
import com.dorravex.model.config.OverrideString;
import com.dorravex.model.config.PdpWebViewConfig;
import com.dorravex.model.config.ProductCellTagConfig;
import com.dorravex.model.config.ProductConditionConfig;
import com.dorravex.model.config.ProductConditionType;
import com.dorravex.model.config.RecommendationTypes;
import com.dorravex.model.config.RemoteFont;
import com.dorravex.model.config.ShopMenu;
import com.dorravex.model.config.SizeGuideService;
import com.dorravex.model.config.SlotType;
import com.dorravex.model.config.StatefulPayload;
import com.dorravex.model.config.StatefulPayloadType;
import com.dorravex.model.config.Store;

import kotlin.jvm.functions.Function0;

public final class InfoToStoreConfigLookup implements Function0 {
    public final int id;

    /**
     * Accepts any int; the id is not checked against the 0 to 28 range that has explicit cases.
     */
    public InfoToStoreConfigLookup(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call repeats the static lookup, so any sharing of results depends on those methods
        // rather than on this object.
        switch (id) {
            case 0:
                return InfoConfig.M();
            case 1:
                return InfoConfig.p();
            case 2:
                return InfoConfig.V();
            case 3:
                return LiveShoppingService.a();
            case 4:
                return LoyaltyInfo.b();
            case 5:
                return LoyaltyInfo.a();
            case 6:
                return LoyaltyInfo.c();
            case 7:
                return MarketsConfig.a();
            // ModuleConfig takes five consecutive ids, 8 to 12, calling e, d, c, b, a in that
            // order, so id 8 maps to ModuleConfig.e() and id 12 to ModuleConfig.a().
            case 8:
                return ModuleConfig.e();
            case 9:
                return ModuleConfig.d();
            case 10:
                return ModuleConfig.c();
            case 11:
                return ModuleConfig.b();
            case 12:
                return ModuleConfig.a();
            case 13:
                return ModuleType.a();
            case 14:
                return OnBoardNavigation.a();
            case 15:
                return OnboardingTheme.a();
            case 16:
                return OverrideString.a();
            case 17:
                return PdpWebViewConfig.a();
            case 18:
                return ProductCellTagConfig.a();
            case 19:
                return ProductConditionConfig.a();
            case 20:
                return ProductConditionType.a();
            case 21:
                return RecommendationTypes.a();
            case 22:
                return RemoteFont.a();
            case 23:
                return ShopMenu.a();
            case 24:
                return ShopMenu.b();
            case 25:
                return SizeGuideService.a();
            case 26:
                return SlotType.a();
            case 27:
                return StatefulPayload.a();
            case 28:
                return StatefulPayloadType.a();
            // Reached by id 29 and by any other value outside 0 to 28, such as -5.
            default:
                return Store.a();
        }
    }
}
