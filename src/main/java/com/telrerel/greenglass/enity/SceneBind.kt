/*
 * Mutable pair of Int index and position, compared by value.
 */
package com.telrerel.greenglass.enity

data class SceneBind (var index: Int,var position:Int)
