/*
 * One slice: its label, the value that sizes it, and its color int.
 */
package com.alnovia.alnovia.dialogs

data class PieItem(
    val label: String,
    val value: Float,
    val color: Int
)
