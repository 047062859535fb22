/*
 * Wraps exactly one non-null Chapter, including its content and lock flags.
 */
package com.elvero.cartoonlib.bean

data class ImageUrlBean(
    val chapter: Chapter
)
