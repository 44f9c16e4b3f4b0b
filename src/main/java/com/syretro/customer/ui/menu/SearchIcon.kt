/*
 * Draws the Material search icon at default size, tinted with the theme colour GainzMatchaForest.
 */
package com.syretro.customer.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.syretro.core.ui.theme.GainzMatchaForest

/**
 * Its null description marks it as decorative, so accessibility services skip it.
 */
internal val SearchIcon: @Composable () -> Unit = {
    Icon(
        imageVector        = Icons.Default.Search,
        contentDescription = null,
        tint               = GainzMatchaForest,
    )
}
