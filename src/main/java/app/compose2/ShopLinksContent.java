/*
 * Java access to the shop links row (ShopLinks in ShopLinksContent.kt, class ShopLinksContentKt) under
 * the name the decompiled lambda group ComposeSwitchLambda (mode 0) calls it by, arguments in the same order.
 */
package app.compose2;

import androidx.compose.runtime.Composer;

import com.dorravex.model.theme.shop.ShopLinkTheme;

import java.util.List;

import linking.ButtonLinker;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ShopLinksContent {
    private ShopLinksContent() {
    }

    public static void ShopLinks(List shopLinksList, ShopLinkTheme theme, ButtonLinker buttonLinker, int index,
            Composer composer, int changed) {
        ShopLinksContentKt.ShopLinks(shopLinksList, theme, buttonLinker, index, composer, changed);
    }
}
