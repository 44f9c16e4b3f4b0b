/*
 * Renders a horizontal quantity stepper: a 24dp remove button, the current count in bold white
 * text, then a 24dp add button. The class only holds the count and the two click callbacks;
 * calling the instance as a composable emits the row. It keeps no state of its own, so the number
 * changes only when the caller builds it again with a new quantity after a click.
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class CustomerMenuItemCardContent(
    private val quantity: Int,
    private val onRemoveClick: () -> Unit,
    private val onAddClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onRemoveClick,
                modifier = Modifier
                    .size(24.dp),
                content = RemoveIcon
            )
            // The count is shown as its plain decimal string with no clamping, so 0 or -1 appear
            // exactly as given.
            Text(
                text = quantity.toString(),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            IconButton(
                onClick = onAddClick,
                modifier = Modifier.size(24.dp),
                content = AddIcon
            )
        }
    }
}
