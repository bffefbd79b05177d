/*
 * Builds two lookup tables once at class load, each indexed by an enum constant's ordinal. The
 * first gives the LinkConfigType constants from Account to LegacyCurrency the values 1 through 22,
 * in the order written. The second gives LinkConfigDetails Language the value 1 and Market the
 * value 2. Any constant that is not assigned keeps the default 0, so a lookup that returns 0 means
 * that constant has no entry.
 */
package app.account.ui;

import com.dorravex.model.theme.base.LinkConfigDetails;
import com.dorravex.model.theme.base.LinkConfigType;

// Maps enum ordinals to switch case indices
public abstract class LinkConfigMapping {
    /**
     * Each table's length equals its enum's values().length, so every ordinal of that enum is a
     * valid index and a lookup never goes out of bounds.
     */
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigType;
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigDetails;

    static {
        int[] typeMapping = new int[LinkConfigType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 and the remaining entries are still filled.
        try {
            // For example, if Account had ordinal 5, typeMapping[5] would become 1. The stored
            // value depends only on the position in this list, not on the ordinal itself.
            typeMapping[LinkConfigType.Account.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.Logout.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.DeleteAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.CustomerDetails.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.Addresses.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.CustomerOrders.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.Loyalty.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.Bookmarks.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.Settings.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.PushSettings.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.NotificationSettings.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.ManageSubscription.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.StoreLocations.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.NativeLoyalty.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.LoyaltyLion.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.Blogs.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.AuthorizedUrl.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.MarketSelection.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.LegacyLocation.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.LegacyLanguage.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.Currency.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LinkConfigType.LegacyCurrency.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        // The array is published to the static field only after all 22 entries have been tried, so
        // any reader sees the completed table.
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigType = typeMapping;
        // The details table is built independently of the type table, and every error in filling
        // the type table is caught, so such a failure cannot leave this table unfilled.
        int[] detailsMapping = new int[LinkConfigDetails.values().length];
        try {
            detailsMapping[LinkConfigDetails.Language.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            detailsMapping[LinkConfigDetails.Market.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigDetails = detailsMapping;
    }
}
