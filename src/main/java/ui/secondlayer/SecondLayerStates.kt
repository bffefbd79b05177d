/*
 * Builds a SecondLayerState under the parameter names SecondLayerController passes: the toggle
 * source is the layer's settings, showBanner its nesting flag, the locale view model its button
 * labels and the controller the parent view model. (Its parameters stand in another order than
 * the constructor's, so the two don't clash; callers pass them by name.)
 */
package ui.secondlayer

fun SecondLayerState(
    showBanner: Boolean,
    toggleState: J0.a_2,
    localeViewModel: qb.a_2,
    themeSettings: Wc.l,
    secondLayerController: Sc.j_2,
): SecondLayerState = SecondLayerState(
    settings = toggleState,
    isNested = showBanner,
    buttonLabels = localeViewModel,
    theme = themeSettings,
    parentViewModel = secondLayerController,
)
