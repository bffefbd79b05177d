/*
 * Serializable theme of the account screen: navigation bar, title, header, the account info
 * section, the list of account rows, whether the header image hides before sign-up and whether the
 * screen runs under the status bar, and a separate theme used while logged out.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any key may be left out.
 */
@Serializable
data class AccountTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("header")
    val header: AccountThemeHeader? = null,
    @SerialName("list")
    val list: AccountListTheme? = null,
    @SerialName("hideImageOnSignup")
    val hideImageOnSignup: Boolean? = null,
    @SerialName("fullBleed")
    val fullBleed: Boolean? = null,
    @SerialName("accountInfo")
    val accountInfo: LabelTheme? = null,
    @SerialName("loggedOutProfile")
    val loggedOutProfile: AccountTheme? = null,
)

/**
 * The account rows' list: its background, and the cell each row is drawn from.
 */
@Serializable
data class AccountListTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("cell")
    val cell: AccountCellTheme? = null,
)

/**
 * One account row: its label, an optional leading icon label, a trailing sub-label or image, and
 * padding.
 */
@Serializable
data class AccountCellTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("subLabel")
    val subLabel: LabelTheme? = null,
    @SerialName("icon")
    val icon: LabelTheme? = null,
    @SerialName("trailingImage")
    val trailingImage: ImageTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
