/*
 * Declares a base elevation and an item count for card pagers.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;
    float getBaseElevation();

    int getCount();
}
