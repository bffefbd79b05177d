/*
 * The product page's state (PdpState) under the name app.compose.lambdas.ComposeLambda2 (case 1) reads
 * it by (its page data is read as `content`, see app/compose/lambdas/ComposeLambda2Names.kt).
 */
package pdpmodel

typealias ProductDetailState = app.productpage.PdpState
