/*
 * The search screen in the call form of the decompiled composable lambdas (app.compose.ComposableLambda
 * key 5), which hold the Composer and the change flags: the query field and the products found, as
 * SearchFragment draws them. A search loads the first page and reports the query and page to onEvent,
 * a tap on a product hands it to onAction, and the close button runs onDismiss.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.concierge.composeInto

object SearchScreen {
    /** Draws nothing without the view model. */
    @JvmStatic
    fun Content(
        model: SearchViewModel?, onAction: ((Any?) -> Unit)?, onEvent: ((Any?, Any?) -> Unit)?,
        onDismiss: (() -> Unit)?, composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (model != null) {
            val query by model.query.collectAsState()
            val products by model.products.collectAsState()
            val isLoading by model.isLoading.collectAsState()
            Column(modifier = Modifier.padding(16.dp)) {
                Row {
                    OutlinedTextField(
                        value = query,
                        onValueChange = { model.query.value = it },
                        modifier = Modifier.weight(1f),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {
                            model.load(0)
                            onEvent?.invoke(query, 0)
                        }),
                    )
                    TextButton(onClick = { onDismiss?.invoke() }) { Text("\u2715") }
                }
                if (isLoading) CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
                LazyColumn {
                    items(products) { product ->
                        Text(
                            text = product.name,
                            modifier = Modifier.fillMaxWidth().clickable { onAction?.invoke(product) }.padding(vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
}
