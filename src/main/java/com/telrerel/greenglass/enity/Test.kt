/*
 * Declares an empty class with no members.
 */
package com.telrerel.greenglass.enity

class Test
