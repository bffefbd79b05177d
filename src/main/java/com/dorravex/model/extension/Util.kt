/*
 * Maps a config alignment onto a label alignment.
 */
package com.dorravex.model.extension

import com.dorravex.model.config.Alignment
import com.dorravex.model.theme.base.LabelAlignment

fun Alignment.toLabelAlignment(): LabelAlignment =
    when (this) {
        // Left and Start both give Start; Right and End both give End, and Center stays Center.
        Alignment.Left -> LabelAlignment.Start
        Alignment.Center -> LabelAlignment.Center
        Alignment.Right -> LabelAlignment.End
        Alignment.Start -> LabelAlignment.Start
        Alignment.End -> LabelAlignment.End
    }
