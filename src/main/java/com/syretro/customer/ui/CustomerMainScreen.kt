/*
 * Draws the home screen as one vertically scrolling column: a greeting, an order button, a
 * horizontally scrolling strip of deal cards and three buttons into the other parts of the app.
 * The screen holds no state of its own; every button only calls the matching callback, and the
 * caller decides where each one leads. The deals are a fixed list kept in this file, not fetched
 * from the server.
 */
package com.syretro.customer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syretro.core.ui.theme.GainzGoldDark
import com.syretro.core.ui.theme.GainzMatchaForest

/**
 * Each deal's gradient list runs left to right across its card; the first stop is a theme colour
 * so the cards match the brand.
 */
private val deals = listOf(
    Deal("20% off Biryani", "On every biryani today", "BIRYANI20", listOf(GainzMatchaForest, Color(0xFF5E8C61))),
    Deal("Free Mango Lassi", "With orders above ₹500", "LASSI500", listOf(GainzGoldDark, Color(0xFFD9A93A))),
)

/**
 * The home screen: a greeting, today's deals and a way into each part of the app.
 */
@Composable
fun CustomerMainScreen(
    onMenuClick: () -> Unit,
    onBrowseClick: () -> Unit,
    onOrdersClick: () -> Unit,
    onLoyaltyClick: () -> Unit,
) {
    // The whole column scrolls, so the deal strip and the buttons below stay reachable on short
    // screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Welcome", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.ExtraBold)
        Button(onClick = onMenuClick, modifier = Modifier.fillMaxWidth()) { Text("Order Now") }
        Text("Today's Deals", style = MaterialTheme.typography.titleMedium)
        // The deal strip scrolls sideways on its own state, separate from the column's, so both
        // directions work independently.
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            deals.forEach { deal ->
                Column(
                    Modifier.width(240.dp).clip(RoundedCornerShape(16.dp))
                        .background(Brush.horizontalGradient(deal.gradient)).padding(16.dp),
                ) {
                    Text(deal.title, color = Color.White, fontWeight = FontWeight.Bold)
                    Text(deal.subtitle, color = Color.White)
                    // The code is shown only; nothing on this screen applies it to an order.
                    Text("Code: ${deal.code}", color = Color.White, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        // Browse Menu, My Orders and Loyalty Points are outlined to sit below the filled Order Now
        // button as secondary choices.
        OutlinedButton(onClick = onBrowseClick, modifier = Modifier.fillMaxWidth()) { Text("Browse Menu") }
        OutlinedButton(onClick = onOrdersClick, modifier = Modifier.fillMaxWidth()) { Text("My Orders") }
        OutlinedButton(onClick = onLoyaltyClick, modifier = Modifier.fillMaxWidth()) { Text("Loyalty Points") }
    }
}
