/* Stand-in (MoEngage SDK, no registry serves it): the push campaign condition validator (named in a log line). */
package conditions

class ConditionValidator
