/*
 * Integer ids naming the variables that binding layouts can set, numbered 0 to 14 in name order,
 * with _all as 0 standing for every variable at once when a whole binding is refreshed.
 */
package com.telrerel.greenglass;

public class BR {
    public static final int _all = 0;
    public static final int _following = 1;
    public static final int _unlocked = 2;
    public static final int bean = 3;
    public static final int cover = 4;
    public static final int coverId = 5;
    public static final int head = 6;
    public static final int headUrl = 7;
    public static final int id = 8;
    public static final int name = 9;
    public static final int redDot = 10;
    public static final int token = 11;
    public static final int userId = 12;
    public static final int viewModel = 13;
    public static final int vm = 14;
}
