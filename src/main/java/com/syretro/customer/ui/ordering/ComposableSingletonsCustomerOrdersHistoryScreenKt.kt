/*
 * Holds fixed pieces of the orders history screen as composable lambdas stored as vals on one
 * object, so each is built once and reused on every composition. MyOrdersTopBar passes
 * MyOrdersTitle into its title slot, so changing the title text only needs MyOrdersTitle.
 * TrackLiveContent and ReorderContent are RowScope content for row-based containers such as
 * buttons, each drawing a 16dp decorative icon, a 6dp gap and a bold label.
 */
package com.syretro.customer.ui.ordering

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.syretro.core.ui.theme.GainzMatchaForest

internal object ComposableSingletonsCustomerOrdersHistoryScreenKt {

    /**
     * Only the weight is set here, so size and color come from the text style the TopAppBar title
     * slot provides.
     */
    val MyOrdersTitle: @Composable () -> Unit = {
        Text("My Orders", fontWeight = FontWeight.ExtraBold)
    }

    /**
     * Only the container color is overridden, to the theme's surface. The other bar colors, such
     * as title and scrolled container, keep their TopAppBarDefaults values.
     */
    val MyOrdersTopBar: @Composable () -> Unit = {
        TopAppBar(
            title = MyOrdersTitle,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        )
    }

    /**
     * No tint or color is given, so icon and label follow the enclosing content color, in contrast
     * to ReorderContent.
     */
    val TrackLiveContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Navigation, contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(6.dp))
        Text("Track Live", fontWeight = FontWeight.Bold)
    }

    /**
     * Matches TrackLiveContent's 16dp icon and 6dp gap, differing only in icon, label and color.
     */
    val ReorderContent: @Composable RowScope.() -> Unit = {
        // Icon and text share GainzMatchaForest so both stay one color instead of following the
        // enclosing content color.
        Icon(
            imageVector = Icons.Default.Replay,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = GainzMatchaForest
        )
        Spacer(Modifier.width(6.dp))
        Text(
            "Re-Order",
            color = GainzMatchaForest,
            fontWeight = FontWeight.Bold
        )
    }
}
