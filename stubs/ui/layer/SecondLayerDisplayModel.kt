/*
 * Stand-in (Usercentrics SDK): the display model SecondLayerController hands to the second
 * layer's view: its tabs, each tab's category sections, and the tab shown first.
 */
package ui.layer

import app.kotlin.CardContent
import app.kotlin.CategoryLink

class CategorySection(
    val title: String,
    val services: List<CardContent>,
    val link: CategoryLink?,
)

class TabContent(val title: String, val items: List<CategorySection>)

class LoadScope(val initialTabIndex: Int, val tabs: List<TabContent>)
