/*
 * The international pricing screen under the name app.compose.lambdas.ComposeLambda2 (case 2) calls
 * its option rows on (the row form it calls is in app/compose/lambdas/ComposeLambda2Names.kt).
 */
package pricing

typealias PricingOptionRenderer = InternationalPricingFragment
