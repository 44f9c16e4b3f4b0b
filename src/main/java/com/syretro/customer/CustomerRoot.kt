/*
 * Builds the customer app's navigation root and its single view model. The view model is created
 * by hand from a repository over a Retrofit client for the configured server, and the navigation
 * graph receives that one instance. Every screen therefore shares the same menu, order and loyalty
 * state.
 */
package com.syretro.customer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.syretro.core.data.api.customerApi
import com.syretro.core.data.repository.CustomerRepository
import com.syretro.customer.ui.CustomerViewModel

/**
 * Hilt's code generation is not run in this build, so the view model gets its repository here,
 * talking to the server that the base_url setting names.
 */
@Composable
fun CustomerRoot() {
    val navController = rememberNavController()
    val baseUrl = stringResource(R.string.base_url)
    // The factory lambda runs only when the owner's store has no CustomerViewModel yet, so later
    // recompositions reuse the first client instead of building a new one.
    val viewModel = viewModel { CustomerViewModel(CustomerRepository(customerApi(baseUrl))) }
    NavHost(navController, startDestination = "main", builder = MainNavGraph(navController, viewModel))
}
