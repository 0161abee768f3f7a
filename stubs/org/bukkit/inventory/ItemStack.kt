// Stand-in for Paper's items and recipes.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.NamespacedKey

data class ItemMeta(var displayName: String? = null)

class ItemStack(val type: Material, amount: Int) {
    var itemMeta = ItemMeta()
    fun isSimilar(other: ItemStack?) = type == other?.type && itemMeta == other.itemMeta
}

class ShapedRecipe(key: NamespacedKey, val result: ItemStack) {
    val choiceMap = mutableMapOf<Char, Material>()
    /**
     * The rows are ignored here, unlike Bukkit, which stores the shape grid.
     */
    fun shape(vararg rows: String) = this
    fun setIngredient(key: Char, ingredient: Material) = apply { choiceMap[key] = ingredient }
}
