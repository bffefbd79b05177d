/*
 * A no-argument function object whose invoke performs one action on target, chosen by kind, and
 * returns its result, or Unit for actions run only for their effect. Target must be of the type
 * that kind casts to, otherwise the cast throws.
 */
package app.product.detail

import android.database.sqlite.SQLiteOpenHelper
import app.account.AccountFragment
import app.filter.ProductFragment as ProductDetailFragment
import app.picker.PickerState
import app.search.SearchFragment
import app.blog4.BlogCategoriesFragment as SheetFragment
import app.video.VideoFragment
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.shared.product.ProductState
import intercomlambdas.IntercomAnswer as Answer
import java.io.File
import com.google.maps.android.compose.MarkerState
import androidx.sqlite.db.SupportSQLiteOpenHelper
import sqlitebridge.DBRefHolder
import sqlitebridge.OpenHelper
import sqlitebridge.helperContext as a
import sqlitebridge.helperName as b
import sqlitebridge.helperCallback as c
import sqlitebridge.useNoBackupDirectory as d
import sqlitebridge.allowDataLossOnRecovery as e
import sqlitebridge.writeAheadLoggingEnabled as g

// Supplies the value of one of several callers, selected by kind
internal class LazyValueFactory(
    private val target: Any?,
    private val kind: Int
) : () -> Any {

    /**
     * Any kind other than 0 to 8, including negatives, treats target as a SearchFragment.
     */
    override fun invoke(): Any = when (kind) {
        // Yields 0 when the product or its images are null.
        0 -> (target as ProductState).product?.images?.size ?: 0
        1 -> {
            (target as ProductDetailFragment).viewModel.close()
            Unit
        }
        2 -> {
            val factory = target as SupportSQLiteOpenHelper
            val name = factory.b
            // Only when b is non-null and d is true is the name turned into an absolute path under
            // noBackupFilesDir; otherwise b is passed as is.
            val helper: SQLiteOpenHelper = if (name != null && factory.d) {
                val file = File(factory.a.noBackupFilesDir, name)
                OpenHelper(factory.a, file.absolutePath, DBRefHolder(null), factory.c, factory.e)
            } else {
                OpenHelper(factory.a, factory.b, DBRefHolder(null), factory.c, factory.e)
            }
            helper.setWriteAheadLoggingEnabled(factory.g)
            helper
        }
        3 -> {
            (target as SheetFragment).parentFragmentManager.popBackStack()
            Unit
        }
        4 -> (target as PickerState).selection
        5 -> (target as AccountFragment).requireActivity()
        6 -> Answer.MediaAnswer.MediaItem.a(target)
        7 -> (target as VideoFragment).requireActivity()
        8 -> MarkerState(target as LatLng)
        else -> {
            (target as SearchFragment).viewModel.load(0)
            Unit
        }
    }
}
