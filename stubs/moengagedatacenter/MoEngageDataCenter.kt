/*
 * Stand-in (MoEngage SDK, no registry serves it): the data centers an app id can be hosted in.
 */
package moengagedatacenter

enum class MoEngageDataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4,
    DATA_CENTER_5,
    DATA_CENTER_6,
}
