/*
 * Maps an integer kind to a default value for one model or theme type and returns it lazily
 * through invoke. The kind is fixed at construction and read on every invoke. Each call therefore
 * builds its value anew through that type's static factory, and nothing is cached.
 */
package com.dorravex.model.shared;

import com.dorravex.model.theme.profile.ProfileHeaderImage;
import com.dorravex.model.theme.profile.ProfileHeaderImageType;
import com.dorravex.model.theme.profile.ProfileLink;
import com.dorravex.model.theme.profile.ProfileSocialMediaConfig;
import com.dorravex.model.theme.settings.SettingsLayout;
import com.dorravex.model.theme.settings.SettingsTheme;
import com.dorravex.model.theme.shop.ShopTheme;
import com.dorravex.model.theme.startscreen.ButtonAxis;
import com.dorravex.model.theme.startscreen.StartScreenTheme;
import com.dorravex.model.theme.story.StoryProgressOptions;
import com.dorravex.model.theme.story.StoryProgressSource;

import defaults.DefaultsScope;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Selector read by invoke. Each value from 0 to 28 names one factory, and every other value,
     * negative or larger, picks the StoryProgressSource default.
     */
    public final int kind;

    /**
     * No range check happens here, so an out-of-range kind only shows up later as the default
     * branch.
     */
    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    // Always supplies Boolean.FALSE
    public DefaultValueSupplier(DefaultsScope scope) {
        // The scope argument is neither read nor stored. 21 is the invoke case for Boolean.FALSE,
        // so this constructor behaves like new DefaultValueSupplier(21).
        this.kind = 21;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: kind 19 returns ProfileSocialMediaConfig.createValue() and kind 20 returns its
        // createSecondValue(), while kind 29 and kind -1 both reach the default. Renumbering a
        // case changes what every existing supplier built with that number returns.
        switch (this.kind) {
            case 0:
                return ProductCondition.createThirdValue();
            case 1:
                return ProductCondition.createSecondValue();
            case 2:
                return ProductCondition.createFourthValue();
            case 3:
                return ProductConditionSource.createValue();
            case 4:
                return ShopifyWebCart.createValue();
            case 5:
                return ShopifyWebCartItem.createValue();
            case 6:
                return TagOperator.createValue();
            case 7:
                return TextExpression.createValue();
            case 8:
                return TextOperator.createValue();
            case 9:
                return UserTextFieldInputData.createThirdValue();
            case 10:
                return UserTextFieldInputData.createSecondValue();
            case 11:
                return UserTextFieldInputData.createValue();
            case 12:
                return UserTextFieldInputType.createValue();
            case 13:
                return UserTextFieldPurpose.createValue();
            case 14:
                return UserTextFieldSource.createValue();
            case 15:
                return UserTextFieldSourceType.createValue();
            case 16:
                return ProfileHeaderImage.createValue();
            case 17:
                return ProfileHeaderImageType.createValue();
            case 18:
                return ProfileLink.createValue();
            case 19:
                return ProfileSocialMediaConfig.createValue();
            case 20:
                return ProfileSocialMediaConfig.createSecondValue();
            case 21:
                return Boolean.FALSE;
            case 22:
                return SettingsLayout.createValue();
            case 23:
                return SettingsTheme.createValue();
            case 24:
                return ShopTheme.createValue();
            case 25:
                return ButtonAxis.createValue();
            case 26:
                return StartScreenTheme.createSecondValue();
            case 27:
                return StartScreenTheme.createValue();
            case 28:
                return StoryProgressOptions.createValue();
            // Catch-all branch, so no kind is ever rejected and every unlisted value lands here.
            default:
                return StoryProgressSource.createValue();
        }
    }
}
