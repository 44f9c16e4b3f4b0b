/*
 * Holds fixed pieces of the order tracking screen as composable lambdas stored as vals on one
 * object, so each lambda is built once and the same instance is handed out on every composition.
 * LiveBadge is a standalone styled label, while the two RowScope lambdas are content for a
 * row-based container such as a button, each laying out an 18dp icon, a 6dp gap and a bold label.
 * None take parameters, so their text and icons never change.
 */
package com.syretro.customer.ui.ordering

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RestaurantMenu
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syretro.core.ui.theme.GainzGoldDark

internal object ComposableSingletonsCustomerOrderTrackingScreenKt {

    /**
     * Only the text is drawn here, so the 8dp by 3dp padding falls inside any background the
     * caller wraps around it. The style copies labelSmall with size forced to 10sp and weight to
     * ExtraBold, keeping the theme's other text settings.
     */
    val LiveBadge: @Composable () -> Unit = {
        Text(
            text = "LIVE", modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 3.dp
            ), color = GainzGoldDark, style = MaterialTheme.typography.labelSmall.copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold
            )
        )
    }

    /**
     * Both icon and text are tinted GainzGoldDark, and the null contentDescription marks the icon
     * as decorative, leaving the text as the spoken label.
     */
    val RateExperienceContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Star, contentDescription = null,
            modifier = Modifier.size(18.dp), tint = GainzGoldDark
        )
        Spacer(Modifier.width(6.dp))
        Text(
            "Rate Experience",
            color = GainzGoldDark,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * No tint or color is set, so icon and text follow the content color of the enclosing
     * container, unlike RateExperienceContent.
     */
    val BrowseMenuContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.RestaurantMenu,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(6.dp))
        Text("Browse Menu", fontWeight = FontWeight.Bold)
    }
}
