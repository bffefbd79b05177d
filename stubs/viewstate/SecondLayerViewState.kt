/*
 * Stand-in (Usercentrics SDK): what the second layer shows: navigation, categories and the
 * controller-id row.
 */
package viewstate

class SecondLayerViewState(val navigation: Any?, val entities: List<CategoryEntry>, val controllerRow: ControllerIdRow?)
