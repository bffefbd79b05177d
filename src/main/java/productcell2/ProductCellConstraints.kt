/*
 * Provides ConstraintLayout constraint blocks that link a composable's edges to its parent. The
 * companion holds the only four instances, and invoke links the edge set chosen by the variant
 * fixed at construction.
 */
package productcell2

import androidx.constraintlayout.compose.ConstrainScope

private class ProductCellConstraints : (ConstrainScope) -> Unit {
        companion object {
            val fillConstraints = ProductCellConstraints(0)
            val startEndBottom = ProductCellConstraints(1)
            val startEndTopBottom = ProductCellConstraints(3)
            val endTop = ProductCellConstraints(2)
        }

        // Selects which edges are linked to the parent
        private val variant: Int

        /**
         * Being private, the constructor can only be reached through the companion's four values.
         */
        private constructor(variant: Int) {
            this.variant = variant
        }

        override fun invoke(scope: ConstrainScope) {
            scope.run {
                // Variant 0 links all four edges, 1 links start, end and bottom, and 2 links end
                // and top. Variant 3 has no branch of its own, so it takes else and also links all
                // four edges.
                when (variant) {
                    0 -> {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    1 -> {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    2 -> {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    else -> {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                    }
                }
            }
        }
    }
