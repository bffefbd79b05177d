/*
 * Stand-in names (ConstraintLayout's solver): a solver variable and the priority goal row.
 */
package solver

typealias SolverVariable = androidx.constraintlayout.core.SolverVariable
typealias PriorityGoalRow = androidx.constraintlayout.core.PriorityGoalRow
