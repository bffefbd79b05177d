/* Stand-in (Channel.io plugin SDK, not served): the expandable text of a chat banner. */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView(context: Context) : AppCompatTextView(context)
