/*
 * Holds the two brand colours used by the theme, the deal cards and the order screens.
 */
package com.syretro.core.ui.theme

import androidx.compose.ui.graphics.Color

val GainzMatchaForest = Color(0xFF2F5D3A)

val GainzGoldDark = Color(0xFFA87B12)
