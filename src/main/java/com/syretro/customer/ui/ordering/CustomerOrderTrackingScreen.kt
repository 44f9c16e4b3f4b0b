/*
 * Shows one order's live status: its id, table and total, and a four-step progress list with the
 * current step marked. Entering the screen, or a change of orderId, starts fetchOrderStatus in the
 * view model, and the screen then only renders orderStatusState as it changes. Leaving the screen,
 * or a new orderId, calls resetOrderState through the DisposableEffect. The step list is fixed
 * here, and the server's status string picks the current step by exact title match.
 */
package com.syretro.customer.ui.ordering

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syretro.core.ui.theme.GainzMatchaForest
import com.syretro.customer.ui.CustomerViewModel
import com.syretro.customer.ui.OrderStatusUiState
import com.syretro.customer.ui.menu.ArrowBackIcon

// The server reports an order's status as one of these titles, in this order.
private val orderSteps = listOf(
    OrderStep("Placed", "The kitchen has your order", Icons.Default.ReceiptLong),
    OrderStep("Preparing", "Your food is being cooked", Icons.Default.Restaurant),
    OrderStep("Ready", "Plated and on its way", Icons.Default.CheckCircle),
    OrderStep("Delivered", "Enjoy your meal", Icons.Default.DoneAll),
)

/**
 * Live status of one order, polled while this screen is shown.
 */
@Composable
fun CustomerOrderTrackingScreen(
    viewModel: CustomerViewModel,
    orderId: String,
    tableNumber: String,
    onBackClick: () -> Unit,
    onExploreMenuClick: () -> Unit,
) {
    // DisposableEffect ties the fetch and its clean-up to orderId: a new id disposes the old
    // effect before starting the new one.
    DisposableEffect(orderId) {
        viewModel.fetchOrderStatus(orderId)
        onDispose { viewModel.resetOrderState() }
    }
    val statusState by viewModel.orderStatusState.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Track Order", fontWeight = FontWeight.ExtraBold) },
                navigationIcon = { IconButton(onClick = onBackClick, content = ArrowBackIcon) },
                actions = {
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color = MaterialTheme.colorScheme.secondaryContainer,
                        content = ComposableSingletonsCustomerOrderTrackingScreenKt.LiveBadge,
                    )
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when (val state = statusState) {
                // Idle is treated like Loading, so the spinner shows from the first frame until
                // the first status arrives.
                OrderStatusUiState.Idle, OrderStatusUiState.Loading -> CircularProgressIndicator()
                is OrderStatusUiState.Error -> Text(state.message, color = MaterialTheme.colorScheme.error)
                is OrderStatusUiState.Success -> {
                    val order = state.response
                    Text("Order #${order.order_id}", style = MaterialTheme.typography.titleLarge)
                    // The total is rounded to whole rupees after the table name, so a 570.0 total
                    // at Table 7 reads "Table 7 • ₹570".
                    Text("$tableNumber • ₹%.0f".format(order.total), style = MaterialTheme.typography.bodyMedium)
                    // The match is exact and case-sensitive; a status that matches no title gives
                    // -1, which greys every step and marks none as Now.
                    val current = orderSteps.indexOfFirst { it.title == order.status }
                    orderSteps.forEachIndexed { index, step ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Steps up to and including the current one are tinted green: for
                            // status "Ready", current is 2, so Placed, Preparing and Ready are
                            // green and Delivered stays grey.
                            Icon(step.icon, contentDescription = null, tint = if (index <= current) GainzMatchaForest else Color.LightGray)
                            Column(Modifier.padding(start = 12.dp)) {
                                if (index == current) {
                                    Text("${step.title} • Now", fontWeight = FontWeight.ExtraBold)
                                } else {
                                    Text(step.title)
                                }
                                Text(step.subtitle, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
            OutlinedButton(onClick = {}, modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsCustomerOrderTrackingScreenKt.RateExperienceContent)
            // The buttons sit outside the when block, so they show in every state, including
            // loading and error.
            Button(onClick = onExploreMenuClick, modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsCustomerOrderTrackingScreenKt.BrowseMenuContent)
        }
    }
}
