/*
 * Four-argument image callback for product cells. It takes a modifier, an image URL, a composer
 * and an Integer, and draws the URL with ImageComposablesKt.RemoteImage using the theme's
 * ImageTheme. Every branch runs the same preamble: it turns the Integer into flag bits, adds bits
 * for the modifier and URL, and returns early through S when P rejects the flags. $kind then
 * chooses how the modifier is shaped: sized and padded from the theme, passed through d_2.e with
 * 1.0f, or left as given.
 */
package app.productcell4;

import com.dorravex.model.theme.base.ImageTheme;
import com.dorravex.model.theme.base.Padding;
import com.dorravex.model.theme.plp.ProductCellTheme;

import app.compose.screens.ImageComposablesKt;
import app.product.cell.ProductCellImageSizer;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import modifiers.BorderModifiers;

import androidx.compose.runtime.Composer;

import spacing.ModifierExtensions;

import androidx.compose.ui.Modifier;

public final class ProductImageContent implements Function4 {
    public final int $kind;
    public final ProductCellTheme $theme;

    public ProductImageContent(final ProductCellTheme productCellTheme, final int n) {
        // $kind values 0, 1 and 2 select the sized, d_2.e and plain variants. Any other value
        // repeats the plain variant of 2.
        this.$kind = n;
        this.$theme = productCellTheme;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.$kind) {
            case 0: {
                final Modifier modifier2 = (Modifier)o;
                final String s = (String)o2;
                final Composer composer = (Composer)o3;
                // The flag int comes from io.sentry.d_2.b, given the raw Integer plus both
                // arguments paired with their names imageModifier and imageUrl.
                final int intValue = io.sentry.d_2.b((Integer)o4, modifier2, "imageModifier", s, "imageUrl");
                // Mark which parameters changed for recomposition.
                int intValue3;
                // Bits 0x6 track the modifier and bits 0x30 the URL. When the caller left a pair
                // at 0, g decides it, giving 4 or 2 for the modifier and 32 or 16 for the URL.
                // Example: with flags 0, g(modifier) true and g(url) false, the result is 4 | 16 =
                // 20.
                if ((intValue & 0x6) == 0x0) {
                    intValue3 = (composer.changed(modifier2) ? 4 : 2) | intValue;
                }
                else {
                    intValue3 = intValue;
                }
                if ((intValue & 0x30) == 0x0) {
                    intValue3 |= composer.changed(s) ? 32 : 16;
                }
                final Composer composerImpl = composer;
                // With 20, the value 20 & 0x93 is 0x10, not 0x92, so P gets true as its second
                // argument. 0x80 is never set in this method, so 0x92 can only arise when the
                // caller's flags already carry 0x80.
                if (!composerImpl.shouldExecute((intValue3 & 0x93) != 0x92, intValue3 & 0x1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final ProductCellTheme $theme = this.$theme;
                Integer n = null;
                // Height is looked up with a null check at every level. No theme, no image or no
                // height all give null, which passes false to BorderModifiers.conditional.
                findHeight: {
                    if ($theme != null) {
                        final ImageTheme image = $theme.getImage();
                        if (image != null) {
                            n = image.getHeight();
                            break findHeight;
                        }
                    }
                    n = null;
                }
                final Modifier sizedModifier = BorderModifiers.conditional(modifier2, n != null, null, new ProductCellImageSizer($theme, 4));
                Integer n2 = null;
                findHeight2: {
                    if ($theme != null) {
                        final ImageTheme image2 = $theme.getImage();
                        if (image2 != null) {
                            n2 = image2.getHeight();
                            break findHeight2;
                        }
                    }
                    n2 = null;
                }
                // The second sizer, ProductCellImageSizer variant 5, is keyed on the same height
                // check as variant 4, so both are requested or neither is. It wraps the first
                // result.
                final Modifier sizedModifier2 = BorderModifiers.conditional(sizedModifier, n2 != null, null, new ProductCellImageSizer($theme, 5));
                Padding padding = null;
                findPadding: {
                    if ($theme != null) {
                        final ImageTheme image3 = $theme.getImage();
                        if (image3 != null) {
                            padding = image3.getPadding();
                            break findPadding;
                        }
                    }
                    padding = null;
                }
                // Only the URL bits (0x70) are forwarded, because the modifier given to
                // RemoteImage is built here and is not the caller's. Padding may be null when the
                // theme has none.
                ImageComposablesKt.RemoteImage(ModifierExtensions.withPadding(sizedModifier2, padding), s, null, $theme != null ? $theme.getImage() : null, false, false, null, null, false, null, null, null, composerImpl, intValue3 & 0x70, 0, 4084);
                break;
            }
            case 1: {
                final Modifier modifier3 = (Modifier)o;
                final String s2 = (String)o2;
                final Composer composer2 = (Composer)o3;
                final int intValue4 = io.sentry.d_2.b((Integer)o4, modifier3, "imageModifier", s2, "imageUrl");
                int n3;
                if ((intValue4 & 0x6) == 0x0) {
                    n3 = (composer2.changed(modifier3) ? 4 : 2) | intValue4;
                }
                else {
                    n3 = intValue4;
                }
                if ((intValue4 & 0x30) == 0x0) {
                    n3 |= composer2.changed(s2) ? 32 : 16;
                }
                final Composer composerImpl2 = composer2;
                if (!composerImpl2.shouldExecute((n3 & 0x93) != 0x92, n3 & 0x1)) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Variant 1 ignores the theme's height and padding and takes only its ImageTheme.
                // A null theme passes a null ImageTheme.
                final Modifier filledModifier = androidx.compose.foundation.layout.d_2.e(modifier3, 1.0f);
                final ProductCellTheme $theme2 = this.$theme;
                ImageTheme image4;
                if ($theme2 != null) {
                    image4 = $theme2.getImage();
                }
                else {
                    image4 = null;
                }
                ImageComposablesKt.RemoteImage(filledModifier, s2, null, image4, false, false, null, null, false, null, null, null, composerImpl2, n3 & 0x70, 0, 4084);
                break;
            }
            case 2: {
                final Modifier modifier4 = (Modifier)o;
                final String s3 = (String)o2;
                final Composer composer3 = (Composer)o3;
                final int intValue5 = io.sentry.d_2.b((Integer)o4, modifier4, "imageModifier", s3, "imageUrl");
                int n4;
                if ((intValue5 & 0x6) == 0x0) {
                    n4 = (composer3.changed(modifier4) ? 4 : 2) | intValue5;
                }
                else {
                    n4 = intValue5;
                }
                if ((intValue5 & 0x30) == 0x0) {
                    n4 |= composer3.changed(s3) ? 32 : 16;
                }
                final Composer composerImpl3 = composer3;
                if (!composerImpl3.shouldExecute((n4 & 0x93) != 0x92, n4 & 0x1)) {
                    composerImpl3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final ProductCellTheme $theme3 = this.$theme;
                // Here the caller's modifier is passed unchanged, so 0x7E keeps the modifier bits
                // 0x6 as well as the URL bits 0x70.
                ImageComposablesKt.RemoteImage(modifier4, s3, null, $theme3 != null ? $theme3.getImage() : null, false, false, null, null, false, null, null, null, composerImpl3, n4 & 0x7E, 0, 4084);
                break;
            }
            default: {
                final Modifier modifier5 = (Modifier)o;
                final String s4 = (String)o2;
                final Composer composer4 = (Composer)o3;
                final int intValue6 = io.sentry.d_2.b((Integer)o4, modifier5, "imageModifier", s4, "imageUrl");
                int n5;
                if ((intValue6 & 0x6) == 0x0) {
                    n5 = (composer4.changed(modifier5) ? 4 : 2) | intValue6;
                }
                else {
                    n5 = intValue6;
                }
                if ((intValue6 & 0x30) == 0x0) {
                    n5 |= composer4.changed(s4) ? 32 : 16;
                }
                final Composer composerImpl4 = composer4;
                if (!composerImpl4.shouldExecute((n5 & 0x93) != 0x92, n5 & 0x1)) {
                    composerImpl4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final ProductCellTheme $theme4 = this.$theme;
                // Reached for every $kind other than 0, 1 and 2, including negative values, with
                // the same call as variant 2.
                ImageComposablesKt.RemoteImage(modifier5, s4, null, $theme4 != null ? $theme4.getImage() : null, false, false, null, null, false, null, null, null, composerImpl4, n5 & 0x7E, 0, 4084);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
