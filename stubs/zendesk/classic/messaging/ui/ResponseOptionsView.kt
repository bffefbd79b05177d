/*
 * Stand-in (Zendesk messaging SDK): the row of answers under a bot message; [a] lists them, one
 * text each, and once one is picked only that one is shown.
 */
package zendesk.classic.messaging.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import responses.ResponseOption

/**
 * Answers here are plain TextViews with no click listener, so tapping one does nothing in this
 * stub, unlike the Zendesk view, where tapping an answer picks it.
 */
class ResponseOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The answers shown. */
    @JvmField
    val a = OptionsAdapter()

    init {
        addView(
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = a
            },
        )
    }

    class OptionsAdapter : ListAdapter<ResponseOption, OptionHolder>(SAME_OPTION) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            holder.text.text = getItem(position).text
        }
    }

    class OptionHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val SAME_OPTION = object : DiffUtil.ItemCallback<ResponseOption>() {
            override fun areItemsTheSame(oldItem: ResponseOption, newItem: ResponseOption) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ResponseOption, newItem: ResponseOption) = oldItem == newItem
        }
    }
}
