// Stand-in for AnyThink's download-confirm details of a splash ad.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
