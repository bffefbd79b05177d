/*
 * Maps an integer id to one of thirty no-argument producers and runs it on each invoke(), so one
 * Kotlin Function0 class can stand in for many zero-argument functions. Ids 0 to 20 and 23 through
 * the default call static methods on the theme, consent, tab badge, visibility, web view, account
 * and text-field model classes, while ids 21 and 22 build their results inline from
 * OrderFooterType.
 */
package app.config.lookup;

import app.serial.ElementListSerializer;
import app.serial.EnumSerializers;

import com.dorravex.model.config.ThemeConfig;
import com.dorravex.model.config.UsercentricsConfig;
import com.dorravex.model.config.UsercentricsTemplate;
import com.dorravex.model.config.VennTabBarItemBadge;
import com.dorravex.model.config.VisibilityCondition;
import com.dorravex.model.config.WebViewConfig;
import com.dorravex.model.theme.account.AccountThemeHeader;
import com.dorravex.model.theme.account.ProfileLinkHeader;
import com.dorravex.model.theme.base.AvailableTextFields;
import com.dorravex.model.theme.base.ClearButtonTheme;
import com.dorravex.model.theme.base.ClearMode;
import com.dorravex.model.theme.base.CustomField;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import com.dorravex.model.theme.orders.OrderFooterType;

public final class ThemeToCustomFieldLookup implements Function0 {
    /**
     * Fixed at construction and not range-checked; ids outside 0 to 28 reach CustomField.a().
     */
    public final int id;

    public ThemeToCustomFieldLookup(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (id) {
            case 0:
                return ThemeConfig.y();
            case 1:
                return ThemeConfig.E();
            case 2:
                return ThemeConfig.u();
            case 3:
                return ThemeConfig.e();
            case 4:
                return ThemeConfig.o();
            case 5:
                return ThemeConfig.c();
            case 6:
                return ThemeConfig.F();
            case 7:
                return ThemeConfig.f();
            case 8:
                return ThemeConfig.d();
            case 9:
                return ThemeConfig.q();
            case 10:
                return ThemeConfig.j();
            case 11:
                return ThemeConfig.l();
            case 12:
                return ThemeConfig.v();
            case 13:
                return ThemeConfig.a();
            case 14:
                return ThemeConfig.k();
            case 15:
                return ThemeConfig.r();
            case 16:
                return UsercentricsConfig.a();
            case 17:
                return UsercentricsTemplate.a();
            case 18:
                return VennTabBarItemBadge.a();
            case 19:
                return VisibilityCondition.a();
            case 20:
                return WebViewConfig.a();
            case 21:
                // Unlike the static calls, this allocates a new ElementListSerializer on every
                // invoke(), wrapping the serializer obtained from OrderFooterType's companion.
                return new ElementListSerializer(OrderFooterType.Companion.serializer(), 0);
            case 22:
                // Builds a fresh result on each call from the nine names, the enum's values()
                // array, which Java copies anew on every call, and nine null annotation entries;
                // the name and annotation arrays both hold nine entries, one per position.
                return EnumSerializers.createEnumSerializer("OrderFooterType", OrderFooterType.values(), new String[]{"discount", "shipping", "subtotal", "total", "paymentStatus", "fulfillmentStatus", "orderPlaced", "return", "tax"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            case 23:
                return AccountThemeHeader.b();
            case 24:
                return AccountThemeHeader.a();
            case 25:
                return ProfileLinkHeader.a();
            case 26:
                return AvailableTextFields.a();
            case 27:
                return ClearButtonTheme.a();
            case 28:
                return ClearMode.a();
            // Any id other than 0 to 28, including 29, -1 or Integer.MAX_VALUE, ends here.
            default:
                return CustomField.a();
        }
    }
}
