/*
 * Builds four ordinal-to-case arrays once at class load, one per enum, for switch statements
 * elsewhere to index by ordinal. Unlisted constants keep 0, so a switch on them falls to its
 * default case.
 */
package app.ui.modules;

import com.dorravex.model.shared.ModuleSourceType;
import com.dorravex.model.vlayout.ContentType;
import com.dorravex.model.vlayout.CustomerAttribute;
import com.dorravex.model.vlayout.TextBoxProductAttribute;

// Ordinal lookup tables for switches over these enums.
public abstract class AttributeSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$TextBoxProductAttribute;
    public static final int[] $SwitchMap$com$dorravex$model$shared$ModuleSourceType;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$CustomerAttribute;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$ContentType;

    static {
        // For TextBoxProductAttribute, SupplierTag becomes 1 and SizeType becomes 2.
        int[] productAttributeMap = new int[TextBoxProductAttribute.values().length];
        try {
            productAttributeMap[TextBoxProductAttribute.SupplierTag.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            productAttributeMap[TextBoxProductAttribute.SizeType.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$vlayout$TextBoxProductAttribute = productAttributeMap;
        // This ModuleSourceType table marks Labels as 1, while the other ModuleSourceType tables
        // mark Links as 1. Each switch reads its own table, so case numbers are not shared between
        // them.
        int[] sourceTypeMap = new int[ModuleSourceType.values().length];
        try {
            sourceTypeMap[ModuleSourceType.Labels.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$shared$ModuleSourceType = sourceTypeMap;
        // Seven CustomerAttribute constants get cases 1 to 7 in the order listed; for example,
        // LoyaltyPoints is 3 and LastName is 6. Any constant not listed here stays 0.
        int[] customerAttributeMap = new int[CustomerAttribute.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one missing constant
            // leaves only that slot at 0 and the rest of the table still fills.
            customerAttributeMap[CustomerAttribute.NextTierName.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            customerAttributeMap[CustomerAttribute.TierExpiryDate.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            customerAttributeMap[CustomerAttribute.LoyaltyPoints.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            customerAttributeMap[CustomerAttribute.LoyaltyTierName.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            customerAttributeMap[CustomerAttribute.FirstName.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            customerAttributeMap[CustomerAttribute.LastName.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            customerAttributeMap[CustomerAttribute.SpendTillNextTier.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$vlayout$CustomerAttribute = customerAttributeMap;
        // For ContentType, only Html is mapped, to 1; every other constant stays 0.
        int[] contentTypeMap = new int[ContentType.values().length];
        try {
            contentTypeMap[ContentType.Html.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$vlayout$ContentType = contentTypeMap;
    }
}
