// Stand-in for Kidoz's banner positions (ad service, not rebuilt), each with its layout gravity.
package com.kidoz.sdk.api.ui_views.new_kidoz_banner;

import android.view.Gravity;

public enum BANNER_POSITION {
    BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    BANNER_POSITION(int gravity) {
        this.gravity = gravity;
    }
}
