package com.syretro.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

// Second names of the colours in Color.kt; on the JVM their getters would clash in one file.
val gainzMatchaForest = GainzMatchaForest

val gainzGoldDark = GainzGoldDark

@Composable
fun Gainz360Theme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = GainzMatchaForest, secondary = GainzGoldDark),
        content = content,
    )
}
