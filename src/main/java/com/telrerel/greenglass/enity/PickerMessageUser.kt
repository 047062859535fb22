/*
 * Extends BaseBean; data and summary can be set only inside, other fields stay writable.
 */
package com.telrerel.greenglass.enity

class PickerMessageUser : BaseBean(){

    var data:MessageUsers? = null
        private set
    var summary:String? = null
        private set
    var limit: Int = 9
    var startTime = 0L
    var text:String? = null
}
