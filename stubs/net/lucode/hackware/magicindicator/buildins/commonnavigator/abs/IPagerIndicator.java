// Stand-in for MagicIndicator's IPagerIndicator (library not served): draws the marker under the current title,
// given the titles' bounds and the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title (and of its text, for wrap mode) in the navigator. */
    void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds);
}
