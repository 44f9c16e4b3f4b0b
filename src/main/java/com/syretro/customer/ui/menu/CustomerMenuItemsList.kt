/*
 * Emits the menu rows when invoked with a LazyListScope: one card per filtered item, keyed by its
 * id. Cart counts live in a shared snapshot map from item id to quantity, so card taps update it
 * and the list recomposes.
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.syretro.core.data.models.Menu

internal class CustomerMenuItemsList(
    private val filteredItems: List<Menu>,
    private val cartQuantities: SnapshotStateMap<Int, Int>,
    private val customizingItem: MutableState<Menu?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(filteredItems, key = Menu::id) { menu ->
            val quantity = cartQuantities[menu.id] ?: 0
            CustomerMenuItemCard(
                item = menu,
                quantity = quantity,
                onAdd = {
                    // Items with variants or modifiers open the customization sheet instead
                    if (menu.variants.isEmpty() && menu.modifier_groups.isEmpty()) {
                        // Worked example: quantity 2 becomes 3. A missing key reads as 0, so the
                        // first tap stores 1.
                        cartQuantities[menu.id] = quantity + 1
                    } else {
                        customizingItem.value = menu
                    }
                },
                onRemove = {
                    if (quantity > 1) {
                        cartQuantities[menu.id] = quantity - 1
                    } else {
                        // At quantity 1 the key is deleted instead of storing 0, so this path
                        // never leaves a zero entry in the cart map.
                        cartQuantities.remove(menu.id)
                    }
                },
            )
        }
    }
}
