/*
 * Renders one menu item as a card with its name, its base price and, for items with variants or
 * modifier groups, a Customisable tag. The right side depends only on the quantity passed in: 0
 * shows a single add button, anything else shows a green pill with the count and remove and add
 * controls. The card keeps no state; the caller owns the quantity and decides what onAdd and
 * onRemove do.
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syretro.core.data.models.Menu
import com.syretro.core.ui.theme.GainzMatchaForest

/**
 * One menu item: at quantity 0 an add button, else the quantity with its remove and add buttons.
 */
@Composable
internal fun CustomerMenuItemCard(item: Menu, quantity: Int, onAdd: () -> Unit, onRemove: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.name, fontWeight = FontWeight.Bold)
                // The price is rounded to whole rupees, so 249.5 shows as ₹250 and 120.0 as ₹120;
                // a variant's price is not reflected here.
                Text("₹%.0f".format(item.price), style = MaterialTheme.typography.bodyMedium)
                // The tag appears when either list is non-empty, matching the items whose add
                // opens the customisation sheet.
                if (item.variants.isNotEmpty() || item.modifier_groups.isNotEmpty()) {
                    Surface(shape = RoundedCornerShape(6.dp), color = MaterialTheme.colorScheme.surfaceVariant, content = CustomisableLabel)
                }
            }
            // At quantity 0 only the add button is shown, so removing the last unit brings back
            // the plain add button.
            if (quantity == 0) {
                Button(onClick = onAdd, content = AddLabel)
            } else {
                Surface(shape = RoundedCornerShape(8.dp), color = GainzMatchaForest) {
                    // CustomerMenuItemCardContent returns a composable lambda built from the three
                    // arguments, and the trailing call parentheses invoke it inside the Surface.
                    CustomerMenuItemCardContent(quantity, onRemove, onAdd)()
                }
            }
        }
    }
}
