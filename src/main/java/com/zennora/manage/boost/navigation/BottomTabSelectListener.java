/*
 * Stores a newly picked tab id in home.selectedTabId before updateTabFragments runs, so that call
 * can read the new tab; reselecting the current tab skips both. The listener always returns true,
 * so the bar marks the item as selected.
 */
package com.zennora.manage.boost.navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/** The home bottom bar: remembers a newly chosen tab and shows its fragment; the tab already shown is left as it is. */
public final class BottomTabSelectListener implements NavigationBarView.OnItemSelectedListener {
    private final NavigationHome home;

    public BottomTabSelectListener(NavigationHome home) {
        this.home = home;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (home.selectedTabId != item.getItemId()) {
            home.selectedTabId = item.getItemId();
            home.updateTabFragments();
        }
        return true;
    }
}
