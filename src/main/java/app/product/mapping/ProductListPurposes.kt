/*
 * The saved states that name what a product list shows: a search for a term (with or without the
 * search bar), a category given by id or handle, or nothing. They travel in fragment arguments, so
 * each one is Parcelable.
 */
package app.product.mapping

import android.os.Parcel
import android.os.Parcelable

data class SearchState(val searchTerm: String, val showSearchBar: Boolean) : SavedStateBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchTerm)
        dest.writeInt(if (showSearchBar) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchState> {
            override fun createFromParcel(source: Parcel) = SearchState(source.readString() ?: "", source.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<SearchState>(size)
        }
    }
}

data class ProductListQuery(val id: String?, val handle: String?) : SavedStateBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(handle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductListQuery> {
            override fun createFromParcel(source: Parcel) = ProductListQuery(source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<ProductListQuery>(size)
        }
    }
}

object NonePurpose : SavedStateBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR = object : Parcelable.Creator<NonePurpose> {
        override fun createFromParcel(source: Parcel) = NonePurpose
        override fun newArray(size: Int) = arrayOfNulls<NonePurpose>(size)
    }
}

/** A request to load a category's products, by id or handle, as a category list's purpose. */
typealias LoadCategoryProducts = ProductListQuery
