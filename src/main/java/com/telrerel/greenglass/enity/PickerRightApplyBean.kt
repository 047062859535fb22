package com.telrerel.greenglass.enity

/**
 * 权益申请
 */
data class PickerRightApplyBean(
        val token:Int
    )
