package com.telrerel.greenglass.enity

/**
 * 添加语言选择数据
 */
data class PickerLanguageBean(
        val name :String,
        val tag :String,
        var isSelect:Boolean = false

)
