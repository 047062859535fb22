/*
 * Holds a single optional url string, which defaults to null.
 */
package com.telrerel.greenglass.enity

data class DataUpload(val url: String? = null)
