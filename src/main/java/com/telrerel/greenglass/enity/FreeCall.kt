/*
 * Declares FreeCall as an empty type with no fields or methods.
 */
package com.telrerel.greenglass.enity

class FreeCall
