/*
 * Stand-in names (ConstraintLayout's solver): a solver variable and the priority goal row, and the
 * variable's own goal strengths.
 */
package solver

import privateaccess.readPrivateField

typealias SolverVariable = androidx.constraintlayout.core.SolverVariable
typealias PriorityGoalRow = androidx.constraintlayout.core.PriorityGoalRow

/** The variable's goal strengths, one per strength level (the solver's own field). */
val SolverVariable.goalStrengthVector: FloatArray
    get() = readPrivateField(SolverVariable::class.java, this, "mGoalStrengthVector") as FloatArray
