package app.linksheet

import app.navigation2.AppRouter
import linking.ButtonLinker

/**
 * A sheet of links (ActionRunnable kind 2): a picked link goes through the button linker and the
 * sheet is left through the router. Written from that one caller.
 */
interface LinkSheetFragment {
    val buttonLinker: ButtonLinker
    val router: AppRouter
}
