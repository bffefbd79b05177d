/*
 * Builds int arrays that turn an enum constant's ordinal into a small case number. Code that
 * switches over these enums can index a table with the constant's ordinal() and switch on the int
 * it reads. The tables are built once, when the class is initialized. Each array is sized by its
 * own enum's values().length, so every ordinal is a valid index, and any constant not listed keeps
 * Java's default 0. The static block fills each array slot by slot and only then assigns it to its
 * public final field.
 */
package app.navigation2;

import com.dorravex.model.config.ChatService;
import com.dorravex.model.config.SizeGuideService;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.base.LinkConfigType;

// Ordinal-to-case tables used by enum switches.
public abstract class ConfigEnumMaps {
    /**
     * Read it with Destination ordinals, since the array it holds is the destination table built
     * first in the static block: its listed slots read 1 to 9 and every other slot reads 0.
     */
    public static final int[] $SwitchMap$app$navigation2$Destination;
    /**
     * Zendesk, Freshdesk, Gorgias and DigitalGenius read 1 to 4 in that order; any other
     * ChatService constant reads 0.
     */
    public static final int[] $SwitchMap$com$dorravex$model$config$ChatService;
    /**
     * Holds the case numbers 1 through 64, one per listed LinkConfigType constant; unlisted
     * constants read 0.
     */
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigType;
    /**
     * Only Euler and Einstein are nonzero here, so a VennStyles case number is only meaningful
     * together with the table it came from.
     */
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;

    static {
        // Stored in the destination field once the size-guide table below is built.
        int[] destinationMap = new int[DeepLinkType.values().length];
        try {
            destinationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[12] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[9] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[10] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[11] = 9;
        } catch (NoSuchFieldError e) {}
        // Sized from SizeGuideService, not Destination, so its length and indexing follow
        // SizeGuideService's constants.
        int[] sizeGuideServiceMap = new int[SizeGuideService.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that slot only. The slot stays 0, the later stores still run, and
        // class initialization does not fail.
        try {
            sizeGuideServiceMap[SizeGuideService.KIWI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation2$Destination = destinationMap;
        // Example: if Gorgias had ordinal 2, the stores below would set chatServiceMap[2] to 3,
        // and a switch reading chatServiceMap[ChatService.Gorgias.ordinal()] would take case 3.
        int[] chatServiceMap = new int[ChatService.values().length];
        try {
            chatServiceMap[ChatService.Zendesk.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chatServiceMap[ChatService.Freshdesk.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chatServiceMap[ChatService.Gorgias.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            chatServiceMap[ChatService.DigitalGenius.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$ChatService = chatServiceMap;
        // Case numbers follow the order of the stores below, not the declaration order of
        // LinkConfigType. Because each slot is found through ordinal() at run time, Url reads 25
        // whatever its ordinal, and reordering the enum leaves the case numbers unchanged.
        int[] linkConfigTypeMap = new int[LinkConfigType.values().length];
        try {
            // Back is case 1: a switch on LinkConfigType.Back reads
            // linkConfigTypeMap[Back.ordinal()], gets 1 and runs case 1.
            linkConfigTypeMap[LinkConfigType.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.VariationSelectorTray.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.DiscoverTab.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Account.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Bookmarks.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Brands.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.ContactTray.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Category.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.BrandTag.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.SupplierTag.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.ShoppableInstagramFeed.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.RestockNotifications.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Homepage.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Blog.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.BlogCategory.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Blogs.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.TabBar.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.TabBarId.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Appointments.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.BookAppointment.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.SystemPushSettings.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Product.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Basket.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Url.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.NativeWebPage.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.ShareApp.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.StoreKey.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.RelatedProduct.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Deeplink.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.HomeBlogCategory.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            // Login, LoginFromHeader and LoginFromCart are separate constants with separate cases
            // 32, 34 and 35. A switch treats them as distinct unless it groups those cases
            // together.
            linkConfigTypeMap[LinkConfigType.Login.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LoyaltyTransactions.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LoginFromHeader.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LoginFromCart.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.StoreLocations.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.TreatmentCalendar.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.ManageSubscription.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.PushSettings.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Attachment.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Loyalty.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.SizeGuide.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.ShareProduct.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Page.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Chat.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.CustomerDetails.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Addresses.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.CustomerOrders.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.AuthorizedUrl.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Currency.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LegacyCurrency.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LegacyLocation.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LegacyLanguage.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.MarketSelection.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.Settings.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LogoutLogin.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LogoutSplash.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LogoutHome.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.NotificationSettings.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.LiveShopping.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.SoldOutNotification.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.GoToBundle.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            linkConfigTypeMap[LinkConfigType.StoreAvailability.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            // AddWalletPass holds the highest number, 64. A LinkConfigType constant added later
            // without a store here reads 0 and matches none of cases 1 to 64.
            linkConfigTypeMap[LinkConfigType.AddWalletPass.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        // The local array is assigned to the field only after all 64 stores, so the field never
        // refers to a partly filled table.
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigType = linkConfigTypeMap;
        // With just two entries, Euler reads 1 and Einstein 2, and any other style, for example
        // Hypatia, reads 0 in this table.
        int[] vennStylesMap = new int[VennStyles.values().length];
        try {
            vennStylesMap[VennStyles.Euler.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vennStylesMap[VennStyles.Einstein.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$VennStyles = vennStylesMap;
    }
}
