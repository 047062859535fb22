package com.telrerel.greenglass.enity

/**
 * 持有评分的信息
 */
data class Comment(val rating: String)
