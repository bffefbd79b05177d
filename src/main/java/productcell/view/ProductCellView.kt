/*
 * A FrameLayout that sends clicks to the binding's header view and text to its footer view;
 * binding is lateinit, so both methods throw until it has been assigned.
 */
package productcell.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.binding.BottomNavigationBinding

class ProductCellView
  constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
  ) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    lateinit var binding: BottomNavigationBinding

    // Only the header view receives the listener, so taps elsewhere in the cell are not reported.
    override fun setOnClickListener(listener: View.OnClickListener?) {
      binding.header.setOnClickListener(listener)
    }

    fun setText(text: String) {
      (binding.footer as TextView).text = text
    }
  }
