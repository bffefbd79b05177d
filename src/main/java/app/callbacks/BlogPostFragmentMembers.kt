/*
 * What ScreenContentLambda's blog post bar (case 8) reads from the blog post fragment: the button
 * linker of its component, as the other fragments' injectors hand it on.
 */
package app.callbacks

import app.blog3.BlogPostFragment
import app.config.ApplicationComponent
import linking.ButtonLinker

/** The link handler the bar's buttons go through. */
internal val BlogPostFragment.buttonLinker: ButtonLinker
    get() = (generatedComponent() as ApplicationComponent).appComponent.buttonLinkerProvider.get() as ButtonLinker
