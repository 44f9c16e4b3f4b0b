/*
 * Shows the customer's past orders as a scrolling list of cards, built from three orders fixed
 * inside the function. Each card shows the order id, when it was placed, a status chip and the
 * item summary, followed by two buttons wired through small action objects. The tracking button
 * receives only the order id, while the reorder button receives the whole PastCustomerOrder. The
 * screen keeps no state of its own, and what happens next is left to the caller through the two
 * callbacks.
 */
package com.syretro.customer.ui.ordering

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerOrdersHistoryScreen(
    onTrackOrder: (String) -> Unit,
    onReorder: (PastCustomerOrder) -> Unit
) {
    // The list is created inside the composable, so it is rebuilt on every recomposition and
    // always holds exactly these three entries.
    val orders = listOf(
        PastCustomerOrder(
            orderId = "GZ-8492",
            datePlaced = "Today • 11:45 AM",
            items = "1x Paneer Tikka Masala, 2x Garlic Naan, 1x Mango Lassi",
            totalPrice = 535.0,
            status = "Preparing",
            isDelivery = true,
            tableInfo = "Table 7"
        ),
        PastCustomerOrder(
            orderId = "GZ-7910",
            datePlaced = "Yesterday • 8:20 PM",
            items = "1x Hyderabadi Dum Biryani, 1x Mirchi Ka Salan, 2x Gulab Jamun",
            totalPrice = 480.0,
            status = "Delivered",
            isDelivery = false,
            tableInfo = "Takeaway"
        ),
        PastCustomerOrder(
            orderId = "GZ-6341",
            datePlaced = "24 Aug • 1:15 PM",
            items = "1x Butter Chicken Feast, 4x Butter Roti, 1x Jeera Rice",
            totalPrice = 620.0,
            status = "Delivered",
            isDelivery = true,
            tableInfo = "Table 4"
        )
    )

    // The top bar content comes from ComposableSingletonsCustomerOrdersHistoryScreenKt. Modifier
    // order matters on the list: padding(innerPadding) first keeps the list clear of the bar,
    // background then fills the remaining area, and the final 16.dp padding insets the cards
    // inside that coloured area.
    Scaffold(
        topBar = ComposableSingletonsCustomerOrdersHistoryScreenKt.MyOrdersTopBar
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // This uses the count overload without a key, so Compose identifies items by position,
            // and each order is looked up by index; for example, index 1 yields GZ-7910.
            items(orders.size) { index ->
                val order = orders[index]

                // One card is drawn per order. The border uses a fixed colour rather than a theme
                // colour, so it looks the same under any colour scheme.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(18.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surface
                    ),
                    border = BorderStroke(1.dp, Color(0xFFE2E8F0)),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        // SpaceBetween pins the id and date column to the left edge and the status
                        // chip to the right edge.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column {
                                Text(text = order.orderId, style = MaterialTheme.typography.titleMedium)
                                Text(text = order.datePlaced, style = MaterialTheme.typography.bodySmall)
                            }
                            // The Surface supplies the chip's rounded, tinted background, while
                            // OrderStatusLabel picks the text colour.
                            Surface(
                                shape = RoundedCornerShape(6.dp),
                                color = MaterialTheme.colorScheme.surfaceVariant
                            ) {
                                OrderStatusLabel(order = order)
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // The items field is a single preformatted string and is shown as-is.
                        Text(text = order.items, style = MaterialTheme.typography.bodyMedium)
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // TrackOrderAction captures this card's order, so tapping Track on the
                            // first card calls onTrackOrder("GZ-8492"). The button label comes
                            // from ComposableSingletonsCustomerOrdersHistoryScreenKt.
                            OutlinedButton(
                                onClick = TrackOrderAction(onTrackOrder, order),
                                content = ComposableSingletonsCustomerOrdersHistoryScreenKt.TrackLiveContent
                            )
                            // ReorderAction passes the full order object rather than its id; for
                            // example, the second card hands over the GZ-7910 order with its items
                            // and 480.0 total.
                            Button(
                                onClick = ReorderAction(onReorder, order),
                                content = ComposableSingletonsCustomerOrdersHistoryScreenKt.ReorderContent
                            )
                        }
                    }
                }
            }
        }
    }
}
