// Stand-in for AndroidPicker's OnLinkageSelectedListener: told the three wheels' items on each change.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
