/*
 * ViewPager whose user swiping can be switched off. While swipeLocked is true, which is the
 * default, touch handling and the horizontal scroll check all return false. As a result, drags
 * neither change pages nor get taken from the child views.
 */
package online.alrarel.common.widget;

import java.util.LinkedHashMap;

public final class NonSwipeAbleViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Starts locked; set it to false to restore ViewPager's normal touch and scroll behaviour.
     */
    public boolean swipeLocked = true;
    private final LinkedHashMap _$_findViewCache = new LinkedHashMap();
    
    public final boolean getSwipeLocked() {
        return swipeLocked;
    }
    
    public final void setSwipeLocked(boolean locked) {
        this.swipeLocked = locked;
    }
    
    @java.lang.Override()
    public final boolean onTouchEvent(@org.jetbrains.annotations.NotNull()
    android.view.MotionEvent motionEvent) {
        if (swipeLocked) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }
    
    @java.lang.Override()
    public final boolean onInterceptTouchEvent(@org.jetbrains.annotations.NotNull()
    android.view.MotionEvent motionEvent) {
        // Not intercepting leaves touch events for the child pages.
        if (swipeLocked) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
    
    @java.lang.Override()
    public final boolean canScrollHorizontally(int direction) {
        // Reporting no horizontal scroll lets enclosing views treat the pager as fixed.
        if (swipeLocked) {
            return false;
        }
        return super.canScrollHorizontally(direction);
    }
    
    public NonSwipeAbleViewPager(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
