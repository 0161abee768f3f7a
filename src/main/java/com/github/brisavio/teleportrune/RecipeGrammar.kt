/*
 * Parses recipe text such as "stone|#|#|stone" into a ShapedRecipe. Cells are material names or
 * "#", separated by "|", and whitespace is skipped. "#" marks an empty slot. Four cells give a 2x2
 * shape and nine give a 3x3 shape, keyed by the digits 1 to 9.
 */
package com.github.brisavio.teleportrune

import com.github.h0tk3y.betterParse.combinators.SeparatedCombinator
import com.github.h0tk3y.betterParse.combinators.map
import com.github.h0tk3y.betterParse.combinators.optional
import com.github.h0tk3y.betterParse.combinators.times
import com.github.h0tk3y.betterParse.combinators.unaryMinus
import com.github.h0tk3y.betterParse.grammar.Grammar
import com.github.h0tk3y.betterParse.lexer.literalToken
import com.github.h0tk3y.betterParse.lexer.regexToken
import com.github.h0tk3y.betterParse.parser.Parser
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.ShapedRecipe

internal class RecipeGrammar(namespacedKey: NamespacedKey, result: ItemStack) : Grammar<ShapedRecipe>() {
    /**
     * The `true` flag drops whitespace tokens, so "stone | #" parses like "stone|#".
     */
    val ws by regexToken("\\s+", true)
    val next by literalToken("|")

    val mat by regexToken ("[a-zA-Z_]+|#")
    val end by literalToken(";")

    /**
     * Other names go through `asMaterial`, so an unknown name fails the whole parse.
     */
    val cell by mat.map { if (it.text == "#") Material.AIR else it.text.asMaterial() }
    /**
     * Tracing "stone|#|#|stone": four cells give the shape "12","34", index 0 becomes '1' and
     * index 3 becomes '4', both set to stone. The AIR cells get no ingredient, so slots 2 and 3
     * stay empty.
     */
    val cells by SeparatedCombinator(cell, next, false).map { it.terms }.map { cellList->
        ShapedRecipe(namespacedKey, result).also {recipe-> when (cellList.size) {
            4 -> recipe.shape("12","34")
            9 -> recipe.shape("123", "456", "789")
            else -> throw Exception("Configurated recipe size of ${namespacedKey.key} is different from either 4 or 9.")
        }
        // Each cell is keyed by its 1-based position in the shape
        cellList.withIndex().forEach {(index, mat)->
            if (mat != Material.AIR) recipe.setIngredient(index.inc().digitToChar(), mat) } } }
    /**
     * A leading or trailing "|" is accepted and thrown away.
     */
    override val rootParser: Parser<ShapedRecipe> by -optional(next) * cells * -optional(next)
}
