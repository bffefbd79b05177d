/*
 * Draws one product-cell image from a modifier and an image URL, picking one of several layouts by
 * an integer variant fixed at construction. Each call to invoke builds a flag value from checks on
 * its first two arguments and draws only when P on the composer returns true; otherwise it calls S
 * and draws nothing. Every layout multiplies the scope's c() value by the theme's height
 * multiplier, falling back to 1.0f, and passes the result on to ThemedImage or UrlImage. The
 * theme, scope and variant are only read, never changed, so one instance can be invoked any number
 * of times.
 */
package app.product.cell;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import app.compose.screens.ImageComposablesKt;

import com.dorravex.model.theme.base.ImageTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.compose.bridge.BoxScopes;

import W0.i_2;

import androidx.compose.foundation.layout.d_2;

import androidx.compose.ui.Modifier;

/**
 * Serves as the four-argument m callback; the caller supplies the modifier, URL, composer and an
 * Integer flag value in that order.
 */
public final class ProductCellImageContent implements Function4 {
    /* Selects which image layout invoke renders. */
    public final int variant;

    /**
     * Cast to c_2 each time drawing proceeds, in every variant, so a scope of another type fails
     * there with a ClassCastException.
     */
    public final BoxWithConstraintsScope scope;

    /**
     * May be null; every variant then uses a height multiplier of 1.0f and passes a null
     * ImageTheme (or, in variant 7, a null scale).
     */
    public final ProductCellTheme theme;

    /**
     * Takes theme first; the other constructor takes scope first, and both leave the same three
     * fields set.
     */
    public ProductCellImageContent(ProductCellTheme theme, BoxWithConstraintsScope scope, int variant) {
        this.theme = theme;
        this.scope = scope;
        this.variant = variant;
    }

    /**
     * Same state as the other constructor, with only the parameter order swapped.
     */
    public ProductCellImageContent(BoxWithConstraintsScope scope, ProductCellTheme theme, int variant) {
        this.scope = scope;
        this.theme = theme;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ImageTheme.Scale scale;
        // Values 0 to 8 pick a case; any other int, negative ones included, falls to the default
        // layout.
        switch (this.variant) {
            case 0:
                Modifier imageModifier = (Modifier) p0;
                String imageUrl = (String) p1;
                Composer composer = (Composer) p2;
                // Starts the flag value from the incoming Integer, passing both arguments with
                // their labels; the two checks below only add bits this value does not already
                // hold.
                int changed = io.sentry.d_2.b((Integer) p3, imageModifier, "imageModifier", imageUrl, "imageUrl");
                // When neither bit of mask 6 is set, adds 4 if g on the modifier returns true and
                // 2 otherwise; the URL check below does the same with 32 and 16 under mask 48.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(imageModifier) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(imageUrl) ? 32 : 16;
                }
                // Draws only if P returns true for the low bit and for whether the bits under mask
                // 147 differ from 146; a false result takes the S branch and skips both image
                // calls.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    BoxWithConstraintsScope boxScope = this.scope;
                    // Variants 0, 1 and 3 pass the modifier through d_2.t with c() before applying
                    // the height.
                    Modifier sizedModifier = d_2.t(imageModifier, BoxScopes.maxWidth(boxScope));
                    float size = BoxScopes.maxWidth(boxScope);
                    ProductCellTheme productCellTheme = this.theme;
                    Float heightMultiplier;
                    // Height is c() times the multiplier: with c() at 200 and a multiplier of 1.5
                    // the value is 300; with a null theme or null multiplier it stays 200. Only
                    // the URL bits (mask 112) of the flag value are forwarded.
                    ImageComposablesKt.ThemedImage(d_2.g(sizedModifier, size * ((productCellTheme == null || (heightMultiplier = productCellTheme.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier.floatValue())), imageUrl, null, productCellTheme != null ? productCellTheme.getImage() : null, false, false, null, null, false, null, null, null, composer, changed & 112, 0, 4084);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Modifier imageModifier2 = (Modifier) p0;
                String imageUrl2 = (String) p1;
                Composer composer2 = (Composer) p2;
                int changed2 = io.sentry.d_2.b((Integer) p3, imageModifier2, "imageModifier", imageUrl2, "imageUrl");
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(imageModifier2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(imageUrl2) ? 32 : 16;
                }
                if (composer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    ProductCellTheme productCellTheme2 = this.theme;
                    // Same result as variant 0; only the order in which the locals are read
                    // differs.
                    ImageTheme theme = productCellTheme2 != null ? productCellTheme2.getImage() : null;
                    BoxWithConstraintsScope boxScope2 = this.scope;
                    Modifier sizedModifier2 = d_2.t(imageModifier2, BoxScopes.maxWidth(boxScope2));
                    float size2 = BoxScopes.maxWidth(boxScope2);
                    Float heightMultiplier2;
                    ImageComposablesKt.ThemedImage(d_2.g(sizedModifier2, size2 * ((productCellTheme2 == null || (heightMultiplier2 = productCellTheme2.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier2.floatValue())), imageUrl2, null, theme, false, false, null, null, false, null, null, null, composer2, changed2 & 112, 0, 4084);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) p0;
                String imageUrl3 = (String) p1;
                Composer composer3 = (Composer) p2;
                int changed3 = io.sentry.d_2.b((Integer) p3, modifier, "imageModifier", imageUrl3, "imageUrl");
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changed(modifier) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= composer3.changed(imageUrl3) ? 32 : 16;
                }
                if (composer3.shouldExecute((changed3 & 147) != 146, changed3 & 1)) {
                    ProductCellTheme productCellTheme3 = this.theme;
                    ImageTheme it = productCellTheme3 != null ? productCellTheme3.getImage() : null;
                    // Variants 2, 4, 5 and 8 start from d_2.e with 1.0f on the modifier instead of
                    // d_2.t.
                    Modifier fullWidthModifier = d_2.e(modifier, 1.0f);
                    float size3 = BoxScopes.maxWidth(this.scope);
                    Float heightMultiplier3;
                    // UrlImage receives the image theme as its third argument and 248 as its final
                    // int; every boolean it takes here is false.
                    ImageComposablesKt.UrlImage(d_2.g(fullWidthModifier, size3 * ((productCellTheme3 == null || (heightMultiplier3 = productCellTheme3.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier3.floatValue())), imageUrl3, it, false, null, false, null, composer3, changed3 & 112, 248);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Modifier imageModifier3 = (Modifier) p0;
                String imageUrl4 = (String) p1;
                Composer composer4 = (Composer) p2;
                int changed4 = io.sentry.d_2.b((Integer) p3, imageModifier3, "imageModifier", imageUrl4, "imageUrl");
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.changed(imageModifier3) ? 4 : 2;
                }
                if ((changed4 & 48) == 0) {
                    changed4 |= composer4.changed(imageUrl4) ? 32 : 16;
                }
                if (composer4.shouldExecute((changed4 & 147) != 146, changed4 & 1)) {
                    BoxWithConstraintsScope boxScope4 = this.scope;
                    Modifier sizedModifier4 = d_2.t(imageModifier3, BoxScopes.maxWidth(boxScope4));
                    float size4 = BoxScopes.maxWidth(boxScope4);
                    ProductCellTheme productCellTheme4 = this.theme;
                    Float heightMultiplier4;
                    // Identical to variant 0, argument for argument.
                    ImageComposablesKt.ThemedImage(d_2.g(sizedModifier4, size4 * ((productCellTheme4 == null || (heightMultiplier4 = productCellTheme4.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier4.floatValue())), imageUrl4, null, productCellTheme4 != null ? productCellTheme4.getImage() : null, false, false, null, null, false, null, null, null, composer4, changed4 & 112, 0, 4084);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Modifier modifier2 = (Modifier) p0;
                String imageUrl5 = (String) p1;
                Composer composer5 = (Composer) p2;
                int changed5 = io.sentry.d_2.b((Integer) p3, modifier2, "imageModifier", imageUrl5, "imageUrl");
                if ((changed5 & 6) == 0) {
                    changed5 |= composer5.changed(modifier2) ? 4 : 2;
                }
                if ((changed5 & 48) == 0) {
                    changed5 |= composer5.changed(imageUrl5) ? 32 : 16;
                }
                if (composer5.shouldExecute((changed5 & 147) != 146, changed5 & 1)) {
                    ProductCellTheme productCellTheme5 = this.theme;
                    ImageTheme theme2 = productCellTheme5 != null ? productCellTheme5.getImage() : null;
                    Modifier fullWidthModifier2 = d_2.e(modifier2, 1.0f);
                    float size5 = BoxScopes.maxWidth(this.scope);
                    Float heightMultiplier5;
                    // Same call as variant 2, with the ImageTheme read before the modifier is
                    // built.
                    ImageComposablesKt.UrlImage(d_2.g(fullWidthModifier2, size5 * ((productCellTheme5 == null || (heightMultiplier5 = productCellTheme5.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier5.floatValue())), imageUrl5, theme2, false, null, false, null, composer5, changed5 & 112, 248);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Modifier modifier3 = (Modifier) p0;
                String imageUrl6 = (String) p1;
                Composer composer6 = (Composer) p2;
                int changed6 = io.sentry.d_2.b((Integer) p3, modifier3, "imageModifier", imageUrl6, "imageUrl");
                if ((changed6 & 6) == 0) {
                    changed6 |= composer6.changed(modifier3) ? 4 : 2;
                }
                if ((changed6 & 48) == 0) {
                    changed6 |= composer6.changed(imageUrl6) ? 32 : 16;
                }
                if (composer6.shouldExecute((changed6 & 147) != 146, changed6 & 1)) {
                    ProductCellTheme productCellTheme6 = this.theme;
                    ImageTheme it2 = productCellTheme6 != null ? productCellTheme6.getImage() : null;
                    Modifier fullWidthModifier3 = d_2.e(modifier3, 1.0f);
                    float size6 = BoxScopes.maxWidth(this.scope);
                    Float heightMultiplier6;
                    // Again the same as variant 2; variants 2, 4 and 5 differ only in local names.
                    ImageComposablesKt.UrlImage(d_2.g(fullWidthModifier3, size6 * ((productCellTheme6 == null || (heightMultiplier6 = productCellTheme6.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier6.floatValue())), imageUrl6, it2, false, null, false, null, composer6, changed6 & 112, 248);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Modifier modifier4 = (Modifier) p0;
                String imageUrl7 = (String) p1;
                Composer composer7 = (Composer) p2;
                int changed7 = io.sentry.d_2.b((Integer) p3, modifier4, "imageModifier", imageUrl7, "imageUrl");
                if ((changed7 & 6) == 0) {
                    changed7 |= composer7.changed(modifier4) ? 4 : 2;
                }
                if ((changed7 & 48) == 0) {
                    changed7 |= composer7.changed(imageUrl7) ? 32 : 16;
                }
                if (composer7.shouldExecute((changed7 & 147) != 146, changed7 & 1)) {
                    Modifier fullWidthModifier4 = d_2.e(modifier4, 1.0f);
                    float size7 = BoxScopes.maxWidth(this.scope);
                    ProductCellTheme productCellTheme7 = this.theme;
                    Float heightMultiplier7;
                    // Unlike variants 2, 4 and 5, the sixth argument is true exactly when the
                    // theme or its multiplier is null, and the final int is 216 instead of 248.
                    ImageComposablesKt.UrlImage(d_2.g(fullWidthModifier4, size7 * ((productCellTheme7 == null || (heightMultiplier7 = productCellTheme7.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier7.floatValue())), imageUrl7, productCellTheme7 != null ? productCellTheme7.getImage() : null, false, null, (productCellTheme7 != null ? productCellTheme7.getHeightMultiplier() : null) == null, null, composer7, changed7 & 112, 216);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Modifier imageModifier4 = (Modifier) p0;
                String imageUrl9 = (String) p1;
                Composer composer8 = (Composer) p2;
                int changed8 = io.sentry.d_2.b((Integer) p3, imageModifier4, "imageModifier", imageUrl9, "imageUrl");
                if ((changed8 & 6) == 0) {
                    changed8 |= composer8.changed(imageModifier4) ? 4 : 2;
                }
                if ((changed8 & 48) == 0) {
                    changed8 |= composer8.changed(imageUrl9) ? 32 : 16;
                }
                if (composer8.shouldExecute((changed8 & 147) != 146, changed8 & 1)) {
                    BoxWithConstraintsScope boxScope8 = this.scope;
                    Modifier sizedModifier8 = d_2.t(imageModifier4, BoxScopes.maxWidth(boxScope8));
                    float size8 = BoxScopes.maxWidth(boxScope8);
                    ProductCellTheme productCellTheme8 = this.theme;
                    Float heightMultiplier8;
                    // Reassigns the modifier so the height step sits after the d_2.t step, as in
                    // variants 0, 1 and 3, before it is passed to UrlImage.
                    sizedModifier8 = d_2.g(sizedModifier8, size8 * ((productCellTheme8 == null || (heightMultiplier8 = productCellTheme8.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier8.floatValue()));
                    ImageTheme image;
                    // Reads the scale only when both the theme and its image are present;
                    // otherwise scale stays null.
                    if (productCellTheme8 != null && (image = productCellTheme8.getImage()) != null) {
                        scale = image.getScale();
                    } else {
                        scale = null;
                    }
                    // A FILL scale picks i_2.a; any other scale, or null (for example, a theme
                    // with no image), picks i_2.b. No ImageTheme is passed, and 384 is ORed into
                    // the forwarded URL bits, with 232 as the final int.
                    ImageComposablesKt.UrlImage(sizedModifier8, imageUrl9, null, false, scale == ImageTheme.Scale.FILL ? i_2.a : i_2.b, false, null, composer8, (changed8 & 112) | 384, 232);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Modifier modifier5 = (Modifier) p0;
                String imageUrl8 = (String) p1;
                Composer composer9 = (Composer) p2;
                int changed9 = io.sentry.d_2.b((Integer) p3, modifier5, "imageModifier", imageUrl8, "imageUrl");
                if ((changed9 & 6) == 0) {
                    changed9 |= composer9.changed(modifier5) ? 4 : 2;
                }
                if ((changed9 & 48) == 0) {
                    changed9 |= composer9.changed(imageUrl8) ? 32 : 16;
                }
                if (composer9.shouldExecute((changed9 & 147) != 146, changed9 & 1)) {
                    ProductCellTheme productCellTheme9 = this.theme;
                    ImageTheme it3 = productCellTheme9 != null ? productCellTheme9.getImage() : null;
                    Modifier fullWidthModifier5 = d_2.e(modifier5, 1.0f);
                    float size9 = BoxScopes.maxWidth(this.scope);
                    Float heightMultiplier9;
                    // Uses the full-width modifier of variants 2, 4 and 5 but draws through
                    // ThemedImage with the same arguments as variant 0.
                    ImageComposablesKt.ThemedImage(d_2.g(fullWidthModifier5, size9 * ((productCellTheme9 == null || (heightMultiplier9 = productCellTheme9.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier9.floatValue())), imageUrl8, null, it3, false, false, null, null, false, null, null, null, composer9, changed9 & 112, 0, 4084);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier imageModifier5 = (Modifier) p0;
                String image2 = (String) p1;
                Composer composer10 = (Composer) p2;
                int changed10 = io.sentry.d_2.b((Integer) p3, imageModifier5, "imageModifier", image2, "imageUrl");
                if ((changed10 & 6) == 0) {
                    changed10 |= composer10.changed(imageModifier5) ? 4 : 2;
                }
                if ((changed10 & 48) == 0) {
                    changed10 |= composer10.changed(image2) ? 32 : 16;
                }
                if (composer10.shouldExecute((changed10 & 147) != 146, changed10 & 1)) {
                    // The default layout applies only the height step to the incoming modifier,
                    // with neither d_2.t nor d_2.e before it.
                    float size10 = BoxScopes.maxWidth(this.scope);
                    ProductCellTheme productCellTheme10 = this.theme;
                    Float heightMultiplier10;
                    // Passes the same arguments as variant 0 apart from the modifier; the URL
                    // arrives here under the local name image2.
                    ImageComposablesKt.ThemedImage(d_2.g(imageModifier5, size10 * ((productCellTheme10 == null || (heightMultiplier10 = productCellTheme10.getHeightMultiplier()) == null) ? 1.0f : heightMultiplier10.floatValue())), image2, null, productCellTheme10 != null ? productCellTheme10.getImage() : null, false, false, null, null, false, null, null, null, composer10, changed10 & 112, 0, 4084);
                } else {
                    composer10.skipToGroupEnd();
                }
                // Reached whether or not drawing happened, so callers always get Unit.INSTANCE
                // back.
                return Unit.INSTANCE;
        }
    }
}
