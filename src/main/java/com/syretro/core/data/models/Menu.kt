/*
 * Gives the shape Gson fills from the menu JSON: items carry variants, of which the sheet lets a
 * guest pick one, and modifier groups, from which any number may be ticked.
 */
package com.syretro.core.data.models

/**
 * A menu item as the ordering server sends it. An item with variants or modifier groups is
 * customised before it goes into the cart; a picked variant's price replaces the item's price.
 */
data class Menu(
    val id: Int,
    val name: String,
    val price: Double,
    val variants: List<MenuVariant>,
    val modifier_groups: List<ModifierGroup>,
)

data class MenuVariant(val id: Int, val name: String, val price: Double)

data class ModifierGroup(val name: String, val modifiers: List<MenuModifier>)

data class MenuModifier(val id: Int, val name: String, val price: Double)
