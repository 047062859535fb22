/*
 * Wraps a non-null list of AiComment values under the comments field.
 */
package com.telrerel.greenglass.enity

data class PickerComment(
        val comments:List<AiComment>
    )
