/*
 * Builds the tab-row indicator lambda, which draws the indicator for selectedTab at the given tab
 * positions through AppHelpers.
 */
package app.compose2

import app.support.AppHelpers
import com.dorravex.model.theme.base.TabBarTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.TabPosition

fun TabBarContent(selectedTab: Int, tabBarTheme: TabBarTheme): @Composable (tabPositions: List<TabPosition>) -> Unit =
    { tabPositions ->
        AppHelpers.drawTabIndicator(
            selectedTab, tabBarTheme, tabPositions
        )
    }
