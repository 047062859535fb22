// Stand-in for the Singular attribution SDK: events and revenue are recorded in memory, nothing is sent.
package com.singular.sdk;

import java.util.ArrayList;
import java.util.List;

public class Singular {
    public static final List<String> events = new ArrayList<>();

    public static boolean event(String name) {
        events.add(name);
        return true;
    }

    public static boolean revenue(String currency, double amount, Object purchase) {
        events.add("__iap__ " + currency + " " + amount);
        return true;
    }
}
