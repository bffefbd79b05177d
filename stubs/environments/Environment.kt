/*
 * Bridge to the MoEngage stand-in: the environment an instance runs in.
 */
package environments

typealias Environment = moengagesdk.MoEngageInitConfig.Environment
