/*
 * The home screen's state: HomeInitialState until the first page of modules is built, then a
 * HomeStateData with the modules, theme parts, page data and basket count.
 */
package app.home

abstract class HomepageUiState

object HomeInitialState : HomepageUiState()
