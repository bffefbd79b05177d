/*
 * The names under which HomeDeferredAction reads its targets: the address form's router, the
 * address form view model's state, the paging sources of the Instagram feed and the blog list, the
 * Room driver's open call, the basket's products, and Room's shared statement creation (a private
 * lambda of the library, invoked by its own method name).
 */
package app.home

import address2.AddressFormViewModel
import address2.AddressViewState
import addresses.AddressFormState
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.blog.paging.BlogPagingSource
import app.blog.ui.BlogViewModel
import app.core4.Wrapper
import app.instagram.feed.InstagramFeedViewModel
import app.navigation2.AppRouter
import intercomlambdas.IntercomInternalCalls
import kotlinx.coroutines.flow.MutableStateFlow
import sqlite.SQLiteConnection

/** The address form's router (its injected AppRouter). */
val AddressFormState.router: AppRouter get() = appRouter

/** The address form's state, as the form's "set as default" switch updates it. */
val AddressFormViewModel.stateFlow: MutableStateFlow<AddressViewState> get() = uiState

/** The feed's current paging source (the Pager's source factory hands it on). */
val InstagramFeedViewModel.pagedDataSource get() = pagingSource

/** The blog list's current paging source (the Pager's source factory hands it on). */
internal val BlogViewModel.pagedDataSource: BlogPagingSource get() = pagingSource

/** Opens a connection through the Room driver that [Wrapper] wraps (kind 14). */
fun Wrapper.openDatabase(fileName: String): SQLiteConnection = open(fileName)

/** The basket's products: its cart lines. */
val app.basket.ViewState.products get() = cartItems

/** Room's lazy statement: a new compiled statement of the shared query (the library's own lambda). */
fun SharedSQLiteStatement.a(): SupportSQLiteStatement = IntercomInternalCalls.call(
    "androidx.room.SharedSQLiteStatement", "stmt_delegate\$lambda\$0", null, this
) as SupportSQLiteStatement
