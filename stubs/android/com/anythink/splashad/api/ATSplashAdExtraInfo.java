// Stand-in for AnyThink's extra details passed when a splash ad is dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
