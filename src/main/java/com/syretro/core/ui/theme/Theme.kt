/*
 * Wraps screens in a Material 3 light theme whose primary and secondary roles take the two brand
 * colours, leaving every other role at the library default.
 */
package com.syretro.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun Gainz360Theme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = GainzMatchaForest, secondary = GainzGoldDark),
        content = content,
    )
}
