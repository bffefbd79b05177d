/*
 * Stand-in (MoEngage SDK): the SDK builder's configuration under the name the start-up task casts to.
 */
package app.core.initialisation

typealias SdkConfiguration = moengagesdk.MoEngageInitConfig
