/*
 * Entry point for every configured button, banner and link: LinkHandler implements it and decides
 * which router call, intent or SDK screen fits the link.
 */
package linking

import com.dorravex.model.theme.base.LinkConfig

interface ButtonLinker {
    /**
     * Acts on [link]. [additionalData] carries the product context of product-driven links (a
     * ProductCta); other callers leave it out.
     */
    fun handleLink(link: LinkConfig?, additionalData: Any? = null)

    /** Acts on [link] without product context. */
    fun link(link: LinkConfig?) = handleLink(link)

    companion object {
        /** [linker] acts on [link], for callers that hold the linker as an argument. */
        @JvmStatic
        fun link(linker: ButtonLinker, link: LinkConfig?) = linker.handleLink(link)

        /** The same, under the names the lambda groups call it by. */
        @JvmStatic
        fun openLink(linker: ButtonLinker, link: LinkConfig?) = linker.handleLink(link)

        @JvmStatic
        fun open(linker: ButtonLinker, link: LinkConfig?) = linker.handleLink(link)

        @JvmStatic
        fun route(linker: ButtonLinker, link: LinkConfig?) = linker.handleLink(link)
    }
}
