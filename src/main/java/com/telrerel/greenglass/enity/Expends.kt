/*
 * Holds a nullable list of Expend entries as one container object.
 */
package com.telrerel.greenglass.enity

import java.util.ArrayList

data class Expends(
    val expends: ArrayList<Expend>? = null
)
