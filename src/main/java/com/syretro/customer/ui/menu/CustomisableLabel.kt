/*
 * Renders small bold "Customisable" badge text in the theme colour GainzGoldDark.
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syretro.core.ui.theme.GainzGoldDark

/**
 * Starts from the theme's labelSmall style and overrides only size and weight, so other typography
 * settings still follow the theme; the 6 by 2 dp padding is part of the label, so callers get it
 * without adding their own.
 */
internal val CustomisableLabel: @Composable () -> Unit = {
    Text(
        text     = "Customisable",
        style    = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp, fontWeight = FontWeight.Bold),
        color    = GainzGoldDark,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
