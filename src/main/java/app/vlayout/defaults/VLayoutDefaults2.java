/*
 * Maps an integer id to one static serializer factory on the layout model classes and calls it
 * when invoked, letting a single Function0 class serve as many lazy suppliers. The id set in the
 * constructor never changes, so the same instance always runs the same factory, and distinct
 * suppliers differ only by the number they were built with.
 */
package app.vlayout.defaults;

import com.dorravex.model.vlayout.OverlayLabelSource;
import com.dorravex.model.vlayout.SubModuleColumn;
import com.dorravex.model.vlayout.SubscriptionLayout;
import com.dorravex.model.vlayout.TextBoxProductAttribute;
import com.dorravex.model.vlayout.VCategoriesCarousel;
import com.dorravex.model.vlayout.VCategoryGrid;
import com.dorravex.model.vlayout.VCountdown;
import com.dorravex.model.vlayout.VCustomImageGrid;
import com.dorravex.model.vlayout.VExpandingLinkList;
import com.dorravex.model.vlayout.VExpandingProductList;
import com.dorravex.model.vlayout.VExpandingTextView;
import com.dorravex.model.vlayout.VExpandingWebView;
import com.dorravex.model.vlayout.VFixedWidthButton;
import com.dorravex.model.vlayout.VGallery;
import com.dorravex.model.vlayout.VHorizontalStackButton;

import kotlin.jvm.functions.Function0;

public final class VLayoutDefaults2 implements Function0 {
    /**
     * Chooses the switch branch; 0 through 28 are explicit, and anything else, including negative
     * numbers, takes the default branch.
     */
    public final int id;

    public VLayoutDefaults2(int i) {
        this.id = i;
    }

    /**
     * Hands back whatever the chosen factory returns, typed only as Object, and keeps nothing
     * between calls, so each invoke calls the factory anew. With id 12, for example, the result is
     * VCustomImageGrid.sizeConfigSerializer().
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OverlayLabelSource.createSerializer();
            case 1:
                // In this class only case 1 calls childSerializers rather than a single-serializer
                // factory, so the caller receives whatever that method returns, which need not be
                // one serializer.
                return SubModuleColumn.childSerializers();
            case 2:
                return SubscriptionLayout.createSerializer();
            case 3:
                return TextBoxProductAttribute.createSerializer();
            case 4:
                return VCategoriesCarousel.titleButtonFontSizeSerializer();
            case 5:
                return VCategoriesCarousel.titleButtonAlignmentSerializer();
            case 6:
                return VCategoriesCarousel.colorSizeSingleSerializer();
            case 7:
                return VCategoryGrid.titleTextDecorationSerializer();
            case 8:
                return VCategoryGrid.titleAlignmentSerializer();
            case 9:
                return VCategoryGrid.titleFontSizeSerializer();
            case 10:
                return VCountdown.colorConfigSerializer();
            case 11:
                return VCountdown.boldFontsSerializer();
            case 12:
                return VCustomImageGrid.sizeConfigSerializer();
            case 13:
                return VCustomImageGrid.colorConfigSerializer();
            case 14:
                return VExpandingLinkList.colorSizeAllSerializer();
            case 15:
                return VExpandingProductList.colorSizeAllSerializer();
            case 16:
                return VExpandingTextView.metafieldKeySerializer();
            case 17:
                return VExpandingTextView.titleTextDecorationSerializer();
            case 18:
                return VExpandingTextView.descriptionTypeSerializer();
            case 19:
                return VExpandingWebView.contentTypeSerializer();
            case 20:
                return VFixedWidthButton.titleListSerializer();
            case 21:
                return VFixedWidthButton.imgObjListSerializer();
            case 22:
                return VFixedWidthButton.alignmentSerializer();
            case 23:
                return VFixedWidthButton.colorConfigListSerializer();
            case 24:
                return VFixedWidthButton.buttonTextDecorationSerializer();
            case 25:
                return VFixedWidthButton.selectedButtonTextDecorationSerializer();
            case 26:
                return VFixedWidthButton.stringListSerializer();
            case 27:
                return VGallery.colorSizeAllSerializer();
            case 28:
                return VHorizontalStackButton.thirdStringListSerializer();
            // The fallback for every unmatched id returns
            // VHorizontalStackButton.stringListSerializer(); ids 20 to 26 group the
            // VFixedWidthButton factories, and 28 gives the third string list serializer of
            // VHorizontalStackButton.
            default:
                return VHorizontalStackButton.stringListSerializer();
        }
    }
}
