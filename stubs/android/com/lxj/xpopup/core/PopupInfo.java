// Stand-in for XPopup's popup settings; drag, blur and keyboard settings are kept but have no effect here.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput = false;
    public boolean isMoveUpToKeyboard = true;
}
