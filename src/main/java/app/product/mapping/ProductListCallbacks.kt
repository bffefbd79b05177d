/*
 * Display options of a product list screen, built by the router from the product list theme: the
 * saved category or search state that names the list, which top-bar controls show, the starting
 * card orientation and the grid's column count. They travel in the list fragment's arguments
 * ("PLP_OPTIONS"), so they are Parcelable like the saved states they carry.
 */
package app.product.mapping

import android.os.Parcel
import android.os.Parcelable
import app.links.ShopBarType
import com.dorravex.model.theme.product.ProductCardOrientation

data class ProductListCallbacks(
    val title: SavedStateBase,
    val showLayoutToggle: Boolean,
    val showSort: Boolean,
    val closeOnSwipe: Boolean,
    val defaultOrientation: ProductCardOrientation,
    val gridColumns: Int,
    val closeIcon: ShopBarType,
    val defaultTitle: String,
    val showClose: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeInt(if (showLayoutToggle) 1 else 0)
        dest.writeInt(if (showSort) 1 else 0)
        dest.writeInt(if (closeOnSwipe) 1 else 0)
        dest.writeString(defaultOrientation.name)
        dest.writeInt(gridColumns)
        dest.writeString(closeIcon.name)
        dest.writeString(defaultTitle)
        dest.writeInt(if (showClose) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductListCallbacks> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel) = ProductListCallbacks(
                title = source.readParcelable(SavedStateBase::class.java.classLoader) ?: NonePurpose,
                showLayoutToggle = source.readInt() == 1,
                showSort = source.readInt() == 1,
                closeOnSwipe = source.readInt() == 1,
                defaultOrientation = ProductCardOrientation.valueOf(source.readString()!!),
                gridColumns = source.readInt(),
                closeIcon = ShopBarType.valueOf(source.readString()!!),
                defaultTitle = source.readString() ?: "",
                showClose = source.readInt() == 1,
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductListCallbacks>(size)
        }
    }
}
