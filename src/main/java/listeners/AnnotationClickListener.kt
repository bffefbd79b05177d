/*
 * Tap on a marker of an annotated image: hands the marker's annotation to the image's primary
 * (kind 0) or secondary (kind 1) target callback.
 */
package listeners

import android.view.View
import app.coroutines.ResultItem

class AnnotationClickListener(
    private val onClick: Function1<*, *>,
    private val annotation: ResultItem,
    private val kind: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        (onClick as (ResultItem) -> Any?).invoke(annotation)
    }
}
