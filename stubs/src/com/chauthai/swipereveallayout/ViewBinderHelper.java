// Stand-in for the not-served SwipeRevealLayout library (com.chauthai.swipereveallayout): only the members this app calls.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps each row's open/closed state by key, so recycled layouts show the state of the row they now hold. */
public class ViewBinderHelper {
    private final Set<String> openKeys = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String key) {
        layouts.values().remove(layout);
        layouts.put(key, layout);
        layout.stateListener = (changed, open) -> {
            if (!open) {
                openKeys.remove(key);
                return;
            }
            if (openOnlyOne) {
                for (SwipeRevealLayout other : layouts.values()) {
                    if (other != changed && other.isOpened()) other.setOpen(false, false);
                }
                openKeys.clear();
            }
            openKeys.add(key);
        };
        layout.setOpen(openKeys.contains(key), false);
    }

    public void closeLayout(String key) {
        openKeys.remove(key);
        SwipeRevealLayout layout = layouts.get(key);
        if (layout != null) layout.setOpen(false, false);
    }
}
