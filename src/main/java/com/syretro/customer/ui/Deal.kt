/*
 * Holds one promotional deal's title, subtitle, promo code and the gradient colors it is drawn
 * with.
 */
package com.syretro.customer.ui

import androidx.compose.ui.graphics.Color

data class Deal(val title: String, val subtitle: String, val code: String, val gradient: List<Color>)
