/*
 * Customises a Material bottom navigation bar whose tabs come from a list of TabBarItem values and
 * whose look comes from VennConfig theme settings. The init block pulls VennConfig and the
 * typeface source from the Hilt view component, so it must finish before any other method runs.
 * setupTabs is the entry point: it stores the items, inflates a menu sized to the item count,
 * applies theme settings, and attaches a dot view to each tab. It then calls updateTabItems,
 * updateBasketBadge and updateBookmarksBadge. Those three may be called again later to restyle
 * titles, icons and badges. Until setupTabs runs, the item list is empty, so every lookup returns
 * null and the update methods do nothing.
 */
package com.dorravex.android.main.bottomTab

import app.config.ComponentHolder

import dimens.DimensionUtils

import app.links.AnalyticsTracker

import spans.CustomTypefaceSpan

import app.tabbar.TabBarDotView
import app.tabbar.TabBarItem

import app.ui.binding.BottomNavigationBinding

import textstyle.applyTextStyle

import app.ui.helpers2.UiHelpers

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarItemView

import com.dorravex.android.R
import com.dorravex.model.config.TabBarItemType

import app.config.VennConfig

import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import timber.log.Timber

import java.util.Locale

class VennBottomNavigationView(context: Context, attrs: AttributeSet?) :
    BottomNavigationView(context, attrs), GeneratedComponentManager<Any> {
    /**
     * Filled in the init block from the app component; not set in edit mode, so any method that
     * reads it fails with an uninitialised lateinit in the layout preview.
     */
    lateinit var vennConfig: VennConfig
    /**
     * Created lazily by generatedComponent on its first call and then reused.
     */
    private var componentManager: ViewComponentManager? = null
    /**
     * Used only as the source of typefaces, resolved by name in buildTabTitle.
     */
    lateinit var typefaces: AnalyticsTracker
    /**
     * Empty until setupTabs replaces it; every lookup and the tab count are read from this list.
     */
    private lateinit var tabBarItems: List<TabBarItem>
    var visible: Boolean = true
    /**
     * Navigation id of the tab selected at startup, chosen in setupTabs.
     */
    var homeScreenId: Int = 0
    /**
     * Guards the injection step so it runs only once per instance.
     */
    private var injected = false

    /**
     * Runs before the later property initialisers such as tabIds, so this block must not read
     * them.
     */
    init {
        // Inject dependencies from the generated component
        if (!isInEditMode && !injected) {
            injected = true
            // Goes through ViewComponentManager, which needs the view's context to come from a
            // Hilt-enabled host.
            val component =
                (generatedComponent() as ComponentHolder).appComponent
            vennConfig = component.vennConfigProvider.get()
            typefaces = component.typefacesProvider.get()
        }
        tabBarItems = listOf()
        visible = true
    }


    companion object {
        /**
         * Builds a [SpannableString] tab title from the provided [text] using the configured
         * [fontSize], [color], and optional [fontType] typeface.
         * <hr>
         * Styling is applied as spans:
         * - absolute size via [AbsoluteSizeSpan]
         * - foreground color via [ForegroundColorSpan]
         * - normal style via [StyleSpan]
         * - typeface span via [CustomTypefaceSpan] when [fontType] resolves to a typeface
         */
        fun buildTabTitle(
            text: String,
            fontSize: Int,
            color: Int,
            fontType: String?,
            typefaces: AnalyticsTracker
        ): SpannableString {
            // Every span covers the whole string, so an empty text gets zero-length spans and
            // shows nothing.
            val spannable = SpannableString(text)
            spannable.setSpan(
                AbsoluteSizeSpan(fontSize, true),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(color),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Applying NORMAL clears any bold or italic style the menu would otherwise inherit.
            spannable.setSpan(StyleSpan(Typeface.NORMAL), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // If fontType is null, or no typeface resolves for it, the title keeps the platform
            // typeface and only gets its size and colour.
            if (fontType != null) {
                val typeface = typefaces.getTypeface(fontType)
                if (typeface != null) {
                    spannable.setSpan(
                        CustomTypefaceSpan(typeface),
                        0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            return spannable
        }
    }

    fun updateBasketBadge(basketCount: Int) {
        val basketTab = if (vennConfig.infoConfig.displayBadgeOnShop) {
            findTabItemByType(TabBarItemType.Discover)
        } else {
            findTabItemByType(TabBarItemType.Basket)
        }
        basketTab?.let { tab ->
            val navItem = menu.findItem(tab.navigationId)

            // Starts from the configured title each time, so placeholders are filled in fresh on
            // every call and not on an earlier result.
            var displayTitle = tab.title

            when (tab.tabBarItemType) {
                TabBarItemType.Basket -> {
                    // Placeholders are only filled in when showBagCount is set; otherwise the raw
                    // title is restyled with the unselected font settings.
                    if (tab.showBagCount) {
                        tab.conditionals?.let { conditionals ->
                            conditionals.forEach { (key, conditional) ->
                                if (displayTitle.contains(
                                        "\${conditional:$key}",
                                        ignoreCase = true
                                    )
                                ) {
                                    // A missing threshold counts as 0, so basketCount < 0 never
                                    // holds and that conditional's text is always removed.
                                    val threshold = conditional.threshold ?: 0
                                    // Example: threshold 50 and basketCount 3 means 3 < 50, so the
                                    // conditional text is shown; once basketCount reaches 50 the
                                    // placeholder is replaced with an empty string.
                                    if (basketCount < threshold) {
                                        // Replace the conditional with the displayed text
                                        displayTitle = displayTitle.replace(
                                            "\${conditional:$key}".uppercase(
                                                Locale.ROOT
                                            ), conditional.conditional ?: ""
                                        )
                                    } else {
                                        // Remove the conditional as the threshold is reached
                                        displayTitle = displayTitle.replace(
                                            "\${conditional:$key}".uppercase(
                                                Locale.ROOT
                                            ),
                                            ""
                                        )
                                    }
                                }
                            }
                        }

                        // Replace the bag count placeholder
                        displayTitle =
                            displayTitle.replace("\${bag:count}".uppercase(Locale.ROOT), "$basketCount")
                    }
                }

                else -> {

                }
            }
            // Always uses the unselected font size, colour and typeface, whichever tab is
            // currently selected.
            navItem.title = buildTabTitle(
                text = displayTitle,
                color = UiHelpers.parseColorOrDefault(
                    Color.BLACK,
                    vennConfig.themeConfig.tabBarFontColor.color
                ),
                fontSize = vennConfig.themeConfig.tabBarFontSize,
                fontType = vennConfig.themeConfig.tabBarFontType,
                typefaces = typefaces
            )
        }

        // Update badge
        val tabWithBadge: TabBarItem? = if (vennConfig.infoConfig.displayBadgeOnShop) {
            findTabItemByType(TabBarItemType.Discover)
        } else {
            findTabItemByType(TabBarItemType.Basket)
        }
        tabWithBadge?.let {
            // Relies on the menu item id matching the id of its NavigationBarItemView, which
            // findViewById then locates.
            val item = findViewById<NavigationBarItemView>(it.navigationId)!!
            val counterLayout: View? = item.findViewById(R.id.custom_view)
            // The badge shows only for a positive count on a tab with showBadge; a count of 0 or
            // less removes the badge view.
            if (basketCount > 0 && it.showBadge) {
                // An existing badge view is reused. Otherwise the layout is inflated with
                // attachToRoot true; inflate then returns the item itself, and the text view is
                // found inside it.
                val counterLabel = (counterLayout
                    ?: LayoutInflater.from(context).inflate(R.layout.layout_bookmarks_badge, item, true))
                    .findViewById<TextView>(R.id.bookmarks_badge_text_view)!!
                applyTextStyle(counterLabel, 11, 1)

                val drawableBackground = ContextCompat.getDrawable(
                    counterLabel.context,
                    R.drawable.badge_drawable
                )

                drawableBackground?.setTint(
                    UiHelpers.parseColorOrDefault(Color.BLACK, vennConfig.themeConfig.badgeColor.color)
                )

                // The drawable is tinted with the badge colour, falling back to black if that
                // colour can't be parsed, before it is set as the label background.
                counterLabel.background = drawableBackground
                counterLabel.text = basketCount.toString()
                counterLabel.setTextColor(
                    UiHelpers.parseColorOrDefault(
                        Color.BLACK,
                        vennConfig.themeConfig.badgeTextColor.color
                    )
                )
            } else {
                // Remove the badge view if it exists
                if (counterLayout != null) {
                    item.removeView(counterLayout)
                }
            }
        }
    }

    fun updateBookmarksBadge(bookmarkCount: Int) {
        // Works the same way as the badge half of updateBasketBadge, but is tied only to the
        // Bookmarks tab and its count.
        val bookmarksTab = findTabItemByType(TabBarItemType.Bookmarks)
        bookmarksTab?.let {
            val item = findViewById<NavigationBarItemView>(it.navigationId)!!
            val counterLayout: View? = item.findViewById(R.id.custom_view)
            if (bookmarkCount > 0 && it.showBadge) {
                val counterLabel = (counterLayout
                    ?: LayoutInflater.from(context).inflate(R.layout.layout_bookmarks_badge, item, true))
                    .findViewById<TextView>(R.id.bookmarks_badge_text_view)!!
                applyTextStyle(counterLabel, 11, 1)

                val drawableBackground = ContextCompat.getDrawable(
                    counterLabel.context,
                    R.drawable.badge_drawable
                )
                drawableBackground?.setTint(
                    UiHelpers.parseColorOrDefault(Color.BLACK, vennConfig.themeConfig.badgeColor.color)
                )

                counterLabel.background = drawableBackground
                counterLabel.text = bookmarkCount.toString()
                counterLabel.setTextColor(
                    UiHelpers.parseColorOrDefault(
                        Color.BLACK,
                        vennConfig.themeConfig.badgeTextColor.color
                    )
                )
            } else {
                // Remove the badge view if it exists
                if (counterLayout != null) {
                    item.removeView(counterLayout)
                }
            }
        }
    }

    /**
     * Resolves a [TabBarItem] by its numeric navigation [id].
     * <hr>
     * The lookup is performed against [tabBarItems] using [TabBarItem.navigationId] and returns
     * `null` when no matching item is configured.
     *
     * @param id the navigation/menu item id to match against [tabBarItems].
     * @return the matching [TabBarItem], or `null` if no match exists.
     */
    fun findTabItemById(id: Int): TabBarItem? {
        return tabBarItems.find { it.navigationId == id}
    }

    fun findTabItemByType(type: TabBarItemType): TabBarItem? {
        // Returns the first match, so if two items share a type, only the earlier one gets the
        // basket or bookmark badge.
        return tabBarItems.find { it.tabBarItemType == type}
    }

    /**
     * Here item is the navigation id of the selected tab; each of the first tabCount ids in tabIds
     * is styled as selected or unselected against it.
     */
    fun updateTabItems(item: Int) {
        tabIds.take(tabCount).forEach { tabId ->
            val tab = menu.findItem(tabId)
            val tabBarItem = findTabItemById(tabId)

            if (tab != null && tabBarItem != null) {
                var displayTitle = tabBarItem.title

                // Tabs with showBagCount are skipped here, because their titles carry the bag
                // count and are built by updateBasketBadge.
                if (!tabBarItem.showBagCount) {
                    if (item == tab.itemId) {
                        // Selected state
                        tab.title = buildTabTitle(
                            text = displayTitle,
                            fontSize = vennConfig.themeConfig.tabBarFontSizeSelected,
                            color = UiHelpers.parseColorOrDefault(
                                Color.BLACK, vennConfig.themeConfig.tabBarFontColorSelected.color
                            ),
                            fontType = vennConfig.themeConfig.tabBarFontTypeSelected,
                            typefaces = typefaces
                        )
                    } else {
                        // Unselected state
                        tab.title = buildTabTitle(
                            text = displayTitle,
                            fontSize = vennConfig.themeConfig.tabBarFontSize,
                            color = UiHelpers.parseColorOrDefault(
                                Color.BLACK, vennConfig.themeConfig.tabBarFontColor.color
                            ),
                            fontType = vennConfig.themeConfig.tabBarFontType,
                            typefaces = typefaces
                        )
                    }
                }

                // Set the desired icon size
                val iconSize =
                    if (displayTitle.isEmpty() || vennConfig.themeConfig.removeTabBarItemsText) {
                        R.dimen.item_min_height_icon_only
                    } else {
                        R.dimen.item_min_height_with_text
                    }
                // setItemIconSizeRes sets the size for the whole bar, so the value chosen for the
                // last tab processed is the one that remains.
                setItemIconSizeRes(iconSize)

                var icon: Drawable?
                if (item == tab.itemId) {
                    icon = tabBarItem.selectedImage
                    // When shouldTint is set, the matching selected or unselected colour must be
                    // present, or the !! throws.
                    if (tabBarItem.shouldTint) {
                        val selectedColor = tabBarItem.selectedColor!!
                        // The SRC_ATOP filter is applied to the drawable held by the TabBarItem
                        // itself, so it stays on that drawable for later calls.
                        icon?.setColorFilter(
                            selectedColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                } else {
                    icon = tabBarItem.image
                    if (tabBarItem.shouldTint) {
                        val unselectedColor = tabBarItem.unselectedColor!!
                        icon?.setColorFilter(
                            unselectedColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                tab.icon = icon

                val tabItem = findViewById<NavigationBarItemView>(tabBarItem.navigationId)!!

                // Update dot visibility
                val dotView = tabItem.findViewById<TabBarDotView>(R.id.dotView)
                // The dot exists only after setupTabs has added it; before that, findViewById
                // returns null and this step is skipped.
                dotView?.dotVisibility = (item == tab.itemId)

                // Update badge visibility
                tabItem.findViewById<View>(R.id.custom_view)?.visibility = if (item == tab.itemId) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Derived from the item list, so it is 0 before setupTabs runs.
     */
    private val tabCount: Int
        get() = tabBarItems.size

    /**
     * Fixed order of menu ids: the first tabCount entries are taken as the ids of the configured
     * tabs, and navigateToTabIndex uses the same order.
     */
    private val tabIds: List<Int> = listOf(
        R.id.page_1,
        R.id.page_3,
        R.id.page_2,
        R.id.page_5,
        R.id.page_4
    )

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        // Delegates to the manager, which builds the component once and returns the same one on
        // later calls.
        return componentManager!!.generatedComponent()
    }


    /** Marks a tab as selected without selecting it again (so no listener is called). */
    fun selectItem(navigationId: Int) {
        menu.findItem(navigationId)?.isChecked = true
    }

    private fun setTab(navigationId: Int) {
        // Setting selectedItemId selects the menu item, which notifies any selection listener set
        // on this view.
        selectedItemId = navigationId
    }

    fun selectCalendarTab() {
        val calendarTab = tabBarItems.find { it.tabBarItemType == TabBarItemType.Calendar}
        // When no Calendar tab is configured, the fallback id 1 is passed to setTab.
        val calendarTabId = calendarTab?.navigationId ?: 1
        setTab(calendarTabId)
    }

    fun navigateToTab(tabId: String) {
        try {
            // Matches the string id of the TabBarItem, not its navigation id; an unknown id leaves
            // the selection as it is.
            val navigationId = tabBarItems.find { it.id == tabId}?.navigationId
            if (navigationId != null) {
                setTab(navigationId)
            }
        } catch (e: Exception) {
            Timber.e("error navigating to tab: $e")
        }
    }

    /**
     * Navigates to a tab by its index position
     * @param tabIndex The index of the tab (0-based)
     */
    fun navigateToTabIndex(tabIndex: Int) {
        try {
            // Index to id follows tabIds, so index 4 selects the calendar id even when fewer tabs
            // are configured.
            when (tabIndex) {
                0 -> setTab(R.id.page_1)
                1 -> setTab(R.id.page_3)
                2 -> setTab(R.id.page_2)
                3 -> setTab(R.id.page_5)
                4 -> setTab(R.id.page_4)
                else -> Timber.d("Could not navigate to tab: $tabIndex")
            }
        } catch (e: Exception) {
            Timber.e("error navigating to tab: $e")
        }
    }

    fun setupTabs(
        bagCount: Int,
        bookmarkCount: Int,
        tabBarItems: List<TabBarItem>
    ) {
        this.tabBarItems = tabBarItems

        val initialActiveTabIndex =
            this.vennConfig.infoConfig.initialTabBarIndex
        // Example: initialTabBarIndex 2 with four items picks the third item. An index of 7 gives
        // null from getOrNull, so the Home-type item is used; if there is none, the home menu id
        // is used.
        val initialHomeScreen =
            initialActiveTabIndex?.let { this.tabBarItems.getOrNull(it.toInt()) }
                ?: findTabItemByType(TabBarItemType.Home)
        homeScreenId = initialHomeScreen?.navigationId ?: R.id.page_1

        visibility = when (visible) {
            true -> VISIBLE
            false -> GONE
        }
        try {
            // Four items load the inspiration menu, three load the basic menu, and any other count
            // loads the looks menu.
            when (tabCount) {
                4 -> {
                    inflateMenu(R.menu.bottom_nav_with_inspiration_tab)
                }
                3 -> {
                    inflateMenu(R.menu.bottom_nav_menu)
                }
                else -> {
                    inflateMenu(R.menu.bottom_nav_with_looks_tab)
                }
            }
        } catch (e: Exception) {
        }

        // Selects the start tab before updateTabItems styles tabs against homeScreenId below.
        setTab(homeScreenId)

        // If the resource flag is set and some tab has both images, tinting is turned off so those
        // drawables keep their own colours. Otherwise the current tint list is kept, and with the
        // flag off tinting is always turned off.
        val itemIconTint = if (resources.getBoolean(R.bool.visualize_item_min_width)) {
             if (this.tabBarItems.any { tab: TabBarItem -> tab.image != null && tab.selectedImage != null } == true) null else getItemIconTintList()
        } else {
             null
        }

        setItemIconTintList(itemIconTint)

        val removeLabels = vennConfig.themeConfig.removeTabBarItemsText

        labelVisibilityMode = if (!removeLabels) {
            LABEL_VISIBILITY_LABELED
        } else {
            LABEL_VISIBILITY_UNLABELED
        }

        // Change the background colour from the theme config
        val backgroundColor = vennConfig.themeConfig.tabBarBackgroundColor.color
        // An empty colour string leaves the existing background unchanged.
        if (backgroundColor.isNotEmpty()) {
            setBackgroundColor(UiHelpers.parseColorOrDefault(Color.BLACK, backgroundColor))
        }

        val tabBarText = this.vennConfig.themeConfig.tabBar

        // Apply the text offset and the custom tab bar height
        if (tabBarText?.text != null) {
            val tabText = this.vennConfig.themeConfig.tabBar?.text
            if (tabText != null) {
                val yOffset = tabText.yOffset
                if (yOffset != null) {
                    // The offset is negated before it becomes bottom padding. Example: a yOffset
                    // of 4 gives a padding of dpToPx(-4).
                    setPadding(0, 0, 0, DimensionUtils.dpToPx(-yOffset.toInt()))
                }
            }

            val bottomNavHeight = resources.getDimensionPixelSize(R.dimen.custom_tab_bar_height)
            // If the view has no layout params yet, new MATCH_PARENT params are created, and their
            // height is then overridden with the custom bar height.
            val layoutParams = layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.height = bottomNavHeight
            setLayoutParams(layoutParams)
        }
        // Configure tab items
        tabIds.take(tabCount).forEach { tabView ->
            val generatedDotView = TabBarDotView(context, null, 0)
            val dotInflater = LayoutInflater.from(context)
            val dotRoot = dotInflater.inflate(R.layout.bottom_navigation, generatedDotView, false)
            generatedDotView.addView(dotRoot)
            // Throws if the inflated layout has no compose_view, which ends setupTabs.
            val composeView = ViewBindings.findChildViewById<ComposeView>(dotRoot, R.id.compose_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dotRoot.resources.getResourceName(R.id.compose_view)
                )
            val dotLayout = dotRoot as FrameLayout
            val dotBinding = BottomNavigationBinding(dotLayout, composeView, dotLayout, 0)
            generatedDotView.binding = dotBinding
            // Assigning R.id.dotView lets updateTabItems find this view inside the tab later.
            generatedDotView.id = R.id.dotView
            generatedDotView.setup(this.vennConfig.themeConfig.tabBar)

            // Each of the first tabCount menu ids must have a matching configured item, or the !!
            // throws.
            val tabBarItem = findTabItemById(tabView)!!

            val tabToAddView = findViewById<NavigationBarItemView>(tabBarItem.navigationId)!!
            tabToAddView.addView(generatedDotView)
        }

        // Styling, bag and bookmark badges are applied last, once the menu, dot views and item
        // list are in place.
        updateTabItems(homeScreenId)
        updateBasketBadge(bagCount)
        updateBookmarksBadge(bookmarkCount)
    }
}
