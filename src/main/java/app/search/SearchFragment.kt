/*
 * The product search screen: a query field, and the names of the products found for it (first
 * page on each search). Its view model is built with the app's VennEndpoint from the fragment
 * component. LazyValueFactory's default kind calls viewModel.load(0).
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.config.ApplicationComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Extends Fragment directly, not BaseFragment, so it takes its component through
 * FragmentComponentManager itself.
 */
class SearchFragment : Fragment() {

    /**
     * Built on first use, which is inside the composed content. ViewModelProvider keeps one
     * SearchViewModel for this fragment, and the factory runs only when none is stored yet. The
     * query and results therefore outlive a rebuilt view.
     */
    val viewModel: SearchViewModel by lazy {
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        // The endpoint is taken from appComponent2, not appComponent.
        val endpoint = component.appComponent2.vennEndpointProvider.get()
        ViewModelProvider(this, viewModelFactory { initializer { SearchViewModel(endpoint) } })[SearchViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The field shows the view model's query flow and writes each edit straight back
                // into it, so the flow is the only copy of the text.
                val query by viewModel.query.collectAsState()
                val products by viewModel.products.collectAsState()
                val isLoading by viewModel.isLoading.collectAsState()
                Column(modifier = Modifier.padding(16.dp)) {
                    // Typing only changes the query. Nothing is fetched until the keyboard's
                    // Search action calls load(0), which asks for the first page.
                    OutlinedTextField(
                        value = query,
                        onValueChange = { viewModel.query.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { viewModel.load(0) }),
                    )
                    // The spinner is drawn above the list rather than replacing it, so whatever
                    // products the flow holds stay visible while loading.
                    if (isLoading) CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
                    LazyColumn {
                        // Rows show only the product name, have no click handler and no key, so
                        // they are tracked by position.
                        items(products) { product ->
                            Text(text = product.name, modifier = Modifier.padding(vertical = 8.dp))
                        }
                    }
                }
            }
        }
}
