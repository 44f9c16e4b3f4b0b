/*
 * Draws one tab per menu category, with the selected position held in a caller-owned
 * MutableIntState. A tap writes the tab's index into that state, and each tab compares its own
 * index against it to choose bold forest-green or normal onSurfaceVariant text.
 */
package com.syretro.customer.ui.menu

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import com.syretro.core.data.api.MenuCategory
import com.syretro.core.ui.theme.GainzMatchaForest

@Composable
internal fun CategoryTabs(
    categories: List<MenuCategory>,
    selectedCategoryIndex: MutableIntState,
) {
    // Selection is matched by list position, so an index outside the list leaves every tab
    // unselected.
    categories.forEachIndexed { idx, category ->
        val selected = selectedCategoryIndex.intValue == idx
        Tab(
            selected = selected,
            onClick = remember(idx) { { selectedCategoryIndex.intValue = idx } },
            text = {
                Text(
                    text = category.category,
                    color = if (selected) GainzMatchaForest else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            },
        )
    }
}
