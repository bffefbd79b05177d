/* Stand-in (MoEngage SDK, not served): the traffic information the analytics handler logs on an activity start (SwitchedLambda kind 1). */
package analytics

class TrafficInfoHolder(val trafficSource: Any?)
