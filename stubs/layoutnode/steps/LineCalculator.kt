/*
 * LineCalculator.addLine(...) as ActionLambda calls it on the type name: a value of that name
 * (imported beside the layoutnode.LineCalculator type) that holds the steps.
 */
package layoutnode.steps

import layoutnode.LineCalculatorSteps

val LineCalculator: LineCalculatorSteps
    get() = LineCalculatorSteps
