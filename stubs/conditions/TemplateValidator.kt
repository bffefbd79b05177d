/* Stand-in (MoEngage push SDK, not served): the condition validator whose template check SwitchedLambda kind 21 logs. */
package conditions

class TemplateValidator
