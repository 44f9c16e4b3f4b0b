/*
 * Builds the customer navigation graph as a function object applied to a NavGraphBuilder,
 * registering five string routes whose screens move between each other through the shared
 * controller. Menu and order-history screens reach order tracking by embedding the order id in the
 * route path. One view model instance goes to the menu, tracking and loyalty screens, so they
 * share its state.
 */
package com.syretro.customer

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.syretro.customer.ui.CustomerMainScreen
import com.syretro.customer.ui.CustomerViewModel
import com.syretro.customer.ui.loyalty.LoyaltyScreen
import com.syretro.customer.ui.menu.CustomerMenuScreen
import com.syretro.customer.ui.ordering.CustomerOrderTrackingScreen
import com.syretro.customer.ui.ordering.CustomerOrdersHistoryScreen

/**
 * Implementing (NavGraphBuilder) -> Unit lets an instance be passed wherever a graph-building
 * lambda is expected.
 */
internal class MainNavGraph(
    private val navController: NavHostController,
    private val viewModel: CustomerViewModel
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
        composable("main") {
            CustomerMainScreen(
                onMenuClick = { navController.navigate("menu") },
                onBrowseClick = { navController.navigate("menu") },
                onOrdersClick = { navController.navigate("orders") },
                onLoyaltyClick = { navController.navigate("loyalty") }
            )
        }
        composable("menu") {
            CustomerMenuScreen(
                viewModel = viewModel,
                onBackClick = { navController.popBackStack() },
                tableName = "Table 7",
                onOrderPlaced = { orderId -> 
                    navController.navigate("track_order/$orderId")
                }
            )
        }
        composable("track_order/{orderId}") { backStackEntry ->
            val orderId = backStackEntry.arguments?.getString("orderId") ?: "GZ-8492"
            CustomerOrderTrackingScreen(
                viewModel = viewModel,
                orderId = orderId,
                tableNumber = "Table 7",
                onBackClick = { navController.popBackStack() },
                onExploreMenuClick = { navController.navigate("menu") { popUpTo("main") } }
            )
        }
        composable("orders") {
            CustomerOrdersHistoryScreen(
                onTrackOrder = { orderId -> navController.navigate("track_order/$orderId") },
                onReorder = { navController.navigate("menu") }
            )
        }
        composable("loyalty") {
            LoyaltyScreen(
                viewModel = viewModel,
                onBackClick = { navController.popBackStack() }
            )
        }
        }
    }
}
