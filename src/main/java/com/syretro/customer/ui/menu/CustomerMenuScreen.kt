/*
 * Shows the server's menu one category at a time, narrowed by a search field, and collects a cart
 * that is paid for and placed as a single order. The cart is two maps held in remember: item id to
 * quantity, and item id to the last variant and modifiers picked in the customisation sheet. Menu
 * loading and order placement run in the view model; this screen reads their states and calls
 * fetchMenu and placeOrder. Two bottom sheets sit outside the Scaffold: one for customising an
 * item, opened by setting customizingItem, and one for choosing payment, opened by setting paying.
 * When placement succeeds, the screen resets the placement state and hands the new order id to
 * onOrderPlaced.
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syretro.core.data.api.ExternalOrderItem
import com.syretro.core.data.api.ExternalOrderRequest
import com.syretro.core.data.models.Menu
import com.syretro.core.ui.theme.GainzGoldDark
import com.syretro.customer.ui.CustomerViewModel
import com.syretro.customer.ui.MenuUiState
import com.syretro.customer.ui.OrderPlacementUiState
import com.syretro.customer.ui.ordering.CustomerPaymentSheetCloseIcon
import com.syretro.customer.ui.ordering.PaymentMethod

/**
 * The server's menu by category, searchable by name, with a cart that is paid for and placed as
 * one order. The cart lives as long as this screen does.
 */
@Composable
fun CustomerMenuScreen(
    viewModel: CustomerViewModel,
    onBackClick: () -> Unit,
    tableName: String,
    onOrderPlaced: (String) -> Unit = CustomerMenuScreenNoOp,
) {
    // Keyed on Unit, the fetch runs once each time this screen enters composition, so coming back
    // to it loads the menu again.
    LaunchedEffect(Unit) { viewModel.fetchMenu() }
    val menuState by viewModel.menuState.collectAsState()
    val orderState by viewModel.orderState.collectAsState()
    // An item whose entry is removed leaves the map, so an empty map means an empty cart and hides
    // the pay button.
    val cartQuantities = remember { mutableStateMapOf<Int, Int>() }
    // The variant and modifier ids last picked for each customised item in the cart.
    val picks = remember { mutableStateMapOf<Int, Pair<Int?, List<Int>>>() }
    // A non-null value opens the customisation sheet for that item; setting it back to null closes
    // it.
    val customizingItem = remember { mutableStateOf<Menu?>(null) }
    // The selected tab is an index into the categories list; it is not reset when the search query
    // changes.
    val selectedCategoryIndex = remember { mutableIntStateOf(0) }
    var query by remember { mutableStateOf("") }
    // True while the payment sheet is open; its remember state leaves composition when it becomes
    // false.
    var paying by remember { mutableStateOf(false) }

    // Back to Idle before leaving, so returning to this screen does not open tracking again.
    LaunchedEffect(orderState) {
        (orderState as? OrderPlacementUiState.Success)?.let {
            viewModel.resetOrderState()
            onOrderPlaced(it.response.order_id)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text("Menu", fontWeight = FontWeight.ExtraBold)
                        Text(tableName, style = MaterialTheme.typography.bodySmall)
                    }
                },
                navigationIcon = { IconButton(onClick = onBackClick, content = ArrowBackIcon) },
                actions = { Surface(shape = RoundedCornerShape(6.dp), color = Color(0xFFDCFCE7), content = LiveSyncLabel) },
            )
        },
        bottomBar = {
            if (cartQuantities.isNotEmpty()) {
                // The button exists only while the cart has at least one entry, so the payment
                // sheet cannot be opened with nothing to order.
                Button(onClick = { paying = true }, modifier = Modifier.fillMaxWidth().padding(16.dp), content = ProceedToPayButton)
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            when (val state = menuState) {
                MenuUiState.Loading -> CircularProgressIndicator(Modifier.padding(24.dp))
                is MenuUiState.Error -> Text(state.message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
                is MenuUiState.Success -> {
                    val categories = state.menuResponse.categories
                    OutlinedTextField(
                        value = query,
                        onValueChange = { query = it },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        placeholder = { Text("Search dishes") },
                        leadingIcon = SearchIcon,
                        trailingIcon = if (query.isEmpty()) null else { { IconButton(onClick = { query = "" }, content = DismissIcon) } },
                        singleLine = true,
                    )
                    ScrollableTabRow(selectedTabIndex = selectedCategoryIndex.intValue) {
                        CategoryTabs(categories, selectedCategoryIndex)
                    }
                    // getOrNull guards an index beyond the list, such as a menu with no
                    // categories, giving an empty list instead of throwing; the search then keeps
                    // names containing the query in any case, so "paneer" in Mains keeps every
                    // Mains item whose name contains "paneer" or "Paneer".
                    val filteredItems = categories.getOrNull(selectedCategoryIndex.intValue)?.items.orEmpty()
                        .filter { it.name.contains(query, ignoreCase = true) }
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        content = CustomerMenuItemsList(filteredItems, cartQuantities, customizingItem),
                    )
                }
            }
        }
    }

    customizingItem.value?.let { item ->
        var variantId by remember(item) { mutableStateOf(item.variants.firstOrNull()?.id) }
        val modifierIds = remember(item) { mutableStateListOf<Int>() }
        ModalBottomSheet(onDismissRequest = { customizingItem.value = null }) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(item.name, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    IconButton(onClick = { customizingItem.value = null }, content = CloseIcon)
                }
                item.variants.forEach { variant ->
                    Row(Modifier.selectable(variantId == variant.id) { variantId = variant.id }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = variantId == variant.id, onClick = null)
                        Text("${variant.name} ₹%.0f".format(variant.price))
                    }
                }
                item.modifier_groups.forEach { group ->
                    Text(group.name, fontWeight = FontWeight.Bold)
                    group.modifiers.forEach { option ->
                        Row(
                            Modifier.toggleable(option.id in modifierIds) { if (it) modifierIds.add(option.id) else modifierIds.remove(option.id) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked = option.id in modifierIds, onCheckedChange = null)
                            Text("${option.name} +₹%.0f".format(option.price))
                        }
                    }
                }
                Button(
                    onClick = {
                        cartQuantities[item.id] = (cartQuantities[item.id] ?: 0) + 1
                        picks[item.id] = variantId to modifierIds.toList()
                        customizingItem.value = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Add to Cart") }
            }
        }
    }

    if (paying) {
        // Because this remember sits inside the if block, reopening the sheet starts again at UPI.
        var method by remember { mutableStateOf(PaymentMethod.UPI) }
        ModalBottomSheet(onDismissRequest = { paying = false }) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Choose Payment", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    IconButton(onClick = { paying = false }, content = CustomerPaymentSheetCloseIcon)
                }
                // PaymentMethod.entries lists every payment option in declaration order, each row
                // showing its icon, label, subtitle and tag.
                PaymentMethod.entries.forEach { option ->
                    Row(
                        Modifier.fillMaxWidth().selectable(method == option) { method = option }.padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(option.icon, contentDescription = null)
                        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                            Text(option.label, fontWeight = FontWeight.Bold)
                            Text(option.subtitle, style = MaterialTheme.typography.bodySmall)
                        }
                        Text(option.tag, color = GainzGoldDark, style = MaterialTheme.typography.labelSmall)
                        RadioButton(selected = method == option, onClick = null)
                    }
                }
                when (val state = orderState) {
                    // On error the sheet stays open with the cart intact, so Place Order can
                    // simply be tapped again.
                    OrderPlacementUiState.Submitting -> CircularProgressIndicator()
                    is OrderPlacementUiState.Error -> Text(state.message, color = MaterialTheme.colorScheme.error)
                    else -> Unit
                }
                Button(
                    onClick = {
                        val items = cartQuantities.map { (id, quantity) ->
                            ExternalOrderItem(id, quantity, picks[id]?.first, picks[id]?.second.orEmpty())
                        }
                        viewModel.placeOrder(ExternalOrderRequest(tableName, method.name, items))
                    },
                    enabled = orderState != OrderPlacementUiState.Submitting,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Place Order") }
            }
        }
    }
}
