/*
 * Display data for one step: a title, a subtitle and an icon.
 */
package com.syretro.customer.ui.ordering

import androidx.compose.ui.graphics.vector.ImageVector

data class OrderStep(val title: String, val subtitle: String, val icon: ImageVector)
