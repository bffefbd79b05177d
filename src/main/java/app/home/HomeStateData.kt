/*
 * The loaded state of the homepage, with value semantics written by hand. copy can change only
 * data and basketItemCount. equals compares all seven fields. hashCode and toString also include a
 * fixed index of 0 and a null selectedProductState, which are not fields, so equal objects still
 * hash equally.
 */
package app.home

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

class HomeStateData (
    val items: List<Any?>,
    val switcher: HomepageSwitcherTheme?,
    val logo: HomepageThemeNavLogo?,
    val topBarTheme: HomepageNavBarTheme?,
    val data: PageData,
    val userPageInputData: UserPageInputData,
    val basketItemCount: Int
) : HomepageUiState() {

    /** The fields under the names the home screen and pager read them by. */
    val navLogo: HomepageThemeNavLogo? get() = logo
    val switcherTheme: HomepageSwitcherTheme? get() = switcher
    val pageModules: List<Any?> get() = items
    val pageData: PageData get() = data

    /**
     * The other five fields carry over by reference. For example, copy(basketItemCount = 2) keeps
     * the same items list instance.
     */
    fun copy(data: PageData = this.data, basketItemCount: Int = this.basketItemCount): HomeStateData =
        HomeStateData(items, switcher, logo, topBarTheme, data, userPageInputData, basketItemCount)

    companion object {
        /**
         * The copy that Java code makes with a default mask: bit 0 set keeps [state]'s data, bit 1
         * set keeps its basketItemCount; a clear bit takes the value passed.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: HomeStateData, data: PageData?, basketItemCount: Int, mask: Int): HomeStateData =
            state.copy(
                data = if (mask and 1 != 0 || data == null) state.data else data,
                basketItemCount = if (mask and 2 != 0) state.basketItemCount else basketItemCount,
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeStateData) return false
        return items == other.items && switcher == other.switcher && logo == other.logo &&
            topBarTheme == other.topBarTheme && data == other.data &&
            userPageInputData == other.userPageInputData && basketItemCount == other.basketItemCount
    }

    // index is always 0 and selectedProductState always null
    override fun hashCode(): Int {
        // Integer.hashCode(0) is 0, so this step reduces to items.hashCode(); the fixed zero term
        // further down fills the selectedProductState position.
        var result = Integer.hashCode(0) * 31 + items.hashCode()
        result = result * 31 + (switcher?.hashCode() ?: 0)
        result = result * 31 + (logo?.hashCode() ?: 0)
        result = result * 31 + (topBarTheme?.hashCode() ?: 0)
        result = result * 31 + 0
        result = result * 31 + data.hashCode()
        result = result * 31 + userPageInputData.hashCode()
        result = result * 31 + Integer.hashCode(basketItemCount)
        return result
    }

    /**
     * Prints under the label "Data", not the class name.
     */
    override fun toString(): String =
        "Data(index=0, items=" + items + ", switcher=" + switcher + ", logo=" + logo +
            ", topBarTheme=" + topBarTheme + ", selectedProductState=null, data=" + data +
            ", userPageInputData=" + userPageInputData + ", basketItemCount=" + basketItemCount + ")"
}
