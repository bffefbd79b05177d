/*
 * Calls from the account part's decompiled Kotlin (which holds its Composer explicitly) into
 * @Composable functions. Kotlin can't pass a Composer to a composable; the compiled form takes it
 * with its $changed and $default words, so each method here calls that form.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.compose.screens.ComposeComponents;
import app.config.VennConfig;
import com.dorravex.model.theme.base.ListSeparatorTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceProvider;
import app.address.AddressItemKt;
import app.options.OptionValueCellKt;
import com.dorravex.model.config.AddressItemTheme;
import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.account.Address;
import com.dorravex.model.vlayout.OptionDisplayType;
import com.dorravex.model.vlayout.VOptionsSelector;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.text.TextStyle;
import app.account.ui.ThemeComposablesKt;
import app.account.AccountSectionKt;
import app.account.AccountViewModel;
import app.account.ProfileViewState;
import com.dorravex.model.theme.account.AccountTheme;
import app.blog2.BlogBottomSheetKt;
import app.ui.modules.ProductComposables;
import com.dorravex.model.api.product.ProductRelation;
import com.dorravex.model.config.BlogCategoryTags;
import com.dorravex.model.theme.base.BorderStyle;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.base.ListCellIconTheme;
import com.dorravex.model.theme.plp.BottomSheetStyle;
import com.dorravex.model.vlayout.VProductRelations;
import androidx.compose.ui.graphics.painter.Painter;
import coil.ImageLoader;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import app.booking.CalendarState;
import app.dialogs.BookingCalendarKt;
import app.dialogs.ConfirmDialogKt;
import app.ui.overlay.OverlayLabelBoxKt;
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse;
import com.dorravex.model.shared.UserPageInputData;
import com.dorravex.model.shared.product.ProductState;
import java.time.LocalDate;
import java.util.List;

public final class AccountComposeCalls {
    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private AccountComposeCalls() {
    }

    /** A list separator drawn from its theme (listSeparator). */
    public static void ListSeparator(Modifier modifier, ListSeparatorTheme theme, Composer composer, int changed, int defaults) {
        // The modifier, the theme and both flag words pass straight through, so the caller's
        // defaults mask still decides whether a null modifier takes listSeparator's default.
        ComposeComponents.listSeparator(modifier, theme, composer, changed, defaults);
    }

    /**
     * The app's scaffold (vennScaffold): containerColor is the packed Color value, fabPosition the
     * FabPosition value.
     */
    @SuppressWarnings("rawtypes")
    public static void ScreenScaffold(Modifier modifier, VennConfig vennConfig, ResourceProvider resourceProvider,
            Function2 topBar, Function2 bottomBar, Function2 floatingActionButton, int fabPosition, long containerColor,
            Function3 content, Composer composer, int changed, int defaults) {
        // The parameter order matches vennScaffold's compiled form. fabPosition and containerColor
        // arrive as a plain int and a plain long because Java sees these inline value classes
        // unboxed, so a caller must pass the raw values and not wrapper objects.
        ComposeComponents.vennScaffold(modifier, vennConfig, resourceProvider, topBar, bottomBar, floatingActionButton,
                fabPosition, containerColor, content, composer, changed, defaults);
    }

    /** The ViewModelStoreOwner of the composition (LocalViewModelStoreOwner.current). */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        // The composition local is read with its $stable flags as changed. The result can be null
        // where no owner has been provided, and the caller has to deal with that before calling
        // viewModel.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }

    /** viewModel(modelClass, owner, key, factory, extras): a null key and factory take the defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, String key, Object factory,
            CreationExtras extras, Composer composer) {
        // The last argument is the defaults mask: bit value 4 marks key (the third parameter) as
        // unset and 8 marks factory (the fourth), so a null there becomes the library default
        // rather than a literal null. Example: key "cart" with factory null gives 0|8 = 8, and
        // both null gives 12. A non-null factory of another type fails the cast with
        // ClassCastException.
        return ViewModelKt.viewModel(modelClass, owner, key, (androidx.lifecycle.ViewModelProvider.Factory) factory,
                extras, composer, 0, (key == null ? 4 : 0) | (factory == null ? 8 : 0));
    }

    /** flow.collectAsState() with the default context. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State collectAsState(StateFlow flow, Composer composer, int changed) {
        // The context is passed as null with defaults mask 1, which marks it as unset, so
        // collectAsState uses its default context. The State starts from the flow's current value
        // and follows later values.
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** LaunchedEffect(key) running block. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LaunchedEffect(Object key, Function2 block, Composer composer) {
        // With changed 0, Compose compares the key itself. The block is restarted when the key
        // differs from the previous composition and is cancelled when this call leaves the
        // composition.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** One cell of the address list (AddressItem). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AddressItem(AddressItemTheme theme, Address address, Customer customer, Function0 onEdit,
            Function1 onDelete, Function1 onSetDefault, Composer composer, int changed) {
        // The call keeps the argument order and the caller's changed flags unchanged. onEdit takes
        // no argument, while onDelete and onSetDefault each take one.
        AddressItemKt.AddressItem(theme, address, customer, onEdit, onDelete, onSetDefault, composer, changed);
    }

    /** One value of a product option in the options selector (OptionValueCell). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void OptionValueCell(Modifier modifier, VOptionsSelector selector, String valueName, Map optionHexCode,
            boolean isSelected, boolean isOutOfStock, OptionDisplayType type, ProductVariationState state,
            Function1 onClick, Composer composer, int changed) {
        // Only forwards the arguments: whether the value is selected or out of stock is decided by
        // the caller and passed in as plain booleans.
        OptionValueCellKt.OptionValueCell(modifier, selector, valueName, optionHexCode, isSelected, isOutOfStock, type,
                state, onClick, composer, changed);
    }

    /** stringResource(id). */
    public static String resourceString(Composer composer, int id) {
        // With changed 0, Compose compares the id itself. The string is read from the current
        // configuration's resources, so on recomposition it follows a change of locale.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints) { content }. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        // The defaults mask passes through unchanged, so a caller that sets bit value 2 or 4 gets
        // Box's default alignment or min-constraint setting instead of the value it sent.
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, ...) { content }. */
    @SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
    public static void FlowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines,
            Function3 content, Composer composer, int changed, int defaults) {
        // itemVerticalAlignment arrives as Object and is cast to Alignment.Vertical, so a non-null
        // value of any other type throws ClassCastException. The caller's defaults mask decides
        // which of the other settings keep FlowRow's defaults.
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement,
                (Alignment.Vertical) itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed,
                defaults);
    }

    /** LazyColumn(modifier) { content }: the list settings other than the modifier keep their defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ThemedLazyColumn(Modifier modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            Function1 content, Composer composer, int changed, int defaults) {
        // Mask 0x1FE sets bits 1 to 8, which marks every slot between modifier and content as
        // unset, so LazyColumn builds and remembers its own list state. Bit 0 (modifier) and bit 9
        // (content) stay clear, which means those two are the only arguments taken as given.
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, null, content, composer, changed,
                0x1FE);
    }

    /** LazyRow(modifier, horizontalArrangement) { content }: the other list settings keep their defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ThemedLazyRow(Modifier modifier, Object state, Object contentPadding,
            Arrangement.Horizontal horizontalArrangement, Object verticalAlignment, Object flingBehavior,
            boolean reverseLayout, Object userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        // Mask 0x1EE is 1 1110 1110 in binary. Bits 1 to 3 and 5 to 8 are set, while bit 0
        // (modifier) and bit 4 (horizontalArrangement) are clear, so the given modifier and
        // arrangement are used and every other slot of LazyRow takes its default.
        LazyDslKt.LazyRow(modifier, null, null, false, horizontalArrangement, null, null, true, null, content, composer,
                changed, 0x1EE);
    }

    /** A menu entry (material DropdownMenuItem) with the default modifier, padding and enabled state. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void DropdownMenuItem(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed) {
        // The mask always carries bit values 4 (enabled) and 16 (the interaction source slot), and
        // adds 2 or 8 only when modifier or contentPadding is null. Example: a modifier with no
        // padding gives 4|8|16 = 28, so the modifier is kept and the padding falls back to the
        // menu default.
        AndroidMenu_androidKt.DropdownMenuItem(onClick, modifier, true, contentPadding, null, content, composer, changed,
                (modifier == null ? 2 : 0) | 4 | (contentPadding == null ? 8 : 0) | 16);
    }

    /** The labels of a list laid over content (labelledContentList). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void OverlayLabelsBox(Modifier modifier, List labels, Function3 content, Function4 labelContent,
            Composer composer, int changed) {
        // The list of labels and both content lambdas are handed on as given, together with the
        // caller's changed flags.
        ComposeComponents.labelledContentList(modifier, labels, content, labelContent, composer, changed);
    }

    /**
     * The account header's overlays (OverlayLabelBox): labels and barcodes over the content, with
     * the customer and the loyalty summary as their sources.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ProfileHeaderOverlay(Modifier modifier, List labels, List barcodes, ProductState productState,
            UserPageInputData userPageInputData, com.dorravex.model.config.Customer customer,
            LoyaltySummaryResponse loyaltySummary, Function4 content, Composer composer, int changed) {
        // A null userPageInputData is replaced by a newly constructed default instance, so
        // OverlayLabelBox always receives one. The customer and the loyalty summary are forwarded
        // as they are, null included.
        OverlayLabelBoxKt.OverlayLabelBox(modifier, labels, barcodes, productState,
                userPageInputData != null ? userPageInputData : new UserPageInputData(),
                customer, loyaltySummary, content, composer, changed);
    }

    /** A confirmation dialog (ConfirmDialog). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ConfirmDialog(String title, String message, String confirmText, boolean hideCancel,
            Function0 onDismiss, Function0 onConfirm, Composer composer, int changed, int defaults) {
        // Both flag words pass through, so the caller's defaults mask decides which defaultable
        // parameters of ConfirmDialog fall back to their defaults.
        ConfirmDialogKt.ConfirmDialog(title, message, confirmText, hideCancel, onDismiss, onConfirm, composer, changed,
                defaults);
    }

    /** The month of the booking calendar (BookingCalendar). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void BookingCalendar(Modifier modifier, CalendarState calendarState, LocalDate selection,
            Function1 onSelect, Composer composer, int changed) {
        // The calendar state and the current selection are forwarded unchanged; onSelect is a
        // one-argument callback, and the caller's flags are kept.
        BookingCalendarKt.BookingCalendar(modifier, calendarState, selection, onSelect, composer, changed);
    }

    /** modifier.align(alignment) in a Box's scope. */
    public static Modifier alignInBox(Modifier modifier, Alignment alignment) {
        // Going through BoxScopeInstance lets code outside a Box content lambda add the alignment.
        // The alignment only takes effect once the modifier sits on a direct child of a Box.
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** The image at url loaded with imageLoader (networkImage); onState hears its loading states. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void networkImage(Modifier modifier, String url, boolean crossfade, boolean fillWidth, boolean placeholder,
            Object imageLoader, boolean circle, Object contentScale, Object colorFilter, Function1 onState, Object onClick,
            Composer composer, int changed, int changed1, int defaults) {
        // The call goes out with changed 0, so Compose compares the arguments itself. imageLoader
        // is cast to coil's ImageLoader, and a non-null object of another type throws
        // ClassCastException.
        ThemeComposablesKt.networkImage(modifier, url, (ImageLoader) imageLoader, onState, composer, 0);
    }

    /** A selectable list row (listCell). */
    public static void listCell(Modifier modifier, LabelTheme label, boolean selected, String text, ListCellIconTheme icon,
            Composer composer, int changed) {
        // Because changed is 0 instead of the caller's flags, listCell compares each argument
        // itself and can still skip when none has changed.
        ThemeComposablesKt.listCell(modifier, label, selected, text, icon, composer, 0);
    }

    /** text in the app's translations (translatedText). */
    public static String translate(String text, Composer composer) {
        // The translated text is resolved through ThemeComposables, so this must run during
        // composition with the composer given.
        return ThemeComposablesKt.translatedText(text, composer, 0);
    }

    /** A related product's cell (ProductRelationCell). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ProductRelationCell(ProductState state, VProductRelations productRelations, ProductRelation relation,
            Function2 onProductClicked, Composer composer, int changed) {
        // The product state, the relation and the two-argument onProductClicked callback are
        // handed on unchanged, with the caller's flags.
        ProductComposables.ProductRelationCell(state, productRelations, relation, onProductClicked, composer, changed);
    }

    /** A rounded icon button on a colour (borderedIconButton). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void borderedIconButton(String color, BorderStyle borderStyle, Painter icon, Function0 onClick,
            Composer composer, int changed) {
        // The colour is forwarded in its string form along with the border style and painter; the
        // caller's changed flags go through.
        ComposeComponents.borderedIconButton(color, borderStyle, icon, onClick, composer, changed);
    }

    /** One category row of the blog's category sheet (renderCategoryItem). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void renderCategoryItem(BottomSheetStyle style, BlogCategoryTags tagItem, BlogCategoryTags selectedTag,
            Function1 onSelect, Composer composer, int changed) {
        // The row's own tag is forwarded together with the currently selected tag and the
        // one-argument onSelect, keeping the caller's flags.
        BlogBottomSheetKt.renderCategoryItem(style, tagItem, selectedTag, onSelect, composer, changed);
    }

    /** Spacer(modifier). */
    public static void Spacer(Composer composer, Modifier modifier) {
        // Unlike the other bridges, the Composer comes first here. The spacer is called with
        // changed 0 and takes its size from the modifier alone.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Text(text, modifier, color, style = style); the other text settings come from the style. */
    public static void Text(String text, Modifier modifier, Object color, long fontSize, Object fontStyle, long fontWeight,
            Object fontFamily, long letterSpacing, int textDecoration, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // styledText receives the text, modifier, colour and style, so attributes such as font
        // size or line limits have to be carried in the style. The colour arrives untyped.
        ThemeComposablesKt.styledText(text, modifier, color, style, composer, 0);
    }

    /** The horizontal pager of a gallery page (galleryPager). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void HorizontalPager(PagerState state, Object modifier, Object contentPadding, Object pageSize,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object reverseLayout,
            Object key, Object pageNestedScrollConnection, Function4 pageContent, Composer composer, int changed,
            int defaults) {
        // galleryPager receives the pager state and the page content. Because the state belongs to
        // the caller, the page position lasts as long as the caller keeps that PagerState
        // remembered.
        ThemeComposablesKt.galleryPager(state, pageContent, composer, 0);
    }

    /** scope.item { content }: one item of a lazy list, with no key and no content type. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void item(LazyListScope scope, Object content) {
        // content is cast to Function3, the compiled form of an item lambda (item scope, Composer,
        // changed). The null key and null content type leave the item identified by its position.
        scope.item(null, null, (Function3) content);
    }

    /** The account hub for a view model (renderAccountDetails). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void renderAccountDetails(AccountTheme theme, boolean showMessages, ProfileViewState state,
            AccountViewModel viewModel, Function1 onLinkClick, Composer composer, int changed) {
        // The account hub is drawn with the caller's flags; showMessages arrives as a plain
        // boolean and link clicks go to onLinkClick.
        AccountSectionKt.renderAccountDetails(theme, showMessages, state, viewModel, onLinkClick, composer, changed);
    }

    /** A section heading of the account list (renderSectionHeader). */
    public static void renderSectionHeader(Modifier modifier, LabelTheme headerTheme, boolean isFirst, String header,
            ListCellIconTheme spacerTheme, Composer composer, int changed) {
        // isFirst, the header text and spacerTheme reach renderSectionHeader unchanged, and the
        // caller's changed flags pass through.
        AccountSectionKt.renderSectionHeader(modifier, headerTheme, isFirst, header, spacerTheme, composer, changed);
    }
}
