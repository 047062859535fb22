// Stand-in for Singular's standard event names.
package com.singular.sdk;

public enum Events {
    sngLogin,
    sngCompleteRegistration
}
