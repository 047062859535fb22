/*
 * Holds a received message along with the mutable currentTime, startTime and his fields, and
 * extends BaseBean to carry error_code and message.
 */
package com.telrerel.greenglass.enity

data class ReceiveMessageBean(val data: ReceiveMessage,var currentTime:Long,var startTime:Long,var his:Int,val t561:Int = 9,val u6521:String? = null,val i64251:Long = 0L,val o72791:Float,val k6353:Int = 9,val m6256e:String? = null):BaseBean()
