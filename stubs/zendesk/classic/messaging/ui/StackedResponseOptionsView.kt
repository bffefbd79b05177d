/*
 * Stand-in (Zendesk messaging SDK): the answers under a bot message stacked one per row; [a] lists
 * them and marks the one picked (selectedOption).
 */
package zendesk.classic.messaging.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import responses.ResponseOption

/**
 * Rows are plain TextViews with no click listener, so tapping one picks nothing here, unlike the
 * Zendesk view; selectedOption only shows when a row is next bound.
 */
class StackedResponseOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The answers shown. */
    @JvmField
    val a = StackedOptionsAdapter()

    init {
        addView(
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = a
            },
        )
    }

    class StackedOptionsAdapter : RecyclerView.Adapter<ResponseOptionsView.OptionHolder>() {
        var options: List<ResponseOption> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var selectedOption: ResponseOption? = null

        fun getItem(position: Int): ResponseOption = options[position]

        override fun getItemCount(): Int = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ResponseOptionsView.OptionHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: ResponseOptionsView.OptionHolder, position: Int) {
            val option = options[position]
            holder.text.text = option.text
            holder.text.isSelected = option == selectedOption
        }
    }
}
