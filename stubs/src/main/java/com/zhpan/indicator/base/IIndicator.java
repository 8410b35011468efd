// Stand-in for zhpan ViewPagerIndicator's IIndicator (the library is not served here): what a
// banner pager tells its page indicator. Positions are real page indexes (0 until the page count).
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset);
}
