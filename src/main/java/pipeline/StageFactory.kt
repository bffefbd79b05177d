/*
 * A stage built from a config's settings and an input. Written from its one user (ActionHolder);
 * what a stage does with its settings and input is not in the tree.
 */
package pipeline

interface StageInput

class StageConfig(val settings: Any?)

class Stage(val settings: Any?, val input: StageInput)

interface StageFactory {
    fun create(input: StageInput): Any
}
