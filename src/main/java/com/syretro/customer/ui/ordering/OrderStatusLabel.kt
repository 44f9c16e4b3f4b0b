/*
 * Renders an order's status as a small, bold, uppercase label whose colour shows whether the order
 * is still being prepared.
 */
package com.syretro.customer.ui.ordering

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syretro.core.ui.theme.GainzGoldDark

@Composable
internal fun OrderStatusLabel(order: PastCustomerOrder) {
    // Uppercasing affects only the displayed text, so the comparison below still matches against
    // the original status.
    val displayText = order.status.uppercase()
    val labelStyle = MaterialTheme.typography.labelSmall.copy(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold
    )
    // Only the exact, case-sensitive string "Preparing" gets GainzGoldDark; any other status, such
    // as "Delivered" or "preparing", falls through to the fixed green.
    val statusColor = if (order.status == "Preparing") GainzGoldDark else Color(0xFF16A34A)

    Text(
        text = displayText,
        color = statusColor,
        style = labelStyle,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
