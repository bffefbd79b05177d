/*
 * Supplies serializers lazily. Each instance is a zero-argument Kotlin Function0 bound to one
 * integer id, and invoke uses that id to pick which model class's static serializer factory to
 * call. The id is fixed at construction, so this one class stands in for thirty separate
 * suppliers, told apart only by the number each was built with.
 */
package app.vlayout.defaults;

import com.dorravex.model.vlayout.BarcodeSource;
import com.dorravex.model.vlayout.BarcodeType;
import com.dorravex.model.vlayout.BaseCategoryCellView;
import com.dorravex.model.vlayout.BaseQuantityPickerView;
import com.dorravex.model.vlayout.BaseStyleButton;
import com.dorravex.model.vlayout.BorderShape;
import com.dorravex.model.vlayout.ContentType;
import com.dorravex.model.vlayout.CustomerAttribute;
import com.dorravex.model.vlayout.DescriptionType;
import com.dorravex.model.vlayout.DisplayBadgeConfig;
import com.dorravex.model.vlayout.DisplayBadgeMode;
import com.dorravex.model.vlayout.FocusStyle;
import com.dorravex.model.vlayout.GalleryFocusStyle;
import com.dorravex.model.vlayout.ImageFilter;
import com.dorravex.model.vlayout.OptionDisplayType;
import com.dorravex.model.vlayout.OptionIdentifier;
import com.dorravex.model.vlayout.OverlayBarcode;
import com.dorravex.model.vlayout.OverlayConfig;

import kotlin.jvm.functions.Function0;

public final class VLayoutDefaults1 implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 hit an explicit case, and every other value,
     * negative or 29 and above, lands on the default.
     */
    public final int id;

    public VLayoutDefaults1(int i) {
        this.id = i;
    }

    /**
     * Returns the factory result as Object, so the caller must cast it to the serializer type it
     * expects. Nothing is stored, so each call runs the chosen factory again; new
     * VLayoutDefaults1(15).invoke(), for example, calls BorderShape.createSerializer().
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BarcodeSource.createSerializer();
            case 1:
                return BarcodeType.createSerializer();
            case 2:
                // Ids 2 to 5 all come from BaseCategoryCellView and ids 7 to 14 from
                // BaseStyleButton; moving a factory to another id changes what any supplier built
                // with that number returns.
                return BaseCategoryCellView.titleTextDecorationSerializer();
            case 3:
                return BaseCategoryCellView.titleAlignmentSerializer();
            case 4:
                return BaseCategoryCellView.titleFontSizeSerializer();
            case 5:
                return BaseCategoryCellView.titleColorSerializer();
            case 6:
                return BaseQuantityPickerView.colorSizeSingleSerializer();
            case 7:
                return BaseStyleButton.numberButtonsConfigSerializer();
            case 8:
                return BaseStyleButton.colorConfigSerializer();
            case 9:
                return BaseStyleButton.styleModuleConfigSerializer();
            case 10:
                return BaseStyleButton.widthSerializer();
            case 11:
                return BaseStyleButton.buttonTextAlignmentSerializer();
            case 12:
                return BaseStyleButton.adjustsFontSizeToFitSerializer();
            case 13:
                return BaseStyleButton.heightSerializer();
            case 14:
                return BaseStyleButton.linkTypeSerializer();
            case 15:
                return BorderShape.createSerializer();
            case 16:
                return ContentType.createSerializer();
            case 17:
                return CustomerAttribute.createSerializer();
            case 18:
                return DescriptionType.createSerializer();
            case 19:
                return DisplayBadgeConfig.badgePlacementSerializer();
            case 20:
                return DisplayBadgeConfig.badgeColorStyleSerializer();
            case 21:
                return DisplayBadgeMode.createSerializer();
            case 22:
                return FocusStyle.createSerializer();
            case 23:
                return GalleryFocusStyle.createSerializer();
            case 24:
                return ImageFilter.createSerializer();
            case 25:
                return OptionDisplayType.createSerializer();
            case 26:
                return OptionIdentifier.createSerializer();
            case 27:
                return OverlayBarcode.typeSerializer();
            case 28:
                return OverlayBarcode.sourceSerializer();
            // Any id not matched above, not just 29, returns OverlayConfig.sourceSerializer(), so
            // an out-of-range id yields this serializer instead of failing.
            default:
                return OverlayConfig.sourceSerializer();
        }
    }
}
