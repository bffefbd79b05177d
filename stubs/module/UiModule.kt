/* Stand-in (Usercentrics SDK): the predefined UI's module that app.ui.UiHolderFactory creates; no member is called here. */
package module

class UiModule
