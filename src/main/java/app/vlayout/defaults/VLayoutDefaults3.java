/*
 * Works as a numbered table of lazy serializer suppliers: the constructor records an id, and
 * invoke switches on it to call one static factory from the layout model classes and return its
 * result. Each instance therefore stands for one entry, and the whole mapping from id to factory
 * lives in the switch below.
 */
package app.vlayout.defaults;

import com.dorravex.model.vlayout.VHorizontalStackButton;
import com.dorravex.model.vlayout.VImageCarousel;
import com.dorravex.model.vlayout.VImageWithPadding;
import com.dorravex.model.vlayout.VLayoutItemAttributes;
import com.dorravex.model.vlayout.VLoyaltyTierImageLinks;
import com.dorravex.model.vlayout.VOptionsSelector;
import com.dorravex.model.vlayout.VProductBadge;
import com.dorravex.model.vlayout.VProductGrid;
import com.dorravex.model.vlayout.VProductInfoBar;
import com.dorravex.model.vlayout.VProductPhotoGrid;
import com.dorravex.model.vlayout.VProductPriceBar;
import com.dorravex.model.vlayout.VProductRatings;
import com.dorravex.model.vlayout.VProductRecommendations;
import com.dorravex.model.vlayout.VProductRelations;
import com.dorravex.model.vlayout.VProductRelationsDisplay;

import kotlin.jvm.functions.Function0;

public final class VLayoutDefaults3 implements Function0 {
    /**
     * Never reassigned after construction; ids 0 to 28 select a listed case, and all other values
     * fall to the default.
     */
    public final int id;

    public VLayoutDefaults3(int i) {
        this.id = i;
    }

    /**
     * Returns the factory's result as a plain Object, so callers cast it. No result is kept, so
     * repeated invokes call the factory again each time; id 24, for instance, produces
     * VProductRatings.ratingsAlignmentSerializer().
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0 to 5 continue the VHorizontalStackButton factories, 6 to 9 belong to
                // VImageCarousel, 10 to 13 to VImageWithPadding and 25 to 27 to
                // VProductRecommendations; moving an entry changes what every supplier built with
                // that number returns.
                return VHorizontalStackButton.alignmentSerializer();
            case 1:
                return VHorizontalStackButton.colorConfigListSerializer();
            case 2:
                return VHorizontalStackButton.buttonTextDecorationSerializer();
            case 3:
                return VHorizontalStackButton.selectedButtonTextDecorationSerializer();
            case 4:
                return VHorizontalStackButton.secondStringListSerializer();
            case 5:
                return VHorizontalStackButton.linkConfigListSerializer();
            case 6:
                return VImageCarousel.powerBannerColorSerializer();
            case 7:
                return VImageCarousel.shouldUsePowerBannerSerializer();
            case 8:
                return VImageCarousel.colorConfigSerializer();
            case 9:
                return VImageCarousel.aspectRatioSerializer();
            case 10:
                return VImageWithPadding.imagePositionSerializer();
            case 11:
                return VImageWithPadding.overlayLabelSerializer();
            case 12:
                return VImageWithPadding.imagesByHeightConfigSerializer();
            case 13:
                return VImageWithPadding.overlayBarcodesSerializer();
            case 14:
                return VLayoutItemAttributes.infoSerializer();
            case 15:
                return VLoyaltyTierImageLinks.tierPermaLinkSerializer();
            case 16:
                return VOptionsSelector.colorSizeSingleSerializer();
            case 17:
                return VOptionsSelector.displayTypeSerializer();
            case 18:
                return VOptionsSelector.displayOptionSerializer();
            case 19:
                return VProductBadge.colorSizeSingleSerializer();
            case 20:
                return VProductGrid.colorSizeSingleSerializer();
            case 21:
                return VProductInfoBar.alignmentSerializer();
            case 22:
                return VProductPhotoGrid.colorSizeSingleSerializer();
            case 23:
                return VProductPriceBar.colorSizeSingleSerializer();
            case 24:
                return VProductRatings.ratingsAlignmentSerializer();
            case 25:
                return VProductRecommendations.displayFilterSerializer();
            case 26:
                return VProductRecommendations.variantsColorSizeSingleSerializer();
            case 27:
                return VProductRecommendations.colorSizeSingleSerializer();
            case 28:
                return VProductRelations.colorSizeSingleSerializer();
            // Every id outside 0 to 28 returns
            // VProductRelationsDisplay.colorSizeSingleSerializer(), so a wrong id silently gives
            // this serializer rather than an error.
            default:
                return VProductRelationsDisplay.colorSizeSingleSerializer();
        }
    }
}
