/*
 * The international pricing screen under the package ActionRunnable imports it from.
 */
package app.pricing

typealias InternationalPricingFragment = pricing.InternationalPricingFragment
